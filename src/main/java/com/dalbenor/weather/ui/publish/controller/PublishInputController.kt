/*
 * Reads a form field from an optional EditText; a null view or null text counts as empty and gives
 * an empty string.
 */
package com.dalbenor.weather.ui.publish.controller

import android.content.Context
import android.widget.EditText
import com.dalbenor.weather.R

open class PublishInputController(
    val context: Context,
    key: String,
    private val editText: EditText?,
    val title: String,
    isRequired: Boolean
) : AbstractOptionController(key, isRequired) {
    override fun isNotEmpty(): Boolean {
        return editText?.text?.isNotEmpty() == true
    }

    override fun getValue(): String {
        return editText?.text?.toString() ?: ""
    }

    override fun getErrorTip(): String {
        // Only the part of title before the first "*" is used, so "Name*" gives the prompt plus
        // "Name"; a title without "*" is kept whole.
        return context.getString(R.string.please_input) + title.split("*")[0]
    }

}
