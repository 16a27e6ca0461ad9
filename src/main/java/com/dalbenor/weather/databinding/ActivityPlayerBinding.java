/*
 * Binds the views of layout activity_player: a ConstraintLayout root holding a PlayView, text
 * fields and an included bottom bar. bind first finds the included view with id bottom and binds
 * it through ActivityNewsDetailInput2Binding.bind. It then looks up the remaining children in
 * order, and any missing view ends the method with an exception naming it. The nested binding is
 * kept as a field, so the bar's controls are reached through bottom rather than directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.PlayView;
import com.dalbenor.weather.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityNewsDetailInput2Binding bottom;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivPlayBack;

  @NonNull
  public final LinearLayout llFragmentContainer;

  @NonNull
  public final LinearLayout llPlayBottom;

  /**
   * bind requires only that the view with id playView is of this class.
   */
  @NonNull
  public final PlayView playView;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityNewsDetailInput2Binding bottom, @NonNull ConstraintLayout container,
      @NonNull ImageView ivPlayBack, @NonNull LinearLayout llFragmentContainer,
      @NonNull LinearLayout llPlayBottom, @NonNull PlayView playView, @NonNull TextView tvLook,
      @NonNull TextView tvPlayTitle, @NonNull TextView tvSource, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.container = container;
    this.ivPlayBack = ivPlayBack;
    this.llFragmentContainer = llFragmentContainer;
    this.llPlayBottom = llPlayBottom;
    this.playView = playView;
    this.tvLook = tvLook;
    this.tvPlayTitle = tvPlayTitle;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      // The found view must itself be a LinearLayout containing all the inner ids, because the
      // nested bind checks each of them.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Runs before the other lookups. A missing inner view such as tvInput therefore throws from
      // the nested bind with that inner id, before ivPlayBack and later ids are checked.
      ActivityNewsDetailInput2Binding bindingBottom = ActivityNewsDetailInput2Binding.bind(bottom);

      // Cast rather than looked up, because findChildViewById searches only below the root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivPlayBack;
      ImageView ivPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.llFragmentContainer;
      LinearLayout llFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentContainer == null) {
        break missingId;
      }

      id = R.id.llPlayBottom;
      LinearLayout llPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPlayBottom == null) {
        break missingId;
      }

      id = R.id.playView;
      PlayView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvPlayTitle;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and container are passed as the same ConstraintLayout.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, bindingBottom, container,
          ivPlayBack, llFragmentContainer, llPlayBottom, playView, tvLook, tvPlayTitle, tvSource,
          tvTime);
    }
    // id holds whichever outer lookup failed. A failure inside the bottom layout never reaches
    // this point, because the nested bind throws its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
