/*
 * doOnSubscribe consumer that adds one to the list's subscriber count each time the change stream
 * is subscribed.
 */
package app.observable

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SubscribeCounter<T>(@JvmField val list: ObservableArrayList<T>?) :
    Consumer<Disposable> {
    @Throws(Throwable::class)
    override fun accept(disposable: Disposable) {  // 增加订阅的次数
        list!!.subscriberCount.incrementAndGet()
    }
}
