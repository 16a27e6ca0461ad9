/*
 * Binds a weather card item whose ConstraintLayout root holds an image, today's text views, three
 * pairs of text views and an inner TDConstraintLayout. inflate inflates the layout and passes the
 * root to bind. bind looks up twelve children in a fixed order and stops at the first missing one,
 * throwing a NullPointerException with its resource name. Otherwise it hands all twelve, plus the
 * cast root, to the private constructor. After that, every field is final and refers to a view
 * inside this one inflated tree.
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

/** LayoutItemTab2NewMult1Binding的视图绑定类 */
public final class LayoutItemTab2NewMult1Binding implements ViewBinding {
  /**
   * Returned by getRoot. The view given to bind is cast to ConstraintLayout, so a root of another
   * class throws ClassCastException after all lookups succeed.
   */
  @NonNull private final ConstraintLayout rootView;
  /** ImageView 是一个专门用于显示图片的视图控件，它继承自 View 类。 */
  @NonNull public final ImageView ivTodayTemp;
  /**
   * Declared as TDTextView, so the view under temp_unit must be that class. Otherwise the
   * assignment in bind throws ClassCastException rather than reporting a missing id.
   */
  @NonNull public final TDTextView tempUnit;
  /**
   * bind only looks up the text views; none has text set here.
   */
  @NonNull public final TextView tvTodayCal;
  @NonNull public final TDTextView tvTodayTemp;
  @NonNull public final TextView tvTodayUpdate;
  /**
   * tvWeather1, tvWeather2 and tvWeather3 each pair with a matching Value field. Each of the six
   * has its own id and its own lookup.
   */
  @NonNull public final TextView tvWeather1;
  /** TextView 是用于显示和编辑文本的视图 */
  @NonNull public final TextView tvWeather1Value;
  @NonNull public final TextView tvWeather2;
  /** TextView 是用于显示和编辑文本的视图 */
  @NonNull public final TextView tvWeather2Value;
  /** TextView 是用于显示和编辑文本的视图 */
  @NonNull public final TextView tvWeather3;
  /** TextView 是用于显示和编辑文本的视图 */
  @NonNull public final TextView tvWeather3Value;
  /**
   * A child looked up by the id weather_card_layout, distinct from the root: getRoot() returns the
   * outer ConstraintLayout, not this view.
   */
  @NonNull public final TDConstraintLayout weatherCardLayout;

  private LayoutItemTab2NewMult1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTodayTemp, @NonNull TDTextView tempUnit, @NonNull TextView tvTodayCal,
      @NonNull TDTextView tvTodayTemp, @NonNull TextView tvTodayUpdate, @NonNull TextView tvWeather1,
      @NonNull TextView tvWeather1Value, @NonNull TextView tvWeather2,
      @NonNull TextView tvWeather2Value, @NonNull TextView tvWeather3,
      @NonNull TextView tvWeather3Value, @NonNull TDConstraintLayout weatherCardLayout) {
    this.rootView = rootView;
    this.ivTodayTemp = ivTodayTemp;
    this.tempUnit = tempUnit;
    this.tvTodayCal = tvTodayCal;
    this.tvTodayTemp = tvTodayTemp;
    this.tvTodayUpdate = tvTodayUpdate;
    this.tvWeather1 = tvWeather1;
    this.tvWeather1Value = tvWeather1Value;
    this.tvWeather2 = tvWeather2;
    this.tvWeather2Value = tvWeather2Value;
    this.tvWeather3 = tvWeather3;
    this.tvWeather3Value = tvWeather3Value;
    this.weatherCardLayout = weatherCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2NewMult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2NewMult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used during inflation without attaching. addView attaches the root only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_tab2_new_mult_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2NewMult1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null leaves id at that view and breaks to
    // the throw. If tvWeather2Value and weather_card_layout were both missing, the message would
    // name tvWeather2Value, and weather_card_layout would never be searched.
    missingId: {
      id = R.id.ivTodayTemp;
      ImageView ivTodayTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayTemp == null) {
        break missingId;
      }

      // The snake-case id temp_unit feeds the camel-case field tempUnit. The same mapping applies
      // to weather_card_layout and weatherCardLayout.
      id = R.id.temp_unit;
      TDTextView tempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tempUnit == null) {
        break missingId;
      }

      id = R.id.tvTodayCal;
      TextView tvTodayCal = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCal == null) {
        break missingId;
      }

      id = R.id.tvTodayTemp;
      // Typed as TDTextView like tempUnit, so the class of the view under tvTodayTemp has to
      // match.
      TDTextView tvTodayTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTemp == null) {
        break missingId;
      }

      id = R.id.tvTodayUpdate;
      TextView tvTodayUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayUpdate == null) {
        break missingId;
      }

      id = R.id.tvWeather1;
      TextView tvWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather1 == null) {
        break missingId;
      }

      id = R.id.tvWeather1Value;
      TextView tvWeather1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather1Value == null) {
        break missingId;
      }

      id = R.id.tvWeather2;
      TextView tvWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather2 == null) {
        break missingId;
      }

      id = R.id.tvWeather2Value;
      TextView tvWeather2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather2Value == null) {
        break missingId;
      }

      id = R.id.tvWeather3;
      TextView tvWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather3 == null) {
        break missingId;
      }

      id = R.id.tvWeather3Value;
      TextView tvWeather3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather3Value == null) {
        break missingId;
      }

      // This check runs last, so the inner card is searched only after all eleven earlier views
      // were found.
      id = R.id.weather_card_layout;
      TDConstraintLayout weatherCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherCardLayout == null) {
        break missingId;
      }

      // The twelve children go to the constructor in declaration order. Swapping two arguments of
      // the same type, such as two TextViews, would still compile but bind the wrong views.
      return new LayoutItemTab2NewMult1Binding((ConstraintLayout) rootView, ivTodayTemp, tempUnit,
          tvTodayCal, tvTodayTemp, tvTodayUpdate, tvWeather1, tvWeather1Value, tvWeather2,
          tvWeather2Value, tvWeather3, tvWeather3Value, weatherCardLayout);
    }
    // The numeric id becomes its resource name, so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
