package app.error

import callback.PermissionCallback

/**
 * enabled is always true, so a refusal always gets the default handling. action runs once every
 * permission is granted.
 */
class LoadMoreTriggerFallbackHolder(val action: () -> Unit) : PermissionCallback() {
    val enabled: Boolean = true

    override fun onGranted(allGranted: Boolean) {
        if (allGranted) {
            action()
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        if (enabled) {
            super.onDenied(permissions, never)
        }
    }
}
