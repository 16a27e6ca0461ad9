/*
 * Binds the consult detail header, a LinearLayout root with a RecyclerView, a content TextView and
 * an included author block, to typed fields. bind finds the three children in order. It then wraps
 * the author view in its own LayoutItemConsultBottomComeFromBinding, so callers reach the author
 * block's inner views through vAuthor rather than through this class. Any missing child stops the
 * lookup and raises a NullPointerException that names that id.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class ConsultDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvContent;

  /**
   * Nested binding for the included author subtree, built in bind from the view found under the
   * vAuthor id.
   */
  @NonNull
  public final LayoutItemConsultBottomComeFromBinding vAuthor;

  private ConsultDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvContent,
      @NonNull LayoutItemConsultBottomComeFromBinding vAuthor) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvContent = tvContent;
    this.vAuthor = vAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consult_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
      if (mRecyclerView == null) {
        id = R.id.mRecyclerView;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      // Held as a plain View because only its subtree matters here; it gets typed access through
      // the nested binding on the next step.
      View vAuthor = ViewBindings.findChildViewById(rootView, R.id.vAuthor);
      if (vAuthor == null) {
        id = R.id.vAuthor;
        break missingId;
      }
      // Runs only after all three lookups have succeeded; an exception thrown by the nested bind
      // is not caught here and passes straight to the caller.
      LayoutItemConsultBottomComeFromBinding binding_vAuthor = LayoutItemConsultBottomComeFromBinding.bind(vAuthor);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ConsultDetailHeaderBinding((LinearLayout) rootView, mRecyclerView, tvContent,
          binding_vAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
