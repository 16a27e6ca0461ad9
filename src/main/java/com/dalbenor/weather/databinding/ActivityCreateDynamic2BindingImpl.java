/*
 * Implements the dynamic2 binding by resolving all fourteen views in one tree walk, then holding
 * only a one-bit dirty state. The static table gives each view id a slot from 1 to 14. mapBindings
 * fills a fifteen-slot array from the root ScrollView downward. The private constructor casts each
 * slot into the parent constructor's parameter order. The layout binds no variables or
 * observables, so setVariable and onFieldChange store nothing, and executeBindings only clears the
 * flag that invalidateAll set.
 */
package com.dalbenor.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbenor.weather.R;

public class ActivityCreateDynamic2BindingImpl extends ActivityCreateDynamic2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 14, with 0 kept for the root; qx_disaster_title and bc_disaster_title use
        // underscore ids while their fields use camel case.
        sViewsWithIds.put(R.id.tvFarmType, 1);
        sViewsWithIds.put(R.id.idFlowlayoutFarmType, 2);
        sViewsWithIds.put(R.id.tvOther, 3);
        sViewsWithIds.put(R.id.etFarmType, 4);
        sViewsWithIds.put(R.id.ctrDisaster, 5);
        sViewsWithIds.put(R.id.tvDisasterType, 6);
        sViewsWithIds.put(R.id.qx_disaster_title, 7);
        sViewsWithIds.put(R.id.idFlowlayoutQxDisasterType, 8);
        sViewsWithIds.put(R.id.bc_disaster_title, 9);
        sViewsWithIds.put(R.id.idFlowlayoutBcDisasterType, 10);
        sViewsWithIds.put(R.id.tvDisasterOther, 11);
        sViewsWithIds.put(R.id.etDisasterType, 12);
        sViewsWithIds.put(R.id.tvPhoto, 13);
        sViewsWithIds.put(R.id.mRv2, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityCreateDynamic2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: fourteen mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateDynamic2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the parent constructor's order and each slot index comes from the table,
        // e.g. bcDisasterTitle is bindings[9] because bc_disaster_title maps to 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (com.dalbenor.weather.widget.CustomTagFlowLayout) bindings[10]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , (com.dalbenor.weather.widget.CustomTagFlowLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // The root is cast to ScrollView; a root of any other type would throw ClassCastException
        // here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later binding lookups for that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers take, so it sees a consistent value
        // alongside concurrent invalidateAll calls.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field can report a change
        // that needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
