/*
 * Rewrites the first path segment of outgoing requests to BasicService.apiPath, but only when that
 * segment is empty or "wn" and apiPath is not empty. Every other request, including one whose
 * first segment already equals apiPath, goes on unchanged.
 */
package com.norsarel.libnetwork.interceptor

import android.text.TextUtils

import com.norsarel.libnetwork.repository.BasicService

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldHttpUrl = request.url
        val builder = request.newBuilder()
        // With no segments there is no index 0 to read or replace, so the request passes through
        // untouched.
        if (oldHttpUrl.pathSegments.isEmpty()) {
            return chain.proceed(chain.request())
        }
        val domin: String = BasicService.apiPath
        if (oldHttpUrl.pathSegments[0] == domin) {
            return chain.proceed(chain.request())
        }
        // Replace an empty or "wn" first path segment with the configured API path
        if (!TextUtils.isEmpty(domin) && (oldHttpUrl.pathSegments[0] == "" || oldHttpUrl.pathSegments[0] == "wn")) {
            val newFullUrl = oldHttpUrl
                .newBuilder()
                .setPathSegment(0, domin)
                .build()
            // The builder came from the original request, so method, headers and body stay the
            // same and only the URL changes.
            return chain.proceed(builder.url(newFullUrl).build())
        }
        return chain.proceed(chain.request())
    }

}
