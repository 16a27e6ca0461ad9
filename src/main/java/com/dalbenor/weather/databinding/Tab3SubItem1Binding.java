/*
 * Binds the views of the tab3_sub_item1 layout, whose TDLinearLayout root is also exposed as
 * itemLayout. inflate builds the tree and passes the root to bind, which resolves six descendants
 * by id and then binds the included vBottom section with its own
 * LayoutBottomQuestionItemTimeBinding. The result exposes image, video, title, content and
 * dot-count views plus that nested binding, and a missing id makes bind throw instead of returning
 * a partial binding.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class Tab3SubItem1Binding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  /**
   * Same object as rootView; not looked up by id.
   */
  @NonNull
  public final TDLinearLayout itemLayout;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlItemImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TDTextView tvDotCount;

  @NonNull
  public final TDTextView tvTitle;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the included
   * section.
   */
  @NonNull
  public final LayoutBottomQuestionItemTimeBinding vBottom;

  private Tab3SubItem1Binding(@NonNull TDLinearLayout rootView, @NonNull TDLinearLayout itemLayout,
      @NonNull ImageView ivItemImage, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout rlItemImage, @NonNull TextView tvContent,
      @NonNull TDTextView tvDotCount, @NonNull TDTextView tvTitle,
      @NonNull LayoutBottomQuestionItemTimeBinding vBottom) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivItemImage = ivItemImage;
    this.ivVideo = ivVideo;
    this.rlItemImage = rlItemImage;
    this.tvContent = tvContent;
    this.tvDotCount = tvDotCount;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab3SubItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab3SubItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's top view, the one bind casts to
    // TDLinearLayout.
    View root = inflater.inflate(R.layout.tab3_sub_item1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab3SubItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast before any id is set, so a root that is not a TDLinearLayout
      // throws ClassCastException here rather than reaching the missing-id message.
      TDLinearLayout itemLayout = (TDLinearLayout) rootView;

      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rlItemImage;
      RelativeLayout rlItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rlItemImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDotCount;
      TDTextView tvDotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDotCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TDTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // Found as a plain View first, so a missing include is reported by id like the other views.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }
      // Checking the views inside vBottom is left to LayoutBottomQuestionItemTimeBinding.bind, so
      // a failure there comes from that method, not from this block.
      LayoutBottomQuestionItemTimeBinding binding_vBottom = LayoutBottomQuestionItemTimeBinding.bind(vBottom);

      return new Tab3SubItem1Binding((TDLinearLayout) rootView, itemLayout, ivItemImage, ivVideo,
          rlItemImage, tvContent, tvDotCount, tvTitle, binding_vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
