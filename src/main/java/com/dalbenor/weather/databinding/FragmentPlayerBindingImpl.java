package com.dalbenor.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbenor.weather.R;

/**
 * Concrete binding for fragment_player that only maps views; it has no variables or expressions.
 * The static table gives each id its slot in the array that mapBindings fills. The private
 * constructor casts those slots into the fields of FragmentPlayerBinding, and the dirty flag
 * tracks whether a rebind is pending. executeBindings only clears the flag, because there is
 * nothing to write into the views.
 */
public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, which is why the values start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayBack, 1);
        sViewsWithIds.put(com.hb.tbm.R.id.rtlTextureView, 2);
        sViewsWithIds.put(com.hb.tbm.R.id.textureViewPlay, 3);
        sViewsWithIds.put(com.hb.tbm.R.id.ivPlayCover, 4);
        sViewsWithIds.put(com.hb.tbm.R.id.ivPlayState, 5);
        sViewsWithIds.put(com.hb.tbm.R.id.seekBarPlay, 6);
        sViewsWithIds.put(com.hb.tbm.R.id.tvPlayDuration, 7);
        sViewsWithIds.put(com.hb.tbm.R.id.ivPlayFull, 8);
        sViewsWithIds.put(R.id.tvPlayTitle, 9);
        sViewsWithIds.put(R.id.llPlayBottom, 10);
        sViewsWithIds.put(R.id.tvSource, 11);
        sViewsWithIds.put(R.id.tvLook, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
    }

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0, plus the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because the layout observes no objects. Each argument's index must match
        // its id's slot in sViewsWithIds; for example, seekBarPlay comes from slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.dalbenor.weather.widget.PlayButton) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.SeekBar) bindings[6]
            , (com.dalbenor.lib_player.widget.VideoTextureView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag on the root once mapping has used it.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as the catch-all bit that requests a full rebind.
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
        boolean variableSet = true;
            // No variable is stored, and the call returns true for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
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
