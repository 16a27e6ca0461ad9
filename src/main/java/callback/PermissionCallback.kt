package callback

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.util.showToast

/**
 * The outcome of a PermissionHelper request. onGranted tells whether every asked permission was
 * granted. onDenied gets the refused permissions and whether one was refused for good; by default
 * it toasts and, for a refusal for good, opens the app's settings page.
 */
abstract class PermissionCallback {

    abstract fun onGranted(allGranted: Boolean)

    open fun onDenied(permissions: MutableList<String>, never: Boolean) {
        "未获得所需权限".showToast()
        if (never) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + App.appContext.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.appContext.startActivity(intent)
        }
    }
}
