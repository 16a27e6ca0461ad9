/*
 * Callback with a single method for an action sheet's cancel path.
 */
package com.dalbenor.weather.dialog

interface ActionSheetCancelListener {
    fun onCancel()
}
