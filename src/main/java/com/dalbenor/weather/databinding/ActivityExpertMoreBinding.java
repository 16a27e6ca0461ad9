/*
 * Binds the activity_expert_more layout, whose eleven children include TDLinearLayout and
 * TDTextView pairs named for city and type, a SearchView, a SmartRefreshLayout, a RecyclerView and
 * a BackTopButton. inflate builds the tree and bind looks up every child under the root in the
 * order the constructor takes them, stopping at the first one absent. Only when all eleven are
 * found does the private constructor run, so callers can use each public field without null
 * checks. getRoot returns the LinearLayout root for display.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.search.view.SearchView;
import com.dalbenor.weather.widget.BackTopButton;

public final class ActivityExpertMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TDConstraintLayout ctlFiltrate;

  @NonNull
  public final CardView cvChannel;

  @NonNull
  public final TDLinearLayout llCity;

  @NonNull
  public final TDLinearLayout llType;

  @NonNull
  public final BackTopButton mBackTopButton;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView rvExpertAnswer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TDTextView tvCity;

  @NonNull
  public final TDTextView tvType;

  @NonNull
  public final View vLine;

  private ActivityExpertMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TDConstraintLayout ctlFiltrate, @NonNull CardView cvChannel,
      @NonNull TDLinearLayout llCity, @NonNull TDLinearLayout llType,
      @NonNull BackTopButton mBackTopButton, @NonNull SmartRefreshLayout pullToRefreshLayout,
      @NonNull RecyclerView rvExpertAnswer, @NonNull SearchView searchView,
      @NonNull TDTextView tvCity, @NonNull TDTextView tvType, @NonNull View vLine) {
    this.rootView = rootView;
    this.ctlFiltrate = ctlFiltrate;
    this.cvChannel = cvChannel;
    this.llCity = llCity;
    this.llType = llType;
    this.mBackTopButton = mBackTopButton;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rvExpertAnswer = rvExpertAnswer;
    this.searchView = searchView;
    this.tvCity = tvCity;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent-derived layout params, left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false makes addView below the sole attach step;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_expert_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ctlFiltrate;
      TDConstraintLayout ctlFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ctlFiltrate == null) {
        break missingId;
      }

      id = R.id.cvChannel;
      CardView cvChannel = ViewBindings.findChildViewById(rootView, id);
      if (cvChannel == null) {
        break missingId;
      }

      id = R.id.llCity;
      TDLinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llType;
      TDLinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.mBackTopButton;
      BackTopButton mBackTopButton = ViewBindings.findChildViewById(rootView, id);
      if (mBackTopButton == null) {
        break missingId;
      }

      id = R.id.pullToRefreshLayout;
      SmartRefreshLayout pullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLayout == null) {
        break missingId;
      }

      // Same rv_expert_answer id as the expert-answer layout uses; each binding searches only
      // under its own root, so the two lookups do not interfere.
      id = R.id.rv_expert_answer;
      RecyclerView rvExpertAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertAnswer == null) {
        break missingId;
      }

      // The SearchView type here is the app's own ui.search.view class, not the platform widget,
      // as the import shows.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TDTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvType;
      TDTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine has a plain View type, so any view class carrying this id satisfies the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type (llCity and llType, tvCity and tvType), so a swap would still compile but wire the
      // wrong views.
      return new ActivityExpertMoreBinding((LinearLayout) rootView, ctlFiltrate, cvChannel, llCity,
          llType, mBackTopButton, pullToRefreshLayout, rvExpertAnswer, searchView, tvCity, tvType,
          vLine);
    }
    // If the first ten children exist but vLine does not, id still holds vLine's id and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
