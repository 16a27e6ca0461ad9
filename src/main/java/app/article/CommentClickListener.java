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
      // Both kinds forward the clicked comment to the adapter's listener; with no listener set,
      // the click is ignored.
      switch (this.kind) {
         case 0: {
            // The listener is read at click time, so one assigned after binding still gets the
            // event.
            CommentActionListener listener = this.adapter.commentListener;
            if (listener != null) {
               listener.onCommentClick(this.item);
            }
            return;
         }
         default: {
            CommentActionListener listener = this.adapter.commentListener;
            if (listener != null) {
               listener.onCommentClick(this.item);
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
