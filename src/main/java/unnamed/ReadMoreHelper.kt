package unnamed

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes

/**
 * Folds a text to maxLines with an expand link (expandText) at the end; the link shows the whole
 * text followed by a collapse link (collapseText). The available width is the screen width less
 * the container margin dimenRes on both sides.
 */
class ReadMoreHelper(private val context: Context) {
    var maxLines = 3
    @DimenRes
    var dimenRes = 0
    /** Colour of the expand/collapse links, as "#RRGGBB". */
    var colorHex = "#33A15B"
    var collapseText = "收起"
    var expandText = "展开"

    /**
     * Shows text in textView, folded when it needs more than maxLines lines.
     */
    fun bindText(textView: TextView, text: String) {
        val margin = if (dimenRes != 0) context.resources.getDimensionPixelSize(dimenRes) else 0
        val width = context.resources.displayMetrics.widthPixels - margin * 2
        if (width <= 0) {
            textView.text = text
            return
        }
        val layout = StaticLayout(text, textView.paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        if (layout.lineCount <= maxLines) {
            textView.text = text
            return
        }
        showFolded(textView, text, layout)
    }

    private fun showFolded(textView: TextView, text: String, layout: StaticLayout) {
        val suffix = "...$expandText"
        var end = layout.getLineEnd(maxLines - 1)
        val paint = textView.paint
        val lastLineStart = layout.getLineStart(maxLines - 1)
        // Drops characters from the last shown line until the suffix fits on it.
        while (end > lastLineStart &&
            paint.measureText(text, lastLineStart, end) + paint.measureText(suffix) > layout.width
        ) {
            end--
        }
        val builder = SpannableStringBuilder(text.substring(0, end).trimEnd('\n'))
        builder.append("...")
        appendLink(builder, expandText) { showExpanded(textView, text) }
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showExpanded(textView: TextView, text: String) {
        val builder = SpannableStringBuilder(text)
        appendLink(builder, collapseText) { bindText(textView, text) }
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun appendLink(builder: SpannableStringBuilder, label: String, action: () -> Unit) {
        val start = builder.length
        builder.append(label)
        val color = Color.parseColor(colorHex)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
