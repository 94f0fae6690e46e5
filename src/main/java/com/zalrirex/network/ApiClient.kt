package com.zalrirex.network

import android.os.Handler
import android.os.Looper
import com.zalrirex.utils.AppPrefs
import com.zalrirex.utils.MyApplication
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * Where the calls go: the system property "api.base.url" when it is set, otherwise BASE_URL.
     * Read once, when ApiClient is first used.
     */
    private val baseUrl: String =
        System.getProperty("api.base.url", AppConstants.API_END_POINT.BASE_URL)

    /**
     * Each route is an absolute URL on BASE_URL, so its BASE_URL part is swapped for baseUrl here.
     * The saved auth token, when there is one, goes in the "Authorization" header.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder().url(url(request.url.toString()))
            val token = AppPrefs.getAuthToken(MyApplication.getContext())
            if (!token.isNullOrEmpty()) {
                builder.header("Authorization", token)
            }
            chain.proceed(builder.build())
        }
        .build()

    /**
     * Callbacks are posted to the main thread. Retrofit does that by itself only on a Dalvik VM.
     */
    @JvmField
    val apiInterFace: ApiInterface = Retrofit.Builder()
        .baseUrl(AppConstants.API_END_POINT.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(ApiInterface::class.java)

    /** A route on BASE_URL moved to baseUrl, as the calls go; other URLs stay. */
    fun url(route: String): String =
        if (route.startsWith(AppConstants.API_END_POINT.BASE_URL))
            baseUrl + route.substring(AppConstants.API_END_POINT.BASE_URL.length)
        else route

    fun getApiInterFace(): ApiInterface {
        return apiInterFace
    }
}
