package com.zalrirex.models

import com.google.gson.annotations.SerializedName

/**
 * The fields every reply carries, read before the reply's own payload.
 */
class ApiResponse {

    @SerializedName("Status")
    var isStatus: Boolean = false
    @SerializedName("Message")
    var message: String? = null
    @SerializedName("Code")
    var code: String? = null
}
