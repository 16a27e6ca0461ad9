/*
 * Binds a row that hands the item's nyqxtjUrl to WebViewUtils together with the row's WebView.
 */
package com.dalbenor.weather.ui.tab2.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.util.WebViewUtils
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.tencent.smtt.sdk.WebView

class Tab2ItemNyqxtjUrlProvider() :
    BaseItemProvider<MainTab1MixModel>() {

    override fun getItemViewType(): Int {
        return MainTab1MixModel.Type.Tab2ItemNyqxtjUrl.ordinal
    }

    override fun getLayoutId(): Int {
        return R.layout.tab2_nyqxtj_layout
    }
    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {
        var webView = helper.getView<WebView>(com.hb.tbm.R.id.webView)
        // A null item loads nothing, and a null URL is passed as an empty string instead.
        item?.let {WebViewUtils(webView,it.nyqxtjUrl?:"")}


    }

}
