/*
 * Binds layout_item_tab3_mult_4, a RelativeLayout root containing a LinearLayout, a RecyclerView,
 * a TDTextView and a TextView, to named final fields. inflate builds the tree and hands it to
 * bind. bind searches the root's children by ID in the order the fields are declared and throws a
 * NullPointerException naming the first ID it cannot find. Nothing here sets an adapter or layout
 * manager on the RecyclerView, so whoever uses the binding has to do that.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutItemTab3Mult4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llExpertMore;

  /**
   * Only a reference: bind does not configure this list, and it shows no items until an adapter is
   * attached.
   */
  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final TDTextView tvExpert;

  @NonNull
  public final TextView tvExpertMore;

  private LayoutItemTab3Mult4Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llExpertMore, @NonNull RecyclerView rvExpert,
      @NonNull TDTextView tvExpert, @NonNull TextView tvExpertMore) {
    this.rootView = rootView;
    this.llExpertMore = llExpertMore;
    this.rvExpert = rvExpert;
    this.tvExpert = tvExpert;
    this.tvExpertMore = tvExpertMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab3Mult4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab3Mult4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_item_tab3_mult_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab3Mult4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is llExpertMore, rvExpert, tvExpert, tvExpertMore. When several IDs are absent,
    // the exception names the earliest in that order.
    missingId: {
      id = R.id.llExpertMore;
      LinearLayout llExpertMore = ViewBindings.findChildViewById(rootView, id);
      if (llExpertMore == null) {
        break missingId;
      }

      id = R.id.rvExpert;
      RecyclerView rvExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.tvExpert;
      TDTextView tvExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvExpert == null) {
        break missingId;
      }

      id = R.id.tvExpertMore;
      TextView tvExpertMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertMore == null) {
        break missingId;
      }

      // Unlike the child lookups, the root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new LayoutItemTab3Mult4Binding((RelativeLayout) rootView, llExpertMore, rvExpert,
          tvExpert, tvExpertMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
