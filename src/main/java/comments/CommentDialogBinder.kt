/*
 * Wires the two buttons of a comment dialog view once the view is given to it, sending cancel to a
 * view-model dispatcher and confirm to a listener that also carries the block.
 */
package comments

import android.view.View
import app.error.ClickDispatcher
import dialog.ActionClickListener
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.ui.comments.viewmodel.CommentsViewModel

class CommentDialogBinder(private val commentsViewModel: CommentsViewModel, private val block: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        // If the view has no rootCancel child, no listener is set; when it exists, tvCancel and
        // tvConfirm are looked up only inside it and must both be present there.
        view.findViewById<View>(com.hb.tbm.R.id.rootCancel)?.apply {
            // Cancel only closes the dialog; confirm closes it and then runs the delete.
            findViewById<TDTextView>(com.dalbenor.weather.R.id.tvCancel)
                .setOnClickListener(ClickDispatcher(commentsViewModel, 6))
            findViewById<TDTextView>(com.dalbenor.weather.R.id.tvConfirm)
                .setOnClickListener(ActionClickListener(commentsViewModel, block, 2))
        }
    }
}
