/*
 * Runs the love-answer call by passing aid and text through LoveAnswerBlock to toApiActionExecute.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.repository.toApiActionExecute

internal class LoveAnswerLauncher(
    private val aid: String,
    private val text: String,
) {

    suspend fun launch() {
        toApiActionExecute(LoveAnswerBlock(aid, text))
    }
}
