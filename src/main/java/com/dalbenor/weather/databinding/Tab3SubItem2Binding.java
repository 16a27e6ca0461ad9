/*
 * Binds the views of the tab3_sub_item2 layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up every required child by id and builds the binding only when all of them are found;
 * otherwise it throws, naming the first missing id. The root view itself doubles as ctlExpert, so
 * those two references always point to the same ConstraintLayout.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

/**
 * Holds one final reference per bound view; instances come only from bind, since the constructor
 * is private.
 */
public final class Tab3SubItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDConstraintLayout ctlConsult;

  /**
   * Set from the root view rather than from a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctlExpert;

  @NonNull
  public final ImageView ivExpertAvatar;

  @NonNull
  public final TDTextView tvAttention;

  @NonNull
  public final TDTextView tvConsult;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TDTextView tvExpertCompany;

  @NonNull
  public final TDTextView tvExpertDetail;

  @NonNull
  public final TDTextView tvExpertName;

  @NonNull
  public final TDTextView tvFans;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TDTextView tvPraise;

  @NonNull
  public final View vLine;

  private Tab3SubItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TDConstraintLayout ctlConsult, @NonNull ConstraintLayout ctlExpert,
      @NonNull ImageView ivExpertAvatar, @NonNull TDTextView tvAttention,
      @NonNull TDTextView tvConsult, @NonNull TextView tvDes, @NonNull TDTextView tvExpertCompany,
      @NonNull TDTextView tvExpertDetail, @NonNull TDTextView tvExpertName,
      @NonNull TDTextView tvFans, @NonNull TextView tvIntroduce, @NonNull TDTextView tvPraise,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ctlConsult = ctlConsult;
    this.ctlExpert = ctlExpert;
    this.ivExpertAvatar = ivExpertAvatar;
    this.tvAttention = tvAttention;
    this.tvConsult = tvConsult;
    this.tvDes = tvDes;
    this.tvExpertCompany = tvExpertCompany;
    this.tvExpertDetail = tvExpertDetail;
    this.tvExpertName = tvExpertName;
    this.tvFans = tvFans;
    this.tvIntroduce = tvIntroduce;
    this.tvPraise = tvPraise;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab3SubItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and no container layout params are
    // generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab3SubItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next step, so a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.tab3_sub_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab3SubItem2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and reports the last id looked up.
    int id;
    missingId: {
      id = R.id.ctlConsult;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // assignment to a typed local throws ClassCastException if the found view has another class.
      TDConstraintLayout ctlConsult = ViewBindings.findChildViewById(rootView, id);
      if (ctlConsult == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is ctlExpert, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before any further child is checked.
      ConstraintLayout ctlExpert = (ConstraintLayout) rootView;

      id = R.id.ivExpertAvatar;
      ImageView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TDTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      TDTextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvExpertCompany;
      TDTextView tvExpertCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertCompany == null) {
        break missingId;
      }

      id = R.id.tvExpertDetail;
      TDTextView tvExpertDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertDetail == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TDTextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TDTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TDTextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new Tab3SubItem2Binding((ConstraintLayout) rootView, ctlConsult, ctlExpert,
          ivExpertAvatar, tvAttention, tvConsult, tvDes, tvExpertCompany, tvExpertDetail,
          tvExpertName, tvFans, tvIntroduce, tvPraise, vLine);
    }
    // getResourceName turns the int id into its full package:type/name form; for example, a
    // missing tvFans gives a name ending in id/tvFans, so the message says which view the layout
    // lacks. Lookups run in a fixed order, so when several views are missing only the first one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
