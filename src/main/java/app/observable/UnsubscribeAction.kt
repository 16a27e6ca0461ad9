/*
 * doOnDispose action that removes one from the list's subscriber count and clears the list once
 * the count drops to zero.
 */
package app.observable

import io.reactivex.functions.Action

class UnsubscribeAction(@JvmField val list: ObservableArrayList<*>?) : Action {
    @Throws(Throwable::class)
    // 订阅全部取消后, 把所有数据都清除掉
    override fun run() {  // 减少订阅的次数
        list!!.subscriberCount.decrementAndGet()
        if (list.subscriberCount.get() == 0) list.clear()
    }
}
