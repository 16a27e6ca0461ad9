package app.error

import callback.PermissionCallback

/**
 * Reports true when every permission is granted. When disabled, reports false on a refusal and
 * skips the default handling.
 */
class ConditionalLoadMoreHolder(
    val callback: (Boolean) -> Unit,
    val enabled: Boolean,
) : PermissionCallback() {
    override fun onGranted(allGranted: Boolean) {
        if (allGranted) callback(true)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        if (!enabled) {
            callback(false)
        } else {
            super.onDenied(permissions, never)
        }
    }
}
