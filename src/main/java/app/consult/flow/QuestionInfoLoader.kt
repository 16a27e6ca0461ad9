package app.consult.flow

import app.api.ExpertApi
import com.norsarel.libnetwork.model.ConsultMixModel
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import app.network.ApiClient
import app.network.ModelCollector
import app.network.RequestNoStateCoroutine
import app.network.RequestNoStateEmptyCoroutine
import app.network.RequestNoStateErrorCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import com.dalbenor.lib_base.util.Tips

/**
 * 问题信息加载函数：通过协程和Flow获取问题信息数据
 */
suspend fun QuestionInfoLoader(
        keyword: String,
        viewModel: ConsultViewModel
) =
        flow(
                RequestNoStateCoroutine({
                        // Builds the API service on each load and passes
                        // keyword unchanged. Successful models go into
                        // noreadCountFlow, which QuestionInfoObserver
                        // collects. Failures only show a toast, so observers
                        // get no error value. A failure with no message
                        // shows the prefix followed by the text null.
                        ApiClient.instance.create(ExpertApi::class.java).questionInfo(keyword)
                }, null)
        ).onStart(RequestNoStateEmptyCoroutine(null))
                .catch(RequestNoStateErrorCoroutine(null))
                .flowOn(Dispatchers.IO)
                .collect(
                ModelCollector<ConsultMixModel?>(
                        onResult = {
                                viewModel.noreadCountFlow.emit(it)
                        },
                        onError = {
                                Tips.show("网络异常-local-" + it.message
                                )
                        }
                )
        )
