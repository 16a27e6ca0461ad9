/*
 * Error action for question type search whose invoke does nothing with the exception.
 */
package app.tab3.coroutines

import app.network.ApiException

/** 问题类型搜索错误回调，不做处理。 */
class QuestionTypeSearchNoopAction : suspend (ApiException) -> Unit {
    override suspend operator fun invoke(e: ApiException) {}
}
