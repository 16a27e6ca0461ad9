package comments

import android.view.View
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.ui.comments.viewmodel.CommentsViewModel

class CommentDialogBinder(private val commentsViewModel: CommentsViewModel, private val block: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        // Nothing is wired when rootCancel is absent from the view.
        view.findViewById<View>(com.hb.tbm.R.id.rootCancel)?.apply {
            val refs = commentsViewModel
            val onDismiss = block
            findViewById<TDTextView>(com.dalbenor.weather.R.id.tvCancel).setOnClickListener {
                // The clicked view's tag must be a String; a null or other tag makes this cast
                // throw.
                refs.reportComment(it.tag as String)
            }
            findViewById<TDTextView>(com.dalbenor.weather.R.id.tvConfirm).setOnClickListener {
                onDismiss.invoke()
            }
        }
    }
}
