/*
 * Gson reads the login reply's "Payload" object into loginData, which stays null when the reply
 * has none.
 */
package com.zalrirex.models.login

import com.google.gson.annotations.SerializedName

class LoginResponse {

    @SerializedName("Payload")
    var loginData: LoginData? = null
}
