package app.listeners

/** 导航回调：跳转动态发布页 */
object CreateDynamicRoute : () -> Unit {
    /**
     * Stateless object, so one shared instance serves every invocation.
     */
    override fun invoke() {
        android.support.v4.media.a_2.o("/act/create/dynamic")
    }
}
