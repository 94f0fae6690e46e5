/*
 * Gson maps the JSON "Payload" object onto signature; it stays null when the key is absent.
 */
package com.zalrirex.models.signature

import com.google.gson.annotations.SerializedName

class SignatureResponse {
    @SerializedName("Payload")
    var signature: Signature? = null


}
