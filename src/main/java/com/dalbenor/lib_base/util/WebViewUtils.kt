/*
 * Sets up a given WebView, loads a URL, an HTML string or local HTML, and connects page JavaScript
 * to the host screen. The constructor applies settings, registers WebAppInterface under "Android",
 * installs the chrome and navigation clients, and loads content last, so the first page already
 * has the bridge. Script calls pass through WebAppInterface to the WebViewInterface given at
 * construction. With a null callback every bridge call does nothing and getlonlat returns null.
 */
package com.dalbenor.lib_base.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebViewUtils {
    constructor(
        webView: WebView,
        url: String?,
        localHtmlStr: String? = null,
        webViewInterface: WebViewInterface?,
        isHtml: Boolean? = false
    ) {
        this.webViewInterface = webViewInterface
        this.isHtml = isHtml
        val mContext = webView.context
        val activity = mContext as? Activity
        // The translucent window format is applied only when the view's context is an Activity;
        // other contexts skip it.
        activity?.apply {
            window?.setFormat(PixelFormat.TRANSLUCENT)
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.setSupportZoom(true)
        webView.settings.allowFileAccess = true
        // A failure to enable DOM storage is only logged, so the remaining settings are still
        // applied.
        try {
            webView.settings.domStorageEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        webView.settings.displayZoomControls = false
        webView.settings.textZoom = 100
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // Page script reaches WebAppInterface through this name; shouldOverrideUrlLoading removes
        // and re-adds it under the same name.
        webView.addJavascriptInterface(WebAppInterface(), "Android")
        webView.settings.defaultTextEncodingName = "utf-8" //设置文件编码
        webView.settings.javaScriptCanOpenWindowsAutomatically = false
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                webViewInterface?.onReceivedTitle(title)
            }
        }
        val trustedHost = if (TextUtils.isEmpty(url)) Uri.parse("http://203.0.113.10:30002/").host
        else if (isHtml == true) null else Uri.parse(url).host
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            // Hosts are compared ignoring case, and a null url keeps the bridge. When trustedHost
            // is null, only URLs whose parsed host is also null keep it, since Kotlin's nullable
            // equals treats two nulls as equal. Every navigation also reports
            // isMultiplePage(true).
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                // 跳转到其他站点后不再向其暴露原生接口，回到本站时再恢复
                if (url != null && !Uri.parse(url).host.equals(trustedHost, true)) {
                    webView?.removeJavascriptInterface("Android")
                } else {
                    webView?.addJavascriptInterface(WebAppInterface(), "Android")
                }
                webViewInterface?.isMultiplePage(true)
                return super.shouldOverrideUrlLoading(webView, url)
            }
        }
        LogUtils.d("webView_url :$url")
        // Local HTML gets the fixed base URL, so its relative links resolve against the same host
        // that trustedHost holds. isHtml markup gets no base URL.
        if (TextUtils.isEmpty(url)) {
            webView.loadDataWithBaseURL(
                "http://203.0.113.10:30002/",
                localHtmlStr,
                "text/html",
                "UTF-8",
                null
            )
        } else {
            if (isHtml == true) {
                webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
            } else {
                webView.loadUrl(url)
            }
        }
    }

    /**
     * Each method forwards to webViewInterface; the arg of close is ignored.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun close(arg: String?) {
            webViewInterface?.finishActivity()
        }

        @JavascriptInterface
        fun playVideo(arg: String?) {
            webViewInterface?.playVideo(arg)
        }

        @JavascriptInterface
        fun previewImg(imgPath: String?) {
            webViewInterface?.previewImg(imgPath)
        }

        @JavascriptInterface
        fun pageName(name: String?) {
            // Unlike the chrome client's title callback, this passes isForce as true.
            webViewInterface?.onReceivedTitle(name, true)
        }

        @JavascriptInterface
        fun xianName(name: String?) {
            webViewInterface?.onReceivedXian(name)
        }

        @JavascriptInterface
        fun getlonlat(): String? {
            LogUtils.d("getlonlat:获取经纬度")
            // The callback's string goes straight back to page script, or null with no callback.
            return webViewInterface?.getlonlat()
        }

        @JavascriptInterface
        fun selectLocation(lat: String, lon: String, address: String) {
            webViewInterface?.selectLocation(lat, lon, address)
        }
    }

    /**
     * selectLocation has an empty default body, so implementers may leave it out; onReceivedTitle
     * defaults isForce to false.
     */
    interface WebViewInterface {
        fun finishActivity()
        fun previewImg(imgPath: String?)
        fun isMultiplePage(isMultiplePage: Boolean)
        fun playVideo(vid: String?)
        fun onReceivedTitle(title: String?, isForce: Boolean = false)
        fun onReceivedXian(xianName: String?)

        fun getlonlat(): String?
        fun selectLocation(lat: String, lon: String, address: String) {

        }
    }


    val webViewInterface: WebViewInterface?
    val isHtml: Boolean?
}
