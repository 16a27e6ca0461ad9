/*
 * Binds the views of layout activity_news_detail_input2 to typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required child by id in a fixed order and builds the instance through
 * the private constructor. If any lookup returns null, bind throws rather than returning a partial
 * object, so every field of a returned instance is non-null. ActivityPlayerBinding also calls bind
 * directly on an included view of this layout.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityNewsDetailInput2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final TDTextView tvCommentsCount;

  @NonNull
  public final TDTextView tvGoodCollectCount;

  @NonNull
  public final TDTextView tvGoodCount;

  @NonNull
  public final TDTextView tvInput;

  /**
   * Private so that instances come only from bind, which has already checked each view argument
   * for null.
   */
  private ActivityNewsDetailInput2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomRoot, @NonNull ImageView ivCollect, @NonNull ImageView ivComments,
      @NonNull ImageView ivGood, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlComments, @NonNull RelativeLayout rlGood,
      @NonNull TDTextView tvCommentsCount, @NonNull TDTextView tvGoodCollectCount,
      @NonNull TDTextView tvGoodCount, @NonNull TDTextView tvInput) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.ivCollect = ivCollect;
    this.ivComments = ivComments;
    this.ivGood = ivGood;
    this.rlCollect = rlCollect;
    this.rlComments = rlComments;
    this.rlGood = rlGood;
    this.tvCommentsCount = tvCommentsCount;
    this.tvGoodCollectCount = tvGoodCollectCount;
    this.tvGoodCount = tvGoodCount;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailInput2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view stays detached and takes no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout root
    // rather than parent. The parent still supplies layout parameters, and attaching happens next
    // only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_detail_input2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailInput2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource that
    // was missing, so the code after the block can name it.
    missingId: {
      LinearLayout bottomRoot = (LinearLayout) rootView;

      id = R.id.ivCollect;
      // findChildViewById searches beneath rootView, which is why the root itself is taken by cast
      // above rather than looked up.
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivComments;
      ImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rlComments;
      RelativeLayout rlComments = ViewBindings.findChildViewById(rootView, id);
      if (rlComments == null) {
        break missingId;
      }

      id = R.id.rlGood;
      RelativeLayout rlGood = ViewBindings.findChildViewById(rootView, id);
      if (rlGood == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      TDTextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvGoodCollectCount;
      TDTextView tvGoodCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCollectCount == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TDTextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TDTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      return new ActivityNewsDetailInput2Binding((LinearLayout) rootView, bottomRoot, ivCollect,
          ivComments, ivGood, rlCollect, rlComments, rlGood, tvCommentsCount, tvGoodCollectCount,
          tvGoodCount, tvInput);
    }
    // Example: if ivGood is absent, id equals R.id.ivGood here and the message ends with that id's
    // full resource name, in the form package:id/ivGood.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
