/*
 * Builds an input controller from a PublishOptionView, taking its edit text, title and required
 * flag, so the view needs no separate wiring.
 */
package com.dalbenor.weather.ui.publish.controller

import android.content.Context
import com.dalbenor.weather.ui.publish.widget.PublishOptionView

class PublishOptionInputController(
    context: Context,
    key: String,
     optionView: PublishOptionView
 ) : PublishInputController(context, key, optionView.editText, optionView.title, optionView.isRequired) {
}
