/*
 * Appends an asterisk to a TextView's current text and colors only that asterisk red. If the text
 * is null, the function returns and leaves the view unchanged.
 */
package com.dalbenor.weather.widget

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

fun TextView.addStartText() {
    val foregroundColorText = (text?.toString() ?: return) + "*"
    val foregroundText = "*"
    val foregroundColor = Color.parseColor("#E22424")
    // lastIndexOf returns the last "*" in the string, which is the appended one.
    val foregroundTextStart: Int = foregroundColorText.lastIndexOf(foregroundText)
    val foregroundTextEnd: Int = foregroundTextStart + foregroundText.length
    val spanBuilder = SpannableStringBuilder(foregroundColorText)
    val foregroundColorSpan = ForegroundColorSpan(foregroundColor)
    // The span covers one character: for the text "Name", the string "Name*" is colored from index
    // 4 to index 5.
    spanBuilder.setSpan(
        foregroundColorSpan,
        foregroundTextStart,
        foregroundTextEnd,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    setText(spanBuilder)

}
