/*
 * Binds the views of the switch_role_item layout, whose ConstraintLayout root is also exposed as
 * machineryOperatorItem. Either inflate overload builds the tree and calls bind, which looks up
 * four descendants by id and takes the fifth reference straight from the root. A binding is
 * returned only when all four lookups succeed; otherwise bind throws naming the first missing id.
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

import com.dalbenor.weather.R;

public final class SwitchRoleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView checkView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout machineryOperatorItem;

  @NonNull
  public final ImageView roleImage;

  @NonNull
  public final TextView roleName;

  private SwitchRoleItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView checkView, @NonNull ConstraintLayout machineryOperatorItem,
      @NonNull ImageView roleImage, @NonNull TextView roleName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.checkView = checkView;
    this.machineryOperatorItem = machineryOperatorItem;
    this.roleImage = roleImage;
    this.roleName = roleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own ConstraintLayout, which bind casts;
    // adding to parent is done separately below.
    View root = inflater.inflate(R.layout.switch_role_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRoleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      // The root carries this id, and findChildViewById only searches descendants, so the root is
      // cast directly; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout machineryOperatorItem = (ConstraintLayout) rootView;

      id = R.id.role_image;
      ImageView roleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      return new SwitchRoleItemBinding((ConstraintLayout) rootView, bgView, checkView,
          machineryOperatorItem, roleImage, roleName);
    }
    // id still holds the last id assigned, which belongs to the lookup that failed, because the
    // root cast never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
