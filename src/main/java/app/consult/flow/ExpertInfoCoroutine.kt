package app.consult.flow

import app.api.ExpertApi
import app.network.ApiClient
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import com.norsarel.libnetwork.model.ExpertInfoModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App

/**
 * Loads the expert expertId; a loaded expert goes to the view model's loadingFlow, a failure
 * only shows a toast.
 */
suspend fun ExpertInfoCoroutine(expertId: String, viewModel: ConsultViewModel){
    toApiActionExecute<ExpertInfoModel> {
        request = {
            ApiClient
                .create<ExpertApi>()
                .expertInfo(expertId)
        }
        onResponse = {
            it.data?.let { info -> viewModel.loadingFlow.emit(info) }
        }
        onError = {
            ToastUtils.showToast(App.appContext, "网络异常-local-${it.message}")
        }
    }
}
