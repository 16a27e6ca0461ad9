/*
 * Form field that picks one option from a list. A click on the option view is handed to
 * ClickDispatcher along with this item. setOptions opens an ItemsDialog, and the pick is stored in
 * selected and shown on the view.
 */
package publish

import android.content.Context
import app.citypicker.ClickDispatcher
import com.dalbenor.lib_base.dialog.ItemsDialog
import com.hb.tbm.R
import com.dalbenor.weather.ui.publish.widget.PublishOptionView

class OptionListFormItem(
    val context: Context,
    key: String,
    val multiSelect: Boolean,
    val optionView: PublishOptionView
) : FormItem(key, optionView.isRequired) {

    var selected: OptionSelectItem? = null

    init {
        optionView.setOnClickListener(ClickDispatcher(this, 20))
    }

    /**
     * The hint is the please_select string followed by the view's title.
     */
    override fun getHint(): String {
        return context.getString(R.string.please_select) + optionView.getTitle()
    }

    override fun getValue(): Any? {
        // In multi-select mode this returns the option's type, otherwise its id. A missing
        // selection or a null field becomes an empty string.
        return (if (multiSelect) selected?.type else selected?.id).orEmpty()
    }

    /**
     * For the groupid key, the field counts as filled whenever the view shows text. For any other
     * key, it needs a selected option with a non-empty type.
     */
    override fun hasValue(): Boolean {
        return if (key == "groupid") {
            !optionView.selectText?.text.isNullOrEmpty()
        } else {
            !selected?.type.isNullOrEmpty()
        }
    }

    override fun clear() {

    }

    override fun setOptions(dataList: List<OptionSelectItem>) {
        // The dialog lists types in dataList order, so the returned index maps straight back into
        // dataList. A pick closes the dialog.
        ItemsDialog(optionView.context, dataList.map {
            it.type
        }, ItemsDialog.ItemChooseListener { dialog, index ->
            val item = dataList[index]
            this.selected = item
            optionView.selectText?.text = item.type
            dialog.dismiss()
        }).show()
    }
}
