/*
 * Lazily builds one shared OkHttp client and two Retrofit instances on top of it, hands out API
 * proxies from them, and cancels calls by tag. Every request passes through the base-URL
 * interceptor and the common query interceptor, and debug builds also log full bodies. The upload
 * Retrofit is a copy of the shared client with longer timeouts. cancel scans the shared client's
 * dispatcher.
 */
package com.norsarel.libnetwork.repository

import app.network.hostUrl
import com.norsarel.libnetwork.BuildConfig
import com.norsarel.libnetwork.interceptor.BaseUrlInterceptor
import com.norsarel.libnetwork.interceptor.HttpCommonQueryInterceptor
import com.norsarel.libnetwork.interceptor.ICommonParamFunc
import com.norsarel.libnetwork.remote.api.BaseApi
import com.dalbenor.lib_base.util.LogUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object BasicService {
    private const val BaseUrl = "http://203.0.113.10:19002/"

    const val api = ""
    const val testApi = "wn"

    /**
     * Debug builds use testApi; other builds use the empty api.
     */
    val apiPath
        get() = if (BuildConfig.DEBUG) testApi else api

    private val baseUrl
        get() = hostUrl(BaseUrl)

    /**
     * Each get builds a fresh map from the current App user state.
     */
    internal val commonParamFunc = object : ICommonParamFunc {
        override fun get() = CommonParamImpl.fetchDataLibCommonParams()
    }

    /**
     * Interceptors run in the order they are added, so the debug logger, added last, sees each
     * request after the base URL and common query are applied.
     */
    internal val mClient: OkHttpClient by lazy {
        addDebugInterceptor(OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor(HttpCommonQueryInterceptor(commonParamFunc))
        ).build()
    }

    private val defaultOkHttpClient get() = mClient

    val instance: Retrofit by lazy {
        Retrofit.Builder().baseUrl(baseUrl)
            .client(defaultOkHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * newBuilder keeps the shared dispatcher and connection pool, so cancel also reaches upload
     * calls. Only the three timeouts change, each to 120 seconds.
     */
    val uploadRetrofit: Retrofit by lazy {
        val builder = defaultOkHttpClient.newBuilder()
        builder.readTimeout(1000 * 120, TimeUnit.MILLISECONDS)
        builder.writeTimeout(1000 * 120, TimeUnit.MILLISECONDS)
        builder.connectTimeout(1000 * 120, TimeUnit.MILLISECONDS)
        val uploadOkHttpClient = builder.build()
        Retrofit.Builder().baseUrl(baseUrl).client(uploadOkHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun cancel(tag: Int) {
        // Tag 0 cancels nothing. A call matches only when its request tag is an Int equal to tag,
        // and queued calls are checked before running ones.
        if (tag == 0) return
        val client = defaultOkHttpClient
        for (call in client.dispatcher.queuedCalls()) {
            val any = call.request().tag()
            if (any is Int && tag == any) {
                LogUtils.d("httpTagParam cancel queuedCalls tag:$tag")
                call.cancel()
            }
        }

        for (call in client.dispatcher.runningCalls()) {
            LogUtils.d("httpTagParam runningCalls request tag:$tag , call.request().tag:${ call.request().tag()}")
            val any = call.request().tag()
            if (any is Int && tag == any) {
                LogUtils.d("httpTagParam cancel request tag:$tag")
                call.cancel()
            }
        }
    }

    private fun addDebugInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        if (BuildConfig.DEBUG) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder
    }

    /**
     * Each call creates a new proxy; the reified T supplies the interface class.
     */
    inline fun <reified T: BaseApi> getApi() : T = instance.create(T::class.java)

    inline fun <reified T: BaseApi> getUploadApi() : T = uploadRetrofit.create(T::class.java)

}
