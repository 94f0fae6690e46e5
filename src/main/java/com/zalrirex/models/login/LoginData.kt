package com.zalrirex.models.login

import com.google.gson.annotations.SerializedName

class LoginData {

    /**
     * The auth token sent with every later call.
     */
    @SerializedName("userKey")
    var userKey: String? = null
    @SerializedName("userId")
    var userId: Int = 0
    @SerializedName("subsidiary")
    var subsidiary: String? = null
    @SerializedName("serviceCenter")
    var serviceCenter: String? = null
}
