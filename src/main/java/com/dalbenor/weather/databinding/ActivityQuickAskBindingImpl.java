/*
 * Wraps an inflated activity_quick_ask root: one pass of mapBindings fills four slots, the root
 * and the three views with ids ctl_7, etQuestion and tvQuestionDes, and the private constructor
 * casts each slot to its view type for the base class. Nothing is bound from data, so
 * executeBindings only clears the dirty flags under this binding's lock.
 */
package com.dalbenor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

/**
 * Binds activity_quick_ask: the views with ids go to their slots, the root to slot 0; it has no variables.
 */
public class ActivityQuickAskBindingImpl extends ActivityQuickAskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_7, 1);
        sViewsWithIds.put(R.id.etQuestion, 2);
        // Slots 1 to 3 follow the order registered here and must match the casts in the private
        // constructor: ConstraintLayout, EditText, then TDTextView.
        sViewsWithIds.put(R.id.tvQuestionDes, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuickAskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQuickAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // never asks for a rebind.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[2]
            , (TDTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag records this binding on the root, so the
        // view can later be mapped back to its binding.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
