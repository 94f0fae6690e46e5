/*
 * Carries a login request body whose three private fields Gson serializes under the annotated JSON
 * keys.
 */
package com.zalrirex.models.login

import com.google.gson.annotations.SerializedName

class LoginPost(
    @SerializedName("password")
    private val password: String,
    @SerializedName("emailId")
    private val emailId: String,
    @SerializedName("language")
    private val language: String
)
