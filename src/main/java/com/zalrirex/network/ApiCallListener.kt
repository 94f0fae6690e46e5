/*
 * Callback pair that receives a raw response string plus the request code identifying which call
 * finished.
 */
package com.zalrirex.network

interface ApiCallListener {
    fun onError(response: String, requestCode: Int)
    fun onSuccess(response: String, requestCode: Int)
}
