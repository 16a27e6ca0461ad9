/*
 * Text form field that reads an optional EditText. A missing or empty text counts as unfilled and
 * is read as an empty string.
 */
package publish

import android.content.Context
import android.widget.EditText
import com.hb.tbm.R

open class TextFormItem(
    private val context: Context,
    key: String,
    private val editText: EditText?,
    private val title: String,
    required: Boolean
) : FormItem(key, required) {

    /**
     * Only the part of the title before the first '*' is appended, so a title of "Name*" gives the
     * please_input text followed by "Name".
     */
    override fun getHint(): String {
        return context.getString(R.string.please_input)
            .plus(title.split("*").get(0))
    }

    override fun getValue(): Any? {
        return editText?.text?.toString().orEmpty()
    }

    override fun hasValue(): Boolean {
        return !editText?.text.isNullOrEmpty()
    }
}
