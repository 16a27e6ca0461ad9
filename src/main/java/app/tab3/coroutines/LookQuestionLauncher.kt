/*
 * Runs the look-question call by passing its block to toApiActionExecute.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.repository.toApiActionExecute

internal class LookQuestionLauncher(private val question: String) {

    suspend fun launch() {
        toApiActionExecute(LookQuestionBlock(question))
    }
}
