package app.observable

import k8.b_2
import functions2.f

class SubscribeCounter<T>(@JvmField val list: ObservableArrayList<T>?) :
    f<b_2> {
    @Throws(Throwable::class)
    override fun accept(disposable: b_2) {  // 增加订阅的次数
        list!!.subscriberCount.incrementAndGet()
    }
}
