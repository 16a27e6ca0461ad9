package app.interceptor

import com.dalbenor.lib_base.App
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's token in the "token" header. Without a token the request goes out
 * unchanged.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = App.currentUserToken
        if (token.isEmpty()) {
            return chain.proceed(chain.request())
        }
        val request = chain.request().newBuilder()
            .header(TOKEN_HEADER, token)
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val TOKEN_HEADER = "token"
    }
}
