/*
 * Gives typed access to an inflated layout_item_tab2_mult_3 tree: two ImageViews, a
 * TDConstraintLayout, a TextView and the LinearLayout root, which is also exposed as
 * rlSuggestRoot. inflate produces the tree and passes its root to bind. bind finds the four
 * children by id, stops at the first missing one with an exception, and otherwise builds the
 * instance through the private constructor.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.weather.R;

public final class LayoutItemTab2Mult3Binding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rlSuggestRoot; both come from the one cast of the view
   * given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayVoice;

  @NonNull
  public final TDConstraintLayout llSuggest;

  /**
   * Not looked up by id: bind assigns the root view here, so this and getRoot are one object.
   */
  @NonNull
  public final LinearLayout rlSuggestRoot;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView tvSuggestContent;

  /**
   * Private, so instances come only from bind after every child was confirmed non-null.
   */
  private LayoutItemTab2Mult3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayVoice, @NonNull TDConstraintLayout llSuggest,
      @NonNull LinearLayout rlSuggestRoot, @NonNull ImageView titleImg,
      @NonNull TextView tvSuggestContent) {
    this.rootView = rootView;
    this.ivPlayVoice = ivPlayVoice;
    this.llSuggest = llSuggest;
    this.rlSuggestRoot = rlSuggestRoot;
    this.titleImg = titleImg;
    this.tvSuggestContent = tvSuggestContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2Mult3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes produce no LayoutParams until a parent
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2Mult3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result; the parent, if present,
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_item_tab2_mult_3, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2Mult3Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivPlayVoice;
      // If ivPlayVoice is absent, the block ends at once and the message names ivPlayVoice,
      // whatever else is missing.
      ImageView ivPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVoice == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      TDConstraintLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      // No id is stored for this step, so a later failure still reports the id of the view that
      // failed; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rlSuggestRoot = (LinearLayout) rootView;

      // The constant is title_img, bound to the field titleImg.
      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.tvSuggestContent;
      TextView tvSuggestContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestContent == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as rlSuggestRoot.
      return new LayoutItemTab2Mult3Binding((LinearLayout) rootView, ivPlayVoice, llSuggest,
          rlSuggestRoot, titleImg, tvSuggestContent);
    }
    // Reached only by a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
