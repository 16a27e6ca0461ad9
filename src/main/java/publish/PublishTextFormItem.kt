/*
 * Text field built from a PublishOptionView, using its edit text, title and required flag.
 */
package publish

import android.content.Context
import com.dalbenor.weather.ui.publish.widget.PublishOptionView

class PublishTextFormItem(
    context: Context,
    key: String,
    textView: PublishOptionView
) : TextFormItem(context, key, textView.editText, textView.getTitle(), textView.isRequired) {

}
