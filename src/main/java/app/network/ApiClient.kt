/*
 * Builds the shared HTTP stack: one OkHttpClient with 30-second timeouts, the hostname verifier
 * and two interceptors, and two Gson-backed Retrofit instances on top of it. create() uses the
 * default Retrofit, while uploads use a copy of the same client with 120-second timeouts.
 * Everything is built lazily on first use, so the client exists before either Retrofit reads it.
 */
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
    /**
     * Kept as a Lazy object rather than a delegate, so callers read it through value; both
     * Retrofit builders share this one client.
     */
    val okHttpClientLazy = lazy {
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
            .baseUrl(hostUrl("http://203.0.113.10:19002/"))
            .client(okHttpClientLazy.value)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val longTimeoutRetrofitLazy by lazy {
        Retrofit.Builder()
            .baseUrl(hostUrl("http://203.0.113.10:19002/"))
            .client(okHttpClientLazy.value.newBuilder().run {
                readTimeout(120_000, TimeUnit.MILLISECONDS)
                writeTimeout(120_000, TimeUnit.MILLISECONDS)
                connectTimeout(120_000, TimeUnit.MILLISECONDS)
                build()
            })
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val retrofit: Retrofit get() = retrofitLazy

    val instance: ApiClient get() = this

    /**
     * Uploads use the 120 s timeouts of longTimeoutRetrofitLazy.
     */
    val uploadRetrofit: Retrofit get() = longTimeoutRetrofitLazy

    /**
     * Services made here use the 30-second client; upload services need uploadRetrofit instead.
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)

    inline fun <reified T> create(): T = create(T::class.java)

    private val commonParams = object {
        fun buildCommonParams(): Map<String, String> {
            val params = ArrayMap<String, String>()
            // TextUtils.isEmpty treats both null and "" as empty, so a user without a uid gets
            // only visitorId and never appId.
            if (!TextUtils.isEmpty(App.currentUserUid)) {
                params["appId"] = App.currentUserUid
            } else {
                params["visitorId"] = App.currentUserVisitor
            }
            return params
        }
    }

    /**
     * The common query parameters for the current user: appId, or visitorId when nobody is signed
     * in.
     */
    fun buildCommonParams(): Map<String, String> = commonParams.buildCommonParams()
}
