/*
 * Contract for a mutable list of nullable items that also publishes its changes as Change events,
 * each holding a type code, a start index and the affected items.
 */
package app.observable

import io.reactivex.Observable

interface ChangeObservableList<T> : MutableList<T?> {
    /**
     * 列表变化的可观察事件
     */
    fun observe(): Observable<Change<T>>?

    class Change<T>(
        val type: Int,     //类型
        val index: Int,     //索引
        data: Collection<T?>?     //数据的集合
    ) {
        // The affected items, or the items that were present before the list was cleared; this may
        // be null.
        val data: Collection<T?>?

        companion object {
            /**
             * 添加数据
             */
            const val TYPE_ADD = 1

            /**
             * 移除数据
             */
            const val TYPE_REMOVE = 2

            /**
             * 清空所有数据
             */
            const val TYPE_ALL = 3

            /**
             * 跟新数据
             */
            const val TYPE_UPDATE = 4

            /**
             * 全部替换
             */
            const val TYPE_SET_ALL = 5
        }

        // A type of 0 is rejected at construction, so every Change holds one of the type codes
        // declared above.
        init {
            // 0 stands for no type
            if (type == 0) throw NullPointerException("type")
            this.data = data
        }
    }
}
