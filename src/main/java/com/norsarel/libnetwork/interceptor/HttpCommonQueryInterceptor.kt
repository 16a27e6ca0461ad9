package com.norsarel.libnetwork.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the pairs of commonParamFunc to the query of every request; the function is asked again
 * for each request.
 */
class HttpCommonQueryInterceptor(private val commonParamFunc: ICommonParamFunc) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()
        for ((name, value) in commonParamFunc.get()) {
            urlBuilder.addQueryParameter(name, value)
        }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build())
    }
}
