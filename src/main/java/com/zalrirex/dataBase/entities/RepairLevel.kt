/*
 * Holds one repair-level entry from Gson's JSON mapping: a product group, a repair level, a
 * service center, a subsidiary and a description, all strings, plus a local rowId. It is
 * Parcelable so it can move between Android components. The Parcel constructor reads the six
 * values in the order writeToParcel writes them.
 */
package com.zalrirex.dataBase.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RepairLevel() : Parcelable {
    var rowId = 0

    /**
     * This productId is a String filled from the "product3_group" key, unlike the Int productId of
     * the other entities.
     */
    @SerializedName("product3_group")
    var productId: String? = ""

    @SerializedName("repair_level_product")
    var repairLevel: String? = ""

    @SerializedName("service_center")
    var serviceCenter: String? = ""

    @SerializedName("subsidiary")
    var subsidiary: String? = ""

    @SerializedName("description")
    var description: String? = ""

    constructor(parcel: Parcel) : this() {
        rowId = parcel.readInt()
        productId = parcel.readString()
        repairLevel = parcel.readString()
        serviceCenter = parcel.readString()
        subsidiary = parcel.readString()
        description = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rowId)
        parcel.writeString(productId)
        parcel.writeString(repairLevel)
        parcel.writeString(serviceCenter)
        parcel.writeString(subsidiary)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework reaches this companion by the name CREATOR. newArray returns an array of nulls
     * that the framework fills afterwards.
     */
    companion object CREATOR : Parcelable.Creator<RepairLevel> {
        override fun createFromParcel(parcel: Parcel): RepairLevel {
            return RepairLevel(parcel)
        }

        override fun newArray(size: Int): Array<RepairLevel?> {
            return arrayOfNulls(size)
        }
    }
}
