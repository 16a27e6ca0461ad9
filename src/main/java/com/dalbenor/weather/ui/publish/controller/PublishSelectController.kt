/*
 * Drives a tap-to-choose form field shown on a PublishOptionView. A click on the view calls the
 * inherited requestSelectData. showSelectDialog lists each item's type in an ItemsDialog; a pick
 * stores that item in mSelectValue and shows its type on the view. setCityData writes the city's
 * group name onto the view without touching mSelectValue.
 */
package com.dalbenor.weather.ui.publish.controller

import android.content.Context
import com.norsarel.libnetwork.model.QuestionCity
import com.dalbenor.lib_base.dialog.ItemsDialog
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.publish.widget.PublishOptionView

class PublishSelectController(
    val context: Context,
    key: String,
    val useText: Boolean = false,
    val optionView: PublishOptionView
) : AbstractOptionController(key, optionView.isRequired) {
    private var mSelectValue: OptionSelectItem? = null

    init {
        optionView.setOnClickListener {
            requestSelectData()
        }
    }

    override fun showSelectDialog(dataList: MutableList<OptionSelectItem>) {
        super.showSelectDialog(dataList)
        // 加载数据到dialog
        ItemsDialog(
            optionView.context,
            dataList.map {
                it.type
            }
        ) { dialog, which ->
            mSelectValue = dataList[which]
            optionView.selectText?.text = mSelectValue?.type?.toString()
            dialog.dismiss()
        }.show()
    }

    override fun setCityData(city: QuestionCity?) {
        super.setCityData(city)
        optionView.selectText?.text = city?.groupname
    }

    override fun isNotEmpty(): Boolean {
        // For "groupid" the displayed text is checked, because setCityData fills only the view
        // text. Other keys check the chosen item's type.
        return if (key == "groupid" ) {
            optionView.selectText?.text?.isNotEmpty() == true
        } else {
            mSelectValue?.type?.isNotEmpty() == true
        }
    }

    override fun getValue(): String {
        // With useText the chosen item's type is returned, otherwise its id; with nothing chosen,
        // both give an empty string.
        return if (useText)
            mSelectValue?.type?:""
        else
            mSelectValue?.id?:""
    }

    override fun getErrorTip(): String {
        return context.getString(R.string.please_select) + optionView.title
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
