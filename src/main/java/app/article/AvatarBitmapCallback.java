/*
 * Puts a loaded bitmap into one of two avatar image views of a list item: kind 0 fills ivUser and
 * any other kind fills ivExpertAvatar.
 */
package app.article;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.tbm.R;

import com.dalbenor.lib_base.image.ImageLoader;
public final class AvatarBitmapCallback implements ImageLoader.IAsBitmap {
   public final int kind;
   public final BaseViewHolder holder;

   @Override
   public final void onResourceReady(Bitmap bitmap) {
      switch (this.kind) {
         case 0: {
            ((ImageView) this.holder.getView(R.id.ivUser)).setImageBitmap(bitmap);
            return;
         }
         default: {
            ((ImageView) this.holder.getView(R.id.ivExpertAvatar)).setImageBitmap(bitmap);
            return;
         }
      }
   }

   public AvatarBitmapCallback(BaseViewHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }
}
