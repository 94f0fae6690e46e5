/*
 * Gson maps a master-data response onto this class: a status flag, message and code, plus nullable
 * lists of entity rows. Each list is filled from the JSON key named in its annotation.
 */
package com.zalrirex.models.masterData

import com.google.gson.annotations.SerializedName
import com.zalrirex.dataBase.entities.Explanation
import com.zalrirex.dataBase.entities.HomeVisit
import com.zalrirex.dataBase.entities.Installation
import com.zalrirex.dataBase.entities.ModelCode
import com.zalrirex.dataBase.entities.Products
import com.zalrirex.dataBase.entities.RepairLevel
import com.zalrirex.dataBase.entities.Types
import com.zalrirex.dataBase.entities.Videos

class MasterResponse {

    /**
     * Stays false when the Status key is missing, because the no-arg constructor runs this
     * initializer before Gson fills fields.
     */
    @SerializedName("Status")
    var isStatus: Boolean = false
    @SerializedName("Message")
    var message: String? = null
    @SerializedName("Code")
    var code: String? = null
    /**
     * This and each list below stay null, not empty, when the key is absent.
     */
    @SerializedName("Videos")
    var videos: List<Videos>? = null
    @SerializedName("Products")
    var products: List<Products>? = null
    /**
     * Read from the ModelMaster key, not a ModelCode key.
     */
    @SerializedName("ModelMaster")
    var modelCode: List<ModelCode>? = null
    @SerializedName("Types")
    var types: List<Types>? = null
    @SerializedName("Explanation")
    var explanation: List<Explanation>? = null
    @SerializedName("Installation")
    var installation: List<Installation>? = null
    @SerializedName("HomeVisit")
    var homeVisit: List<HomeVisit>? = null
    @SerializedName("GetRepairLevel")
    var repairLevel: List<RepairLevel>? = null
}
