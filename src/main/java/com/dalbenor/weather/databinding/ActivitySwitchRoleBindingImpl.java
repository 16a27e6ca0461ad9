/*
 * Builds the activity_switch_role binding from an inflated view tree. mapBindings fills a
 * four-slot array from sViewsWithIds, with the root at slot 0. Slots 1 and 2 are wrapped in
 * SwitchRoleItemBinding, slot 3 is cast to TDTextView, and the root LinearLayout is kept.
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, hasPendingBindings tests it, and
 * executeBindings only clears it, each under synchronized(this).
 */
package com.dalbenor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

/**
 * Binds activity_switch_role: the views with ids go to their slots, the root to slot 0; it has no variables.
 */
public class ActivitySwitchRoleBindingImpl extends ActivitySwitchRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.farmers_item, 1);
        sViewsWithIds.put(R.id.machinery_operator_item, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySwitchRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus farmers_item, machinery_operator_item and tvConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? SwitchRoleItemBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? SwitchRoleItemBinding.bind((View) bindings[2]) : null
            , (TDTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, and the constructor's invalidateAll then sets it to 1.
     * hasPendingBindings therefore stays true until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
