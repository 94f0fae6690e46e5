package com.zalrirex.network

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RetrofitApiCall {

    /**
     * Any reply the server sends, whatever its HTTP status, goes to onSuccess as text, since the
     * callers read the reply's own Code. Only a call that got no reply goes to onError.
     */
    fun hitApi(call: Call<ResponseBody>, listener: ApiCallListener, requestCode: Int) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = if (response.isSuccessful) response.body() else response.errorBody()
                listener.onSuccess(body?.string() ?: "", requestCode)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                listener.onError(t.message ?: t.toString(), requestCode)
            }
        })
    }

    fun <T> getPayload(classOfT: Class<T>, response: String): T {
        return Gson().fromJson(response, classOfT)
    }
}
