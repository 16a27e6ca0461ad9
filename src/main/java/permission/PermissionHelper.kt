package permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import callback.PermissionCallback

/**
 * Checks runtime permissions through ContextCompat and requests them for an activity. A request
 * with a callback runs in a headless fragment, which passes the result on and removes itself.
 */
class PermissionHelper(private val activity: FragmentActivity) {

    private val permissions = ArrayList<String>()

    fun addPermission(permission: String) {
        permissions.add(permission)
    }

    /** Replaces the permissions asked so far with this one. */
    fun setPermission(permission: String) {
        permissions.clear()
        permissions.add(permission)
    }

    /** Sets the callback and starts the request. */
    fun setCallback(callback: PermissionCallback) {
        request(callback)
    }

    fun request(callback: PermissionCallback) {
        val fragment = RequestFragment()
        fragment.permissions = permissions.toTypedArray()
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    /**
     * Asks for the permissions once it is created. onGranted(false) comes before onDenied when
     * only some were granted.
     */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: PermissionCallback? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (callback == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val denied = ArrayList<String>()
            permissions.forEachIndexed { index, permission ->
                if (grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission)
                }
            }
            val callback = this.callback
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (callback == null) {
                return
            }
            if (denied.isEmpty()) {
                callback.onGranted(true)
            } else {
                if (denied.size < permissions.size) {
                    callback.onGranted(false)
                }
                @Suppress("DEPRECATION")
                callback.onDenied(denied, denied.any { !shouldShowRequestPermissionRationale(it) })
            }
        }
    }

    companion object {
        private const val TAG = "PermissionHelper"
        private const val REQUEST_CODE = 0x5150

        @JvmStatic
        fun hasPermissions(context: Context, vararg permissions: String): Boolean {
            return permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        }

        /** Asks for the permissions without waiting for the answer. */
        @JvmStatic
        fun request(activity: Activity, vararg permissions: String) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
        }
    }
}
