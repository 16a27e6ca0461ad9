/*
 * Loads the question types through loadAskTypes and collects two view-model flows: answerFlow
 * stores the types and shows a default, and consultFlow closes the page. Tapping tvQuestionDes
 * lists the stored types in a dialog. Picking one goes through showType, which writes
 * viewModel.cropId and the label.
 */
package com.dalbenor.weather.ui.ask

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import ask.viewmodel.QuickAskSubmitClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseDataBindingActivity
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityQuickAskBinding

/**
 * 快速提问: pick a question type, describe the question and publish it (ApiServiceBase.createAsk);
 * once published the page closes with RESULT_OK.
 */
@Route(path = "/act/tab3/quick/ask")
class QuickAskActivity : BaseDataBindingActivity<AskViewModel, ActivityQuickAskBinding>() {

    private var types: List<String> = emptyList()

    override fun getLayoutId(): Int = R.layout.activity_quick_ask

    override fun initView() {
        headBar?.setTitle("快速提问")
        headBar?.addRightText("发布", QuickAskSubmitClick(this))
        dataBinding.tvQuestionDes.setOnClickListener { chooseType() }
    }

    override fun initListeners() {
        // Both collectors must be running before anything is emitted. A MutableSharedFlow built
        // with defaults keeps no replay, so an emission with no collector is lost.
        viewModel.launchUI {
            viewModel.answerFlow.collect { list ->
                types = list
                // The first type is taken until another one is picked.
                if (viewModel.cropId.isEmpty() && list.isNotEmpty()) showType(list[0])
            }
        }
        viewModel.launchUI {
            viewModel.consultFlow.collect {
                dismissTips()
                Tips.show("发布成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initData() {
        viewModel.loadAskTypes()
    }

    private fun chooseType() {
        if (types.isEmpty()) return
        AlertDialog.Builder(this)
            .setItems(types.toTypedArray()) { _, which -> showType(types[which]) }
            .show()
    }

    private fun showType(type: String) {
        viewModel.cropId = type
        // cropId receives the type text itself, so type "A" gives cropId "A" and the label "#A#".
        dataBinding.tvQuestionDes.text = "#$type#"
    }
}
