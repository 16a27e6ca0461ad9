/*
 * Provides an activity whose whole content is a single fragment from createFragment. The final
 * onCreate sets the container layout and, only on first creation, adds that fragment to
 * fragment_container.
 */
package com.ke.mvvm.base.ui

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalbenor.weather.R

/**
 * 内容为fragment的容器activity
 */
abstract class BaseFragmentActivity : AppCompatActivity() {

    @CallSuper
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ke_mvvm_layout_fragment_container)

        // After recreation the fragment manager restores the fragment already there, so adding
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = createFragment()
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            ft.add(R.id.fragment_container, fragment)
            ft.commit()
        }
    }

    /**
     * Called only once per fresh creation, not after state restore.
     */
    abstract fun createFragment(): Fragment
}
