package com.zalrirex.models.signature

import com.google.gson.annotations.SerializedName

class Signature {

    /**
     * What the server returns for an upload; the visit sends it back as that upload's id.
     */
    @SerializedName("url")
    var url: String? = null
}
