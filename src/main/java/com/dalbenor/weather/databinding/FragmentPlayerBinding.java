/*
 * Declares the data binding class for the fragment_player layout: typed public fields for the
 * player screen's views, plus static factories that inflate or bind that layout. Instances are not
 * built here. The factories go through ViewDataBinding.inflateInternal or bind with the layout id,
 * which returns the concrete generated subclass, and the result is cast to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so both kinds
 * of call reach the same path. No bindable variables are declared, so the class only gives typed
 * access to the views.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.lib_player.widget.VideoTextureView;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.PlayButton;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivPlayBack;

  @NonNull
  public final ImageView ivPlayCover;

  @NonNull
  public final ImageView ivPlayFull;

  @NonNull
  public final PlayButton ivPlayState;

  @NonNull
  public final LinearLayout llPlayBottom;

  @NonNull
  public final ConstraintLayout rtlTextureView;

  @NonNull
  public final SeekBar seekBarPlay;

  @NonNull
  public final VideoTextureView textureViewPlay;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvPlayDuration;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. It is passed unchanged
   * to ViewDataBinding along with the root and the component.
   */
  public FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivPlayBack, ImageView ivPlayCover,
      ImageView ivPlayFull, PlayButton ivPlayState, LinearLayout llPlayBottom,
      ConstraintLayout rtlTextureView, SeekBar seekBarPlay, VideoTextureView textureViewPlay,
      TextView tvLook, TextView tvPlayDuration, TextView tvPlayTitle, TextView tvSource,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPlayBack = ivPlayBack;
    this.ivPlayCover = ivPlayCover;
    this.ivPlayFull = ivPlayFull;
    this.ivPlayState = ivPlayState;
    this.llPlayBottom = llPlayBottom;
    this.rtlTextureView = rtlTextureView;
    this.seekBarPlay = seekBarPlay;
    this.textureViewPlay = textureViewPlay;
    this.tvLook = tvLook;
    this.tvPlayDuration = tvPlayDuration;
    this.tvPlayTitle = tvPlayTitle;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. A true attachToRoot adds the
    // inflated root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_player and returns the binding the data binding
    // mapper produces for that layout.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, like the three-argument form called with null and
    // false.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for R.layout.fragment_player on a view that is
    // already inflated. The cast holds only if that view came from this layout.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
