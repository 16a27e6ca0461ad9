/*
 * Fills FragmentTab3Binding from a fragment_tab3 view tree and tracks one dirty flag, with no view
 * reading a model property. The constructor maps views into an eight-slot array and wraps the
 * header slot in its own binding. It then passes the slots to the superclass and ends by marking
 * all dirty and requesting a rebind. The model reaches it through setVariable with id 1 or setVm.
 * executeBindings just clears mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.dalbenor.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbenor.weather.R;

public class FragmentTab3BindingImpl extends FragmentTab3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 hold the root RelativeLayout and an inner LinearLayout found by tag, so
        // the six ids take slots 2 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabHeader, 2);
        sViewsWithIds.put(R.id.ctlConsultEmpty, 3);
        sViewsWithIds.put(R.id.tvFarmEmpty, 4);
        sViewsWithIds.put(R.id.tvConsultLogin, 5);
        sViewsWithIds.put(R.id.pullToRefreshLayout, 6);
        sViewsWithIds.put(R.id.mRv, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentTab3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the two tagged views plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTab3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the header's root view, which is wrapped with
        // LayoutItemTab3Mult0Binding.bind; if that slot is null, null is passed instead of a
        // binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (bindings[2] != null) ? LayoutItemTab3Mult0Binding.bind((android.view.View) bindings[2]) : null
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tagged view has its mapping tag cleared so it is not found again as a binding root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Placed after all fields are set so the scheduled rebind sees them; it turns the initial
        // -1 into 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; a value of another type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setVm((com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel Vm) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked write in invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
