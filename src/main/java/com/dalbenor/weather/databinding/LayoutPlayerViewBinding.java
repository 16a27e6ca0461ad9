/*
 * Binds layout_player_view, a ConstraintLayout root holding two ImageViews, a PlayButton, a
 * SeekBar, a VideoTextureView and a TextView, to final fields. inflate builds the tree and passes
 * it to bind. bind finds six children by ID in a fixed order and throws a NullPointerException
 * naming the first missing one. The binding only holds references: it starts no playback and wires
 * no seek or click handling.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.tbm.R;
import com.dalbenor.lib_player.widget.VideoTextureView;
import com.dalbenor.weather.widget.PlayButton;

public final class LayoutPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayCover;

  @NonNull
  public final ImageView ivPlayFull;

  /**
   * Typed as PlayButton despite the iv prefix. The lookup in bind assigns it as that type, so the
   * view with this ID must be a PlayButton.
   */
  @NonNull
  public final PlayButton ivPlayState;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with
   * this name.
   */
  @NonNull
  public final ConstraintLayout rtlTextureView;

  @NonNull
  public final SeekBar seekBarPlay;

  @NonNull
  public final VideoTextureView textureViewPlay;

  @NonNull
  public final TextView tvPlayDuration;

  private LayoutPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayCover, @NonNull ImageView ivPlayFull,
      @NonNull PlayButton ivPlayState, @NonNull ConstraintLayout rtlTextureView,
      @NonNull SeekBar seekBarPlay, @NonNull VideoTextureView textureViewPlay,
      @NonNull TextView tvPlayDuration) {
    this.rootView = rootView;
    this.ivPlayCover = ivPlayCover;
    this.ivPlayFull = ivPlayFull;
    this.ivPlayState = ivPlayState;
    this.rtlTextureView = rtlTextureView;
    this.seekBarPlay = seekBarPlay;
    this.textureViewPlay = textureViewPlay;
    this.tvPlayDuration = tvPlayDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.dalbenor.weather.R, while the child IDs in bind come from the
    // imported com.hb.tbm.R. Each lookup succeeds only if that ID is present in the inflated
    // views.
    View root = inflater.inflate(com.dalbenor.weather.R.layout.layout_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups happen in this block. A break from any of them leaves id set to the one that
    // failed, for the message below.
    missingId: {
      id = R.id.ivPlayCover;
      ImageView ivPlayCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCover == null) {
        break missingId;
      }

      id = R.id.ivPlayFull;
      ImageView ivPlayFull = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayFull == null) {
        break missingId;
      }

      id = R.id.ivPlayState;
      PlayButton ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no ID is checked for it and it cannot
      // trigger the missing-view path. The cast fails if the root is not a ConstraintLayout.
      ConstraintLayout rtlTextureView = (ConstraintLayout) rootView;

      id = R.id.seekBarPlay;
      SeekBar seekBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPlay == null) {
        break missingId;
      }

      id = R.id.textureViewPlay;
      VideoTextureView textureViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (textureViewPlay == null) {
        break missingId;
      }

      id = R.id.tvPlayDuration;
      TextView tvPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDuration == null) {
        break missingId;
      }

      // rootView and rtlTextureView receive the same view, so both fields refer to the root.
      return new LayoutPlayerViewBinding((ConstraintLayout) rootView, ivPlayCover, ivPlayFull,
          ivPlayState, rtlTextureView, seekBarPlay, textureViewPlay, tvPlayDuration);
    }
    // getResourceName resolves the failing ID through the view's own Resources, for example
    // reporting the seekBarPlay entry if that is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
