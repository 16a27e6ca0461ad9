/*
 * Builds the activity_tab2_info binding and tracks a pending rebind. mapBindings fills a four-slot
 * array from sViewsWithIds, with the root at slot 0. Slots 1 to 3 are cast to BackTopButton,
 * SmartRefreshLayout and RecyclerView for the base constructor, and the root RelativeLayout is
 * kept. mDirtyFlags, guarded by synchronized(this), is set to 1 by invalidateAll, tested by
 * hasPendingBindings and zeroed by executeBindings, which writes no view because there are no
 * variables.
 */
package com.dalbenor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.BackTopButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_tab2_info: the views with ids go to their slots, the root to slot 0; it has no variables.
 */
public class ActivityTab2InfoBindingImpl extends ActivityTab2InfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the casts: pullToRefreshLayout is slot 2, so bindings[2]
        // becomes the SmartRefreshLayout.
        sViewsWithIds.put(R.id.mBackTopButton, 1);
        sViewsWithIds.put(R.id.pullToRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv_info, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTab2InfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTab2InfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BackTopButton) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // The root is cast to RelativeLayout, so a layout with a root of another type throws here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
