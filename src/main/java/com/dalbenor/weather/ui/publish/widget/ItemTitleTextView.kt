/*
 * Shows a form label that gets " *" appended, with only the asterisk in red, when it is flagged
 * required through its XML attribute or setIsRequired(true); getTitle strips the asterisks back
 * out.
 */
package com.dalbenor.weather.ui.publish.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dalbenor.weather.R

class ItemTitleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var isRequired: Boolean = false
        private set

    fun setIsRequired(isRequired: Boolean) {
        this.isRequired = isRequired
        if (isRequired) {
            text = buildRequiredText(text.toString())
        }
    }

    /**
     * This must stay declared above the init block: properties and init run in source order, and
     * init may call buildRequiredText, which would otherwise read 0 here.
     */
    private val requiredColor = Color.parseColor("#DB5753")

    init {

        context.obtainStyledAttributes(attrs, R.styleable.ItemTitleTextView).run {
            isRequired = getBoolean(0, false)
            recycle()
        }

        if (isRequired) {
            text = buildRequiredText(text.toString())
        }

    }

    fun buildRequiredText(msg: String): CharSequence {
        return SpannableStringBuilder("$msg *").also {
            // For "Name" the builder holds "Name *" (length 6), so the span covers 5..6, which is
            // only the asterisk.
            val start = it.length - 1
            val end = it.length
            it.setSpan(ForegroundColorSpan(requiredColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun getTitle(): String {
        // "Name *" returns "Name " with the space kept, and every '*' in the text is dropped.
        return text?.toString()?.replace("*", "") ?: ""
    }

}
