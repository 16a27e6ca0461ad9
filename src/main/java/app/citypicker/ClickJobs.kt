package app.citypicker

import app.consult.flow.LoveQuestionCoroutine
import com.dalbenor.lib_base.base.BaseViewModel
import kotlinx.coroutines.Job

/**
 * Requests that ViewClickListener (Java) starts in a view model's scope.
 */
object ClickJobs {
    /** Sends a like ("1") or an unlike ("-1") of the question quesId. */
    @JvmStatic
    fun loveQuestion(vm: BaseViewModel, status: String, quesId: String): Job =
        vm.launchUI { LoveQuestionCoroutine(status, quesId) }
}
