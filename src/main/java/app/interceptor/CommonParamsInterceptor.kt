package app.interceptor

import app.network.ApiClient
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common query parameters of ApiClient to every request: appId for a signed-in user,
 * otherwise visitorId. They are read per request, so a login takes effect on the next call.
 */
class CommonParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()
        for ((name, value) in ApiClient.buildCommonParams()) {
            urlBuilder.addQueryParameter(name, value)
        }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build())
    }
}
