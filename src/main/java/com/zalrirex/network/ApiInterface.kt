/*
 * Declares the Retrofit HTTP calls the app makes: login, logout, master data, visit submission,
 * file and signature uploads, and a report fetch. Every method returns Call<ResponseBody>, so
 * bodies arrive unparsed and callers decode them. Each annotation holds a full URL from
 * AppConstants, which Retrofit uses as-is instead of resolving it against a base URL.
 */
package com.zalrirex.network

import com.zalrirex.models.login.LoginPost

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiInterface {


    /**
     * LoginPost is serialized into the request body by whichever converter the Retrofit instance
     * was built with.
     */
    @POST(AppConstants.API_END_POINT.LOGIN)
    fun userLogin(@Body loginPost: LoginPost): Call<ResponseBody>

    @GET(AppConstants.API_END_POINT.LOGOUT)
    fun logout(): Call<ResponseBody>

    @GET(AppConstants.API_END_POINT.MASTER_DATA)
    fun getMasterData(): Call<ResponseBody>

    /**
     * Each map entry is sent as one form field, so keys must match the server's field names.
     */
    @FormUrlEncoded
    @POST(AppConstants.API_END_POINT.END_VISIT)
    fun submitData(@FieldMap bodyParams: HashMap<String, String>): Call<ResponseBody>

    /**
     * Every Part in the list becomes a separate section of one multipart request.
     */
    @Multipart
    @POST(AppConstants.API_END_POINT.UPLOAD_MULTIPLE_FILES)
    fun uploadImages(@Part  files: List<MultipartBody.Part>):Call<ResponseBody>

    @Multipart
    @POST(AppConstants.API_END_POINT.UPLOAD_SIGNATURE)
    fun uploadSignature(@Part photo: MultipartBody.Part):Call<ResponseBody>

    @GET(AppConstants.API_END_POINT.INSTALLATION_REPORT)
    fun getReport(): Call<ResponseBody>

}
