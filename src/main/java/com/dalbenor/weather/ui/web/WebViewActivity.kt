package com.dalbenor.weather.ui.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalbenor.lib_base.util.LogUtils
import app.ui2.WebBrowser
import com.norsarel.libnetwork.vo.WebViewArguments
import com.alibaba.android.arouter.facade.annotation.Route
import com.hb.tbm.R
import com.luck.picture.lib.entity.LocalMedia
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivityWebviewBinding
import app.location2.LocationHelper
import app.network.hostUrl
import platform.Platform
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.image.lib.ImageChooseHelper
/**
 * WebView 入口
 */
@Route(path = "/act/page/webview")
class WebViewActivity : BaseViewBindingActivity<ActivityWebviewBinding>() {

    var arguments: WebViewArguments? = null

    /**
     * Must be set before super.onCreate, because showHeadBar, showVLine and initViews read it
     * and are hooks the base class may call from there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 获取参数
        arguments = intent.getParcelableExtra("arguments")
        super.onCreate(savedInstanceState)
    }

    override fun showHeadBar(): Boolean {
        // The header shows only when isShowHeader is true. Null arguments hide it.
        return arguments?.isShowHeader == true
    }

    override fun showVLine(): Boolean {
        return arguments?.isShowHeader == true
    }

    override fun initViews() {
        // 根据路由跳转携带的url参数判断
        val url = hostUrl(intent.getStringExtra("url") ?: "")
        if (url.isEmpty()) {
            ToastUtils.showToast(App.appContext, "没有传url参数")
            finish()
            return
        }
        // 标题处理
        if (arguments?.title?.isNotEmpty() == true) {
            headBar?.setTitle(arguments?.title)
        }
        // 是否为天气落地页，天气落地页做特殊处理
        if (arguments?.isWeather == true) {
            // 天气地址显示
            headBar?.addRightText(arguments?.xianname, null)
            headBar?.setLocationDrawable(this)
        }
        // 标题左侧返回处理: back through the page history first, except on the weather page
        headBar?.addLeftIconWithListener(R.mipmap.iv_header_back, app.error.ClickDispatcher(this, 27))
        // 根据类型对url做对应的处理
        val resolveUrl = when (arguments?.isWeather) {
            false -> url
            else -> Platform.resolve(url)
        }
        // WebView初始化
        WebBrowser(binding.webView, resolveUrl, object : WebBrowser.Listener {
            override fun onLocationSelected(lat: String, lon: String, address: String) {
                // 通过参数回传
                setResult(Activity.RESULT_OK, Intent().run {
                    putExtras(Bundle().apply {
                        putString("lat", lat)
                        putString("lon", lon)
                        putString("address", address)
                    })
                })
                finish()
            }

            // A null url is ignored. Otherwise the single image is previewed at index 0.
            override fun onImagePreview(url: String?) {
                if (url != null) {
                    val arrayList = ArrayList<LocalMedia>()
                    val localMedia = LocalMedia()
                    localMedia.path = url
                    arrayList.add(localMedia)
                    ImageChooseHelper.inst(this@WebViewActivity)
                        .onlyPreviewSomeImage(arrayList, 0)
                }
            }

            override fun onTitleChanged(title: String?, firstOpenOrRedirect: Boolean) {
                // Posted to the UI thread before headBar is touched. The page title is used only
                // when a title was passed and is empty. A null title leaves the header unchanged.
                runOnUiThread {
                    // 标题处理
                    if (arguments?.title?.isEmpty() == true) {
                        headBar?.setTitle(title)
                    }
                }
            }

            override fun onXianName(xiainName: String?) {
                runOnUiThread {
                    headBar?.addRightText(xiainName, null)
                }
            }

            override fun onClose() {
                finish()
            }

            // Polls for up to about 1 s and starts location only once. It then returns
            // LocationHelper.location as "longitude_latitude" whether or not the callback fired.
            override fun getLonLat(): String {
                var flag = true
                val start: Long = System.currentTimeMillis()
                var started = false
                while (flag) {
                    // 超时
                    if (System.currentTimeMillis() - start > 1000L) {
                        flag = false
                        LogUtils.d("定位超时")
                        continue
                    }
                    if (started) continue
                    LogUtils.d("开始定位")
                    LocationHelper.instance.start {
                        flag = false
                        LogUtils.d("定位结束，用时:${System.currentTimeMillis() - start}")
                    }
                    // 只能触发一次
                    started = true
                }
                val location = LocationHelper.location
                LogUtils.d("上报当前定位:${location.longitude}_${location.latitude}")
                return "${location.longitude}_${location.latitude}"
            }

            override fun onUrlOverride() {
            }

            override fun onPlayVideo() {
            }
        }, arguments?.isHtml)
    }

    companion object {
        /**
         * The keys "url" and "arguments" must match those read in onCreate and initViews.
         */
        fun start(url: String?, arguments: WebViewArguments?) {
            ARouter.getInstance().build("/act/page/webview")
                .withString("url", url)
                .withParcelable("arguments", arguments)
                .navigation()
        }
    }
}
