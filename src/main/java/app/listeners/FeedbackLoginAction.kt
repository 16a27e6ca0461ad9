package app.listeners

/** 登录后的动作：跳转农情反馈（动态发布）页 */
object FeedbackLoginAction : () -> Unit {
    /**
     * Run only for a real (non-visitor) login; the caller sends everyone else to the login page.
     */
    override fun invoke() {
        CreateDynamicRoute()
    }
}
