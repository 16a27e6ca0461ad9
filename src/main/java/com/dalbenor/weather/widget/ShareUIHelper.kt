/*
 * Opens a bottom dialog with three share options in three columns. The three labels form the
 * dialog's data list, and block uses them to bind each item: it picks the icon by label and sets
 * the label as text. On click it runs the wx or qq callback, or copies the url of shareVo to the
 * clipboard and shows a tip. Every branch then closes the dialog through DialogFactory.dismiss.
 */
package com.dalbenor.weather.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.norsarel.libnetwork.model.WxShareVo
import com.ixdatia.android.arch.data.MutableObservableList
import com.blankj.utilcode.util.ClipboardUtils
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.R
import com.dalbenor.weather.dialog.DialogFactory

object ShareUIHelper {
    fun showShareDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        shareVo: WxShareVo?,
        wx: () -> Unit,
        qq: () -> Unit,
    ) {
        DialogFactory.showCustomBottomDialog(
            context,
            lifecycleOwner,
            layout = R.layout.item_publish_menu,
            spanCount = 3,
            decor = null,
            dataList = MutableObservableList<String>().apply {
                // The order of these adds is the order the options are listed in.
                add("微信好友")
                add("QQ好友")
                add("复制链接")
            },
            block = { itemView, data ->
                when (data) {
                    "微信好友" -> {
                        itemView.findViewById<ImageView>(R.id.ivPublishImage)
                            .setImageResource(R.drawable.icon_share_wx)
                    }

                    "QQ好友" -> {
                        itemView.findViewById<ImageView>(R.id.ivPublishImage)
                            .setImageResource(R.drawable.icon_share_qq)
                    }

                    else -> {
                        // Any label other than the first two gets the copy icon.
                        itemView.findViewById<ImageView>(R.id.ivPublishImage)
                            .setImageResource(R.drawable.icon_share_copy)
                    }
                }
                itemView.findViewById<TextView>(R.id.tvPublishName).text = data
                itemView.setOnClickListener {
                    LogUtils.d("shareUrl:${shareVo?.url}")
                    // Clicks compare against the same label strings as the icon choice, so a label
                    // has to be changed in the list, in the when and here together.
                    if (data == "微信好友") {
                        wx()
                        DialogFactory.dismiss()
                    } else if (data == "QQ好友") {
                        qq()
                        DialogFactory.dismiss()
                    } else {
                        // shareVo is read when the item is clicked, not when the dialog opens.
                        ClipboardUtils.copyText(shareVo?.url)
                        Tips.show("链接已复制")
                        DialogFactory.dismiss()
                    }
                }
            })
    }
}
