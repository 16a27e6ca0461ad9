/*
 * Extension helpers that each attach one span over a character range with SPAN_INCLUSIVE_EXCLUSIVE
 * and return the same builder, so the calls chain from String.foregroundColor. With that flag,
 * text inserted at the start edge takes the span and text inserted at the end does not.
 */
package com.dalbenor.lib_base.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.dalbenor.lib_base.App

/** Spannable Util fun start**/

fun String.foregroundColor(foregroundText: String, color: Int): SpannableStringBuilder {
    // Only the first occurrence is colored; foregroundText must occur, since for "abc" and "xy"
    // indexOf gives -1, and start -1 with end 1 is not a valid range for setSpan.
    val start = indexOf(foregroundText)
    val end = start + foregroundText.length
    val spanBuild = SpannableStringBuilder(this)
    val mSpan = ForegroundColorSpan(color)
    spanBuild.setSpan(mSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spanBuild
}

/**
 * Leaving end at its default runs the color to the current end of the text.
 */
fun SpannableStringBuilder.foregroundColor(color: Int, start: Int, end: Int = length): SpannableStringBuilder {
    val mSpan = ForegroundColorSpan(color)
    setSpan(mSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.image(resId: Int, start: Int, end: Int): SpannableStringBuilder {
    // Needs App.appContext to be set; the !! throws otherwise.
    val mSpan = ImageSpan(App.appContext!!, resId)
    setSpan(mSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

inline fun SpannableStringBuilder.click(start: Int, end: Int, crossinline clickListener: (View) -> Unit): SpannableStringBuilder {
    // crossinline is required because the lambda is called inside onClick of the anonymous object,
    // not directly in the inline body.
    val mSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener.invoke(widget)
        }
    }
    setSpan(mSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.inSpans(span: Any, start: Int, end: Int = length): SpannableStringBuilder {
    setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.underline(start: Int, end: Int = length): SpannableStringBuilder {
    val mSpan = UnderlineSpan()
    setSpan(mSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.bold(start: Int, end: Int = length): SpannableStringBuilder {
    val mSpan = StyleSpan(Typeface.BOLD)
    setSpan(mSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
