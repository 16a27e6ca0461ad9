package app.network

import android.text.TextUtils
import androidx.collection.ArrayMap
import app.interceptor.CommonParamsInterceptor
import app.interceptor.HeaderInterceptor
import com.dalbenor.lib_base.App
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    private val okHttpClientLazy by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .hostnameVerifier(AppHostnameVerifier)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(CommonParamsInterceptor())
            .build()
    }

    private val retrofitLazy by lazy {
        Retrofit.Builder()
            .baseUrl("http://203.0.113.10:19002/")
            .client(okHttpClientLazy)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val longTimeoutRetrofitLazy by lazy {
        Retrofit.Builder()
            .baseUrl("http://203.0.113.10:19002/")
            .client(okHttpClientLazy.newBuilder().run {
                readTimeout(120_000, TimeUnit.MILLISECONDS)
                writeTimeout(120_000, TimeUnit.MILLISECONDS)
                connectTimeout(120_000, TimeUnit.MILLISECONDS)
                build()
            })
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val retrofit: Retrofit get() = retrofitLazy

    private val commonParams = object {
        fun buildCommonParams(): Map<String, String> {
            val params = ArrayMap<String, String>()
            if (!TextUtils.isEmpty(App.appId)) {
                params["appId"] = App.appId
            } else {
                params["visitorId"] = App.visitorId
            }
            return params
        }
    }
}
