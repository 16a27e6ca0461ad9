/*
 * Binds typed fields to the views of the fragment_deal_market_child layout. These are a
 * TDTextView, a TDConstraintLayout, an ImageView, a LinearLayout, two RecyclerViews, a
 * SmartRefreshLayout, a SearchView from the app's search package and two TextViews. Both inflate
 * overloads inflate that layout and hand its top view to bind. bind resolves the ten children by
 * ID in a fixed order and fails on the first absent one with a NullPointerException carrying its
 * resource name. The class name and the layout name differ, so the layout is found under
 * fragment_deal_market_child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.search.view.SearchView;

public final class FragmentPrineVanChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDTextView buttonReset;

  @NonNull
  public final TDConstraintLayout clFiltrate;

  @NonNull
  public final ImageView ivUpImage;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final RecyclerView mRvFiltrate;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvFarmArea;

  @NonNull
  public final TextView tvFarmType;

  private FragmentPrineVanChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TDTextView buttonReset, @NonNull TDConstraintLayout clFiltrate,
      @NonNull ImageView ivUpImage, @NonNull LinearLayout llFilter, @NonNull RecyclerView mRv,
      @NonNull RecyclerView mRvFiltrate, @NonNull SmartRefreshLayout pullToRefreshLayout,
      @NonNull SearchView searchView, @NonNull TextView tvFarmArea, @NonNull TextView tvFarmType) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.clFiltrate = clFiltrate;
    this.ivUpImage = ivUpImage;
    this.llFilter = llFilter;
    this.mRv = mRv;
    this.mRvFiltrate = mRvFiltrate;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.searchView = searchView;
    this.tvFarmArea = tvFarmArea;
    this.tvFarmType = tvFarmType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrineVanChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params from a container until a
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrineVanChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root the layout's own top view, because attaching through the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_deal_market_child, parent, false);
    // With a null parent and attachToParent true, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrineVanChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so when a view is missing the break leaves id naming that view
    // for the error below.
    missingId: {
      id = R.id.buttonReset;
      TDTextView buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.clFiltrate;
      TDConstraintLayout clFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (clFiltrate == null) {
        break missingId;
      }

      id = R.id.ivUpImage;
      ImageView ivUpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUpImage == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      // mRv and mRvFiltrate are separate RecyclerViews with distinct IDs, and both must exist
      // before the binding is built.
      id = R.id.mRvFiltrate;
      RecyclerView mRvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (mRvFiltrate == null) {
        break missingId;
      }

      id = R.id.pullToRefreshLayout;
      SmartRefreshLayout pullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      // SearchView here is com.dalbenor.weather.ui.search.view.SearchView, not the platform widget. A
      // view of another class under this ID throws ClassCastException on assignment.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvFarmArea;
      TextView tvFarmArea = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmArea == null) {
        break missingId;
      }

      id = R.id.tvFarmType;
      TextView tvFarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmType == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FragmentPrineVanChildBinding((ConstraintLayout) rootView, buttonReset,
          clFiltrate, ivUpImage, llFilter, mRv, mRvFiltrate, pullToRefreshLayout, searchView,
          tvFarmArea, tvFarmType);
    }
    // Example: if the layout lacks tvFarmType, every earlier lookup succeeds and id is left at
    // R.id.tvFarmType. getResourceName then turns it into the full name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
