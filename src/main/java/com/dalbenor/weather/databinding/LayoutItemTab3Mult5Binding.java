/*
 * Binds layout_item_tab3_mult_5, a RelativeLayout root with a LinearLayout, a RecyclerView and a
 * TDTextView, to final fields. A caller gets an instance either from inflate, which inflates the
 * layout and always finishes in bind, or directly from bind on an existing tree. bind resolves the
 * three children by ID in field order and throws on the first missing one, so every field of a
 * returned binding is non-null.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutItemTab3Mult5Binding implements ViewBinding {
  /**
   * getRoot returns this typed as a RelativeLayout, so callers need no cast to use RelativeLayout
   * methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llExpertAnswerMore;

  @NonNull
  public final RecyclerView rvExpertAnswer;

  @NonNull
  public final TDTextView tvExpertAnswer;

  private LayoutItemTab3Mult5Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llExpertAnswerMore, @NonNull RecyclerView rvExpertAnswer,
      @NonNull TDTextView tvExpertAnswer) {
    this.rootView = rootView;
    this.llExpertAnswerMore = llExpertAnswerMore;
    this.rvExpertAnswer = rvExpertAnswer;
    this.tvExpertAnswer = tvExpertAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab3Mult5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab3Mult5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the attach step under this
    // method's flag. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item_tab3_mult_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab3Mult5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.llExpertAnswerMore;
      LinearLayout llExpertAnswerMore = ViewBindings.findChildViewById(rootView, id);
      if (llExpertAnswerMore == null) {
        break missingId;
      }

      id = R.id.rvExpertAnswer;
      RecyclerView rvExpertAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertAnswer == null) {
        break missingId;
      }

      id = R.id.tvExpertAnswer;
      TDTextView tvExpertAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertAnswer == null) {
        break missingId;
      }

      // All three lookups have passed. The root cast throws ClassCastException if the inflated
      // root is not a RelativeLayout.
      return new LayoutItemTab3Mult5Binding((RelativeLayout) rootView, llExpertAnswerMore,
          rvExpertAnswer, tvExpertAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
