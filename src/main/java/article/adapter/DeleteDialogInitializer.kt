package article.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.citypicker.ClickDispatcher
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.R
import dialog.ItemClickListener

/**
 * Fills the delete dialog of a dynamic: confirm deletes the dynamic id and closes the dialog;
 * cancel and the close icon only close it.
 */
class DeleteDialogInitializer(
    private val provider: DynamicArticleProvider,
    private val id: String?
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.findViewById<View>(R.id.rootChangeArea)?.let { root ->
            root.findViewById<TextView>(R.id.tv_title).text = Html.fromHtml("是否确认删除该条数据")
            root.findViewById<TDTextView>(R.id.tvConfirm).setOnClickListener(ItemClickListener(provider, id, 2))
            root.findViewById<TDTextView>(R.id.tvCancel).setOnClickListener(ClickDispatcher(provider, 17))
            root.findViewById<ImageView>(R.id.ivAreaClose).setOnClickListener(ClickDispatcher(provider, 17))
        }
    }
}
