/*
 * Abstract base whose subclasses read App.appContext once, when each instance is constructed.
 */
package com.dalbenor.lib_base.components

import android.content.Context

import com.dalbenor.lib_base.App

abstract class AbsComponent {

    protected val context: Context = App.appContext
}
