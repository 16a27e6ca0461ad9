/*
 * Implements the main bottom bar binding by locating its views through an ID-to-slot table and
 * passing them to the superclass constructor. The constructor maps the hierarchy into an array,
 * casts each slot to its view type, tags the root and requests a first rebind. A single dirty-flag
 * field, read and written under a lock on this, records pending work. invalidateAll sets the flag,
 * executeBindings clears it and hasPendingBindings reports it. Nothing observable is bound, so
 * rebinding only clears the flag.
 */
package com.dalbenor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public class LayoutActivityMainBottom1BindingImpl extends LayoutActivityMainBottom1Binding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLlTab1, 1);
        sViewsWithIds.put(R.id.mIbTab1, 2);
        sViewsWithIds.put(R.id.mTvTab1, 3);
        sViewsWithIds.put(R.id.mLlTab2, 4);
        sViewsWithIds.put(R.id.mIbTab2, 5);
        sViewsWithIds.put(R.id.mTvTab2, 6);
        sViewsWithIds.put(R.id.llPublish, 7);
        sViewsWithIds.put(R.id.mLlTab4, 8);
        sViewsWithIds.put(R.id.mLlTab4Sub, 9);
        sViewsWithIds.put(R.id.mIbTab4, 10);
        sViewsWithIds.put(R.id.mTvTab4, 11);
        sViewsWithIds.put(R.id.tvMyConsultDot, 12);
        sViewsWithIds.put(R.id.mLlTab5, 13);
        sViewsWithIds.put(R.id.mLlTabSub5, 14);
        sViewsWithIds.put(R.id.mIbTab5, 15);
        sViewsWithIds.put(R.id.mTvTab5, 16);
        sViewsWithIds.put(R.id.tvMyRedDot, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutActivityMainBottom1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 18 slots: the root at index 0 plus the seventeen IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutActivityMainBottom1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is bound. Each cast index matches
        // sViewsWithIds; for example, R.id.llPublish maps to 7, so bindings[7] becomes llPublish.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[15]
            , (com.dalbenor.lib_base.layout.TDLinearLayout) bindings[1]
            , (com.dalbenor.lib_base.layout.TDLinearLayout) bindings[4]
            , (com.dalbenor.lib_base.layout.TDConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dalbenor.lib_base.layout.TDConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[12]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag before setRootTag records this binding on root, where
        // DataBindingUtil can later find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used here; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed fields whose changes could call for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all rebinding does; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
