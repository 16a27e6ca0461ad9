/*
 * Holds typed references to a list screen's views under a ConstraintLayout root: a
 * SmartRefreshLayout, a RecyclerView and a BackTopButton. inflate builds the layout and passes the
 * root to bind, which finds all three children before constructing the binding. A returned
 * instance has no null fields, and a missing child throws a NullPointerException that names its
 * resource.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.BackTopButton;

public final class ActivityChannelDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BackTopButton mBackTopButton;

    @NonNull
    public final SmartRefreshLayout pullToRefreshLayout;

    @NonNull
    public final RecyclerView rvChannel;

    private ActivityChannelDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull BackTopButton mBackTopButton, @NonNull SmartRefreshLayout pullToRefreshLayout,
            @NonNull RecyclerView rvChannel) {
        this.rootView = rootView;
        this.mBackTopButton = mBackTopButton;
        this.pullToRefreshLayout = pullToRefreshLayout;
        this.rvChannel = rvChannel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must still attach getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachToRoot false keeps the return value the layout
        // root that bind expects.
        View root = inflater.inflate(R.layout.activity_channel_detail, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChannelDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // A break leaves id at the missing view's ID. For example, if pullToRefreshLayout is
        // absent, the message names it, and rv_channel is never looked up.
        missingId: {
            id = R.id.mBackTopButton;
            BackTopButton mBackTopButton = ViewBindings.findChildViewById(rootView, id);
            if (mBackTopButton == null) {
                break missingId;
            }

            id = R.id.pullToRefreshLayout;
            SmartRefreshLayout pullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_channel;
            RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
            if (rvChannel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityChannelDetailBinding((ConstraintLayout) rootView, mBackTopButton,
                    pullToRefreshLayout, rvChannel);
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
