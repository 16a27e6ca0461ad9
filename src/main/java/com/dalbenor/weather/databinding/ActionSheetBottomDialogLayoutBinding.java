/*
 * Holds typed references to the views of the action sheet bottom dialog: a LinearLayout root, six
 * item TextViews, a cancel TextView and five divider Views. Callers either go through inflate,
 * which builds the layout and hands its root to bind, or call bind on a root they already have.
 * bind looks up every child before the private constructor stores it. As a result, any returned
 * instance has all thirteen fields non-null, and a missing child ends in a NullPointerException
 * that names its resource instead.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class ActionSheetBottomDialogLayoutBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it typed as LinearLayout rather than
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final TextView item1;

    @NonNull
    public final TextView item2;

    @NonNull
    public final TextView item3;

    @NonNull
    public final TextView item4;

    @NonNull
    public final TextView item5;

    @NonNull
    public final TextView item6;

    @NonNull
    public final TextView itemCancel;

    /**
     * Private, so instances come only from bind, which has already null-checked each argument in
     * the same order they are passed here.
     */
    private ActionSheetBottomDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
            @NonNull TextView item1, @NonNull TextView item2, @NonNull TextView item3, @NonNull TextView item4,
            @NonNull TextView item5, @NonNull TextView item6, @NonNull TextView itemCancel) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.itemCancel = itemCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionSheetBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is attached
        // nowhere; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionSheetBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it. attachToRoot
        // stays false so that inflate returns the layout's own root rather than parent, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.action_sheet_bottom_dialog_layout, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionSheetBottomDialogLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Any break out of this labeled block skips the return and leaves id holding the ID that
        // was not found. For example, if item_3 is absent, id equals R.id.item_3 when control
        // reaches the message below.
        missingId: {
            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider_3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider_4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.divider_5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.item_1;
            TextView item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item_2;
            TextView item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item_3;
            TextView item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item_4;
            TextView item4 = ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.item_5;
            TextView item5 = ViewBindings.findChildViewById(rootView, id);
            if (item5 == null) {
                break missingId;
            }

            id = R.id.item_6;
            TextView item6 = ViewBindings.findChildViewById(rootView, id);
            if (item6 == null) {
                break missingId;
            }

            // Unlike the other IDs, this one is read from com.hb.tbm.R, so the inflated layout's
            // cancel view must carry that ID.
            id = com.hb.tbm.R.id.item_cancel;
            TextView itemCancel = ViewBindings.findChildViewById(rootView, id);
            if (itemCancel == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException here even though every child was found.
            return new ActionSheetBottomDialogLayoutBinding((LinearLayout) rootView, divider1, divider2, divider3, divider4, divider5, item1, item2, item3, item4, item5, item6, itemCancel);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
