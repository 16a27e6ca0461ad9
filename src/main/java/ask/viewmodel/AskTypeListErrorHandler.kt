/*
 * Shows a tip with the exception message when loading ask types fails.
 */
package ask.viewmodel

import app.network.ApiException
import com.dalbenor.lib_base.util.Tips
class AskTypeListErrorHandler {
    suspend operator fun invoke(item: ApiException) {
        Tips.show("网络异常-local-" + item.message)
    }
}
