package ask.viewmodel

import app.network.ApiException
import toast.ToastUtils2

class AskTypeListErrorHandler {
    suspend operator fun invoke(item: ApiException) {
        // Shows the ApiException message as a toast after a fixed prefix.
        ToastUtils2.show(ToastUtils2.toast, "网络异常-local-" + item.message)
    }
}
