package app.consult.flow

import app.api.ExpertApi
import com.norsarel.libnetwork.model.ConsultMixModel
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import app.network.ApiClient
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.lib_base.util.Tips

/**
 * 问题信息加载函数：获取问题信息数据
 */
suspend fun QuestionInfoLoader(
        keyword: String,
        viewModel: ConsultViewModel
) {
        toApiActionExecute<ConsultMixModel> {
                // Builds the API service on each load and passes keyword unchanged. Successful
                // models go into noreadCountFlow, which QuestionInfoObserver collects. Failures
                // only show a tip, so observers get no error value.
                request = { ApiClient.instance.create(ExpertApi::class.java).questionInfo(keyword) }
                onResponse = {
                        if (it.exception == null) viewModel.noreadCountFlow.emit(it.data)
                }
                onError = {
                        Tips.show("网络异常-local-" + it.message)
                }
        }
}
