package app.listeners

/** 导航回调：跳转快速提问页 */
object QuickAskRoute : () -> Unit {
    /**
     * Stateless object, so one shared instance serves every invocation.
     */
    override fun invoke() {
        android.support.v4.media.a_2.o("/act/tab3/quick/ask")
    }
}
