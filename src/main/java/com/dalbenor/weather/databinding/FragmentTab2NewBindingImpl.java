/*
 * Wires the views found in a layout to the view fields of FragmentTab2NewBinding and keeps a dirty
 * flag. No view reads a model property, so a rebind only clears that flag. The constructor
 * collects the views into an array through mapBindings and passes the slots to the superclass in
 * its parameter order. It then marks everything dirty and requests a rebind. setVariable sends
 * variable id 1 to setVm, and hasPendingBindings, invalidateAll and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.dalbenor.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbenor.weather.R;

public class FragmentTab2NewBindingImpl extends FragmentTab2NewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // so the nine ids fill slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlFarmRoot, 1);
        sViewsWithIds.put(R.id.pullToRefreshLayout, 2);
        sViewsWithIds.put(R.id.mRv, 3);
        sViewsWithIds.put(R.id.tab2_llCurrentCrop2, 4);
        sViewsWithIds.put(R.id.tab2_ivCurrentCrop2, 5);
        sViewsWithIds.put(R.id.tab2_tvCurrentCrop2, 6);
        sViewsWithIds.put(R.id.ctlFarmEmpty, 7);
        sViewsWithIds.put(R.id.tvFarmEmpty, 8);
        sViewsWithIds.put(R.id.tvFarmCreate, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTab2NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers the root slot plus the nine id slots; the private constructor
        // does the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTab2NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched; the slots go in the
        // superclass parameter order, not slot order, so slot 7 comes first and slot 1 fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.dalbenor.lib_base.layout.TDLinearLayout) bindings[4]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[6]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag read during mapping is cleared before setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees the mapped views; it replaces the -1 set by the field
        // initializer with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id changes nothing and returns false, and a
        // value of another type makes the cast throw ClassCastException.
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
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that invalidateAll uses to set the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
