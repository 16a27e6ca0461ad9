/*
 * Holds typed references to the views of a form screen whose root is a NestedScrollView: two
 * ConstraintLayout sections, an EditText, title and description text views, two ImageViews, a
 * confirm TDTextView and a divider View. inflate builds the layout and passes its root to bind,
 * and bind can also be called directly on an existing root. bind finds every child by ID before
 * constructing the binding, so a returned instance never holds a null field. A missing child is
 * reported as a NullPointerException carrying its resource name.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityAddOrUpdateMachineBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as NestedScrollView so callers can use its scrolling API
     * without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout ctl1;

    @NonNull
    public final ConstraintLayout ctl2;

    @NonNull
    public final ImageView iv2More;

    @NonNull
    public final ImageView ivPerfectBack;

    /**
     * Typed as EditText, unlike tv2Des, so text typed by the user can be read from it and changed.
     */
    @NonNull
    public final EditText tv1Des;

    @NonNull
    public final TDTextView tv1Title;

    @NonNull
    public final TextView tv2Des;

    @NonNull
    public final TDTextView tv2Title;

    @NonNull
    public final TDTextView tvConfirm;

    @NonNull
    public final TDTextView tvPerfectTitle;

    @NonNull
    public final View vLine1;

    /**
     * Private, so the only way to get an instance is through bind, after every argument has been
     * checked for null.
     */
    private ActivityAddOrUpdateMachineBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout ctl1,
            @NonNull ConstraintLayout ctl2, @NonNull ImageView iv2More, @NonNull ImageView ivPerfectBack,
            @NonNull EditText tv1Des, @NonNull TDTextView tv1Title, @NonNull TextView tv2Des,
            @NonNull TDTextView tv2Title, @NonNull TDTextView tvConfirm, @NonNull TDTextView tvPerfectTitle,
            @NonNull View vLine1) {
        this.rootView = rootView;
        this.ctl1 = ctl1;
        this.ctl2 = ctl2;
        this.iv2More = iv2More;
        this.ivPerfectBack = ivPerfectBack;
        this.tv1Des = tv1Des;
        this.tv1Title = tv1Title;
        this.tv2Des = tv2Des;
        this.tv2Title = tv2Title;
        this.tvConfirm = tvConfirm;
        this.tvPerfectTitle = tvPerfectTitle;
        this.vLine1 = vLine1;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddOrUpdateMachineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the returned getRoot() still has to be placed
        // into a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddOrUpdateMachineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to resolve layout params; attachToRoot is false so that the result
        // is the layout's root and can be passed to bind.
        View root = inflater.inflate(R.layout.activity_add_or_update_machine, parent, false);
        // If attachToParent is true, parent must be non-null; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddOrUpdateMachineBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Breaking out of this block leaves id set to the last ID tried. For example, if ctl_2 is
        // missing, the lookup stops there and the message names ctl_2, even when later views are
        // also absent.
        missingId: {
            id = R.id.ctl_1;
            ConstraintLayout ctl1 = ViewBindings.findChildViewById(rootView, id);
            if (ctl1 == null) {
                break missingId;
            }

            id = R.id.ctl_2;
            ConstraintLayout ctl2 = ViewBindings.findChildViewById(rootView, id);
            if (ctl2 == null) {
                break missingId;
            }

            id = R.id.iv_2_more;
            ImageView iv2More = ViewBindings.findChildViewById(rootView, id);
            if (iv2More == null) {
                break missingId;
            }

            id = R.id.iv_perfect_back;
            ImageView ivPerfectBack = ViewBindings.findChildViewById(rootView, id);
            if (ivPerfectBack == null) {
                break missingId;
            }

            id = R.id.tv_1_des;
            EditText tv1Des = ViewBindings.findChildViewById(rootView, id);
            if (tv1Des == null) {
                break missingId;
            }

            id = R.id.tv_1_title;
            TDTextView tv1Title = ViewBindings.findChildViewById(rootView, id);
            if (tv1Title == null) {
                break missingId;
            }

            id = R.id.tv_2_des;
            TextView tv2Des = ViewBindings.findChildViewById(rootView, id);
            if (tv2Des == null) {
                break missingId;
            }

            id = R.id.tv_2_title;
            TDTextView tv2Title = ViewBindings.findChildViewById(rootView, id);
            if (tv2Title == null) {
                break missingId;
            }

            // This ID comes from com.hb.tbm.R rather than this module's R, so the layout's confirm
            // view must use that ID.
            id = com.hb.tbm.R.id.tv_confirm;
            TDTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_perfect_title;
            TDTextView tvPerfectTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPerfectTitle == null) {
                break missingId;
            }

            id = R.id.v_line_1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a NestedScrollView.
            return new ActivityAddOrUpdateMachineBinding((NestedScrollView) rootView, ctl1, ctl2, iv2More, ivPerfectBack, tv1Des, tv1Title, tv2Des, tv2Title, tvConfirm, tvPerfectTitle, vLine1);
        }
        // Converts the failing ID into its full resource name, so the exception text identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
