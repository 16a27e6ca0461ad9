/*
 * Concrete binding for activity_consult_detail that finds its views once, at construction, and
 * then keeps a dirty flag for pending rebinds. The public constructor has mapBindings walk the
 * root view and fill a ten-slot array, using the id-to-slot table built in the static block. The
 * private constructor casts each slot to its field type and passes it to the parent constructor.
 * The layout declares no variables, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear the flag.
 */
package com.dalbenor.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbenor.weather.R;

public class ActivityConsultDetailBindingImpl extends ActivityConsultDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids
        // use 1 to 9, e.g. rvExpert lands in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 1);
        sViewsWithIds.put(R.id.rvExpert, 2);
        sViewsWithIds.put(R.id.llHandle, 3);
        sViewsWithIds.put(R.id.rlCollect1, 4);
        sViewsWithIds.put(R.id.ivCollect1, 5);
        sViewsWithIds.put(R.id.tvGoodCollect1, 6);
        sViewsWithIds.put(R.id.rlGood1, 7);
        sViewsWithIds.put(R.id.ivGood1, 8);
        sViewsWithIds.put(R.id.tvGoodCount1, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConsultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConsultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the table order, so
        // ivCollect1 is bindings[5]; the nested layout at slot 1 is wrapped in its own binding
        // when found and passed as null otherwise.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.dalbenor.weather.databinding.ActivityNewsDetailInputBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[6]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0 instead of OR-ing it in; bit 0 is the only bit
                // this binding uses.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, both the id and the value are ignored and true is returned
        // for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flag is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
