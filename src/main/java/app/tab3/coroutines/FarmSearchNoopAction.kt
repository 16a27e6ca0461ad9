/*
 * Error action for farm search whose invoke does nothing with the exception.
 */
package app.tab3.coroutines

import app.network.ApiException

/** 农场搜索错误回调，不做处理。 */
class FarmSearchNoopAction : suspend (ApiException) -> Unit {
    override suspend operator fun invoke(e: ApiException) {}
}
