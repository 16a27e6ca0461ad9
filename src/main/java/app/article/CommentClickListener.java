/*
 * Click listener that holds one comment item and its CommentAdapter. On click it gives the
 * adapter's callback a new ReplyCommentAction tied to that item.
 */
package app.article;

import android.view.View;

import com.norsarel.libnetwork.model.CommentVo;
import com.dalbenor.weather.ui.article.CommentAdapter;

public final class CommentClickListener implements View.OnClickListener {
   public final int kind;
   public final CommentAdapter adapter;
   public final CommentVo item;

   @Override
   public final void onClick(View view) {
      // Both kinds open the reply input for the clicked comment through the adapter's callback;
      // with no callback set, the click is ignored.
      switch (this.kind) {
         case 0: {
            // The callback is read on each click, so a callback set after this listener was
            // created is still used.
            CommentView listener = this.adapter.callback;
            if (listener != null) {
               listener.setReplyListener(new ReplyCommentAction(this.adapter, this.item));
            }
            return;
         }
         // Identical to kind 0; the kind value does not change behaviour here.
         default: {
            CommentView listener = this.adapter.callback;
            if (listener != null) {
               listener.setReplyListener(new ReplyCommentAction(this.adapter, this.item));
            }
            return;
         }
      }
   }

   public CommentClickListener(CommentAdapter adapter, CommentVo item, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.item = item;
   }
}
