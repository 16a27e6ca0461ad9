/*
 * Provides an activity's PerfectViewModel through ViewModelProvider as a function value, for use
 * with by lazy.
 */
package com.dalbenor.weather.ui.login

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.weather.ui.login.vm.PerfectViewModel

class ViewModelLoader(private val activity: AppCompatActivity) : () -> PerfectViewModel
{
    override fun invoke(): PerfectViewModel
    {
        return ViewModelProvider(activity).get(PerfectViewModel::class.java)
    }
}
