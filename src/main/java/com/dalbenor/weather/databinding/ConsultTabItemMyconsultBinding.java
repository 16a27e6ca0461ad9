/*
 * Binds the "my consult" tab item, whose root is a TDLinearLayout, to a badge ImageView, an inner
 * LinearLayout and a role TextView. Inflation always goes through bind. bind checks the three
 * children in declaration order and throws on the first one that is absent, so a returned binding
 * has every field non-null. getRoot returns the TDLinearLayout type itself, so callers get the
 * custom type without casting.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;

public final class ConsultTabItemMyconsultBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  /**
   * show the red or other point!
   */
  @NonNull
  public final ImageView badgeCountImg;

  /**
   * Inner LinearLayout found below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout myConsultLayout;

  /**
   * my role
   */
  @NonNull
  public final TextView myRoleText;

  private ConsultTabItemMyconsultBinding(@NonNull TDLinearLayout rootView,
      @NonNull ImageView badgeCountImg, @NonNull LinearLayout myConsultLayout,
      @NonNull TextView myRoleText) {
    this.rootView = rootView;
    this.badgeCountImg = badgeCountImg;
    this.myConsultLayout = myConsultLayout;
    this.myRoleText = myRoleText;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultTabItemMyconsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultTabItemMyconsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.consult_tab_item_myconsult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultTabItemMyconsultBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are absent: if both
    // badge_count_img and my_role_text are missing, only badge_count_img is named.
    missingId: {
      ImageView badgeCountImg = ViewBindings.findChildViewById(rootView, R.id.badge_count_img);
      if (badgeCountImg == null) {
        id = R.id.badge_count_img;
        break missingId;
      }

      LinearLayout myConsultLayout = ViewBindings.findChildViewById(rootView, R.id.my_consult_layout);
      if (myConsultLayout == null) {
        id = R.id.my_consult_layout;
        break missingId;
      }

      TextView myRoleText = ViewBindings.findChildViewById(rootView, R.id.my_role_text);
      if (myRoleText == null) {
        id = R.id.my_role_text;
        break missingId;
      }

      // The cast needs the inflated root to be a TDLinearLayout; any other root type throws
      // ClassCastException.
      return new ConsultTabItemMyconsultBinding((TDLinearLayout) rootView, badgeCountImg,
          myConsultLayout, myRoleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
