/*
 * A base screen for view-binding layouts. Its binding is created lazily by reflection from the
 * subclass's type argument and set as the content view in onCreate. After that, the header back
 * icon is added and initViews and then initImmersionBar run. It also reports pause and resume to
 * MobclickAgent. It has helpers that set up PermissionHelper for location or all-files storage
 * permissions and turn its callbacks into lambdas.
 */
package com.dalbenor.lib_base.base

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import callback.PermissionCallback
import com.gyf.immersionbar.ImmersionBar
import com.dalbenor.lib_base.R
import com.umeng.analytics.MobclickAgent
import app.error.ClickDispatcher
import permission.PermissionHelper
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingActivity<VB : ViewBinding> : CommonBaseActivity() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    // inflates the binding class given as the subclass's type argument
    val binding: VB by lazy {
        // Reads the direct superclass's first type argument; for example, class Home :
        // BaseViewBindingActivity<ActivityHomeBinding>() yields ActivityHomeBinding. If the direct
        // superclass is not parameterized, the cast throws ClassCastException.
        val type = (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflateMethod = type.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The generated inflate(LayoutInflater) is static, so the receiver is null.
        inflateMethod.invoke(null, layoutInflater) as VB
    }

    val self by lazy { this }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding happens here and runs the reflective inflate.
        setContentView(binding.root)

        // Unlike the data-binding base, this screen passes 1 to ClickDispatcher.
        headBar?.addLeftIconWithListener(R.mipmap.iv_header_back, ClickDispatcher(this, 1))
        topLayout.setBackgroundResource(R.drawable.bg_head_bar)
        initViews()
        // Runs after initViews, so an override of initImmersionBar sees the subclass's views
        // already set up.
        initImmersionBar()
    }

    /**
     * init widget
     */
    abstract fun initViews()

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    /**
     * callback(true) fires only when onGranted reports every permission granted. A partial grant
     * calls nothing. On denial, showRationale defers to PermissionCallback's default onDenied and
     * leaves callback uncalled.
     */
    fun requestLocationPermission(showRationale: Boolean, callback: (granted:Boolean) -> Unit) {
        val helper = PermissionHelper(this)
        helper.addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        helper.addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        helper.addPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        helper.setCallback(object : PermissionCallback(){
            override fun onDenied(immutableList: MutableList<String>, b: Boolean) {
                if (showRationale){
                    super.onDenied(immutableList,b)
                }else{
                    callback(false)
                }
            }
            override fun onGranted(allGranted: Boolean) {
                if (allGranted) callback(true)
            }

        })
    }

    /**
     * action runs on any onGranted call, whatever allGranted is; a denial falls to
     * PermissionCallback's default handling.
     */
    fun requestStorageManagePermission(action: () -> Unit) {
        val helper = PermissionHelper(this)
        helper.addPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        helper.setCallback(object : PermissionCallback(){
            override fun onGranted(allGranted: Boolean) {
                action()
            }
        })
    }
}
