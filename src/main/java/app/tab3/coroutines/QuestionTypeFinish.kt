/*
 * Accepts an ApiException when invoked and does nothing with it.
 */
package app.tab3.coroutines

import app.network.ApiException

class QuestionTypeFinish {
    suspend operator fun invoke(exception: ApiException) {

    }
}
