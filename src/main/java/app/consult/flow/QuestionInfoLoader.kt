package app.consult.flow

import app.api.ExpertApi
import com.norsarel.libnetwork.model.ConsultMixModel
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import app.network.ApiClient
import app.network.ModelCollector
import app.network.RequestNoStateCoroutine
import app.network.RequestNoStateEmptyCoroutine
import app.network.RequestNoStateErrorCoroutine
import sa.b0_2
import sa.k0
import util.ToastUtils2
import va.g_2
import va.h_2
import va.s

/**
 * 问题信息加载函数：通过协程和Flow获取问题信息数据
 */
suspend fun QuestionInfoLoader(
        keyword: String,
        viewModel: ConsultViewModel
) =
        b0_2.v(
                h_2(
                        g_2(
                                RequestNoStateEmptyCoroutine(null),
                                s(
                                        RequestNoStateCoroutine({
                                                // Builds the API service on each load and passes
                                                // keyword unchanged. Successful models go into
                                                // noreadCountFlow, which QuestionInfoObserver
                                                // collects. Failures only show a toast, so observers
                                                // get no error value. A failure with no message
                                                // shows the prefix followed by the text null.
                                                ApiClient.instance.create(ExpertApi::class.java).questionInfo(keyword)
                                        }, null)
                                )
                        ),
                        RequestNoStateErrorCoroutine(null)
                ),
                k0.d
        ).collect(
                ModelCollector<ConsultMixModel?>(
                        onResult = {
                                viewModel.noreadCountFlow.emit(it)
                        },
                        onError = {
                                ToastUtils2.show(
                                        ToastUtils2.instance,
                                        "网络异常-local-" + it.message
                                )
                        }
                )
        )
