package app.listeners

/** 登录后的动作：跳转快速提问页 */
object DefaultLoginAction : () -> Unit {
    /**
     * Run only for a real (non-visitor) login; the caller sends everyone else to the login page.
     */
    override fun invoke() {
        QuickAskRoute()
    }
}
