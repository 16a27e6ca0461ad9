/*
 * Wraps the layout_item_tab3_mult_0 layout, a LinearLayout root holding a TDTextView and a
 * TDLinearLayout, in typed fields. Both inflate overloads feed bind, which finds the two children
 * by id and throws an exception naming the first one that is absent.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class LayoutItemTab3Mult0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TDTextView, so the view under edt_search must be that type or a subclass of it,
   * because the lookup result is cast on assignment.
   */
  @NonNull
  public final TDTextView edtSearch;

  @NonNull
  public final TDLinearLayout llTab3Search;

  private LayoutItemTab3Mult0Binding(@NonNull LinearLayout rootView, @NonNull TDTextView edtSearch,
      @NonNull TDLinearLayout llTab3Search) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.llTab3Search = llTab3Search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab3Mult0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab3Mult0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_tab3_mult_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree that was inflated elsewhere, as long as its root is a LinearLayout
   * and both ids are present below that root.
   */
  @NonNull
  public static LayoutItemTab3Mult0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_search;
      TDTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.llTab3Search;
      TDLinearLayout llTab3Search = ViewBindings.findChildViewById(rootView, id);
      if (llTab3Search == null) {
        break missingId;
      }

      // The root cast matches the LinearLayout type that getRoot returns; any other root type
      // fails here with a ClassCastException.
      return new LayoutItemTab3Mult0Binding((LinearLayout) rootView, edtSearch, llTab3Search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
