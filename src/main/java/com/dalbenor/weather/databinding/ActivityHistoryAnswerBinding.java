/*
 * Gives typed, non-null access to four views of the activity_history_answer layout, whose root is
 * a LinearLayout. inflate creates the tree and passes its root to bind, which looks up each child
 * by id in a fixed order. It constructs the binding only when all four were found; on the first
 * miss it throws with that id's resource name instead.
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
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.BackTopButton;

public final class ActivityHistoryAnswerBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the given view to LinearLayout, so another root type
   * fails only after the four lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvChannel;

  @NonNull
  public final BackTopButton mBackTopButton;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView rvExpertAnswer;

  private ActivityHistoryAnswerBinding(@NonNull LinearLayout rootView, @NonNull CardView cvChannel,
      @NonNull BackTopButton mBackTopButton, @NonNull SmartRefreshLayout pullToRefreshLayout,
      @NonNull RecyclerView rvExpertAnswer) {
    this.rootView = rootView;
    this.cvChannel = cvChannel;
    this.mBackTopButton = mBackTopButton;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rvExpertAnswer = rvExpertAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation because attachToRoot is
   * false. Attaching happens afterwards through addView, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityHistoryAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views found before a failed lookup are simply dropped, since no binding is built; for example,
   * a layout lacking only rv_expert_answer still finds the other three and then reports
   * rv_expert_answer.
   */
  @NonNull
  public static ActivityHistoryAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cvChannel;
      CardView cvChannel = ViewBindings.findChildViewById(rootView, id);
      if (cvChannel == null) {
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

      id = R.id.rv_expert_answer;
      RecyclerView rvExpertAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertAnswer == null) {
        break missingId;
      }

      return new ActivityHistoryAnswerBinding((LinearLayout) rootView, cvChannel, mBackTopButton,
          pullToRefreshLayout, rvExpertAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
