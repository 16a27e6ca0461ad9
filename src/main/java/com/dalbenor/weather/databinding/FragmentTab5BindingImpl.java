/*
 * Binds the tab-5 layout's views to typed fields through the data-binding runtime, and holds an
 * optional Tab5ViewModel that no binding expression reads. The static table gives each view id a
 * slot in the array that mapBindings fills. The private constructor casts those slots to their
 * widget types and passes them to the superclass. Dirty flags are shared state guarded by
 * synchronizing on this: the constructor's invalidateAll marks a rebind as pending, and
 * executeBindings only clears it, because no view value comes from the model.
 */
package com.dalbenor.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbenor.weather.R;

public class FragmentTab5BindingImpl extends FragmentTab5Binding  {

    /**
     * Null because the table below names only plain views by id and no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root, so
        // the 57 ids here fill slots 1 to 57. For example, R.id.rlMyHeader goes to slot 1, which
        // the constructor later casts to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMyHeader, 1);
        sViewsWithIds.put(R.id.rlHead1, 2);
        sViewsWithIds.put(R.id.ivUserImage, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_user_login, 5);
        sViewsWithIds.put(R.id.tv_user_des, 6);
        sViewsWithIds.put(R.id.iv_user_level, 7);
        sViewsWithIds.put(R.id.tv_user_level, 8);
        sViewsWithIds.put(R.id.iv_user_level2, 9);
        sViewsWithIds.put(R.id.mUserProfile, 10);
        sViewsWithIds.put(R.id.iv_user_level3, 11);
        sViewsWithIds.put(R.id.llMy, 12);
        sViewsWithIds.put(R.id.rlZone, 13);
        sViewsWithIds.put(R.id.iv_item_zone, 14);
        sViewsWithIds.put(R.id.rlConsult, 15);
        sViewsWithIds.put(R.id.ivConsult, 16);
        sViewsWithIds.put(R.id.rlFav, 17);
        sViewsWithIds.put(R.id.ivFav, 18);
        sViewsWithIds.put(R.id.llFarm, 19);
        sViewsWithIds.put(R.id.rl, 20);
        sViewsWithIds.put(R.id.iv_item, 21);
        sViewsWithIds.put(R.id.tvFarmLabel, 22);
        sViewsWithIds.put(R.id.llMachine, 23);
        sViewsWithIds.put(R.id.rlMachine, 24);
        sViewsWithIds.put(R.id.iv_item_mathine, 25);
        sViewsWithIds.put(R.id.tvFarmLabelMathine, 26);
        sViewsWithIds.put(R.id.llTbm, 27);
        sViewsWithIds.put(R.id.rl2, 28);
        sViewsWithIds.put(R.id.iv_item1, 29);
        sViewsWithIds.put(R.id.rlSystemSet, 30);
        sViewsWithIds.put(R.id.ivSet, 31);
        sViewsWithIds.put(R.id.vSet, 32);
        sViewsWithIds.put(R.id.rlWeatherFeedback, 33);
        sViewsWithIds.put(R.id.qxzh_icon, 34);
        sViewsWithIds.put(R.id.rlWeatherFeedbackLine, 35);
        sViewsWithIds.put(R.id.rlCaozuo, 36);
        sViewsWithIds.put(R.id.ivCaozuo, 37);
        sViewsWithIds.put(R.id.vCaozuo, 38);
        sViewsWithIds.put(R.id.rlYijian, 39);
        sViewsWithIds.put(R.id.ivYijian, 40);
        sViewsWithIds.put(R.id.vYijian, 41);
        sViewsWithIds.put(R.id.rlJifen, 42);
        sViewsWithIds.put(R.id.ivJifen, 43);
        sViewsWithIds.put(R.id.vJifen, 44);
        sViewsWithIds.put(R.id.rl3, 45);
        sViewsWithIds.put(R.id.iv_item3, 46);
        sViewsWithIds.put(R.id.rl5, 47);
        sViewsWithIds.put(R.id.iv_item5, 48);
        sViewsWithIds.put(R.id.rl6, 49);
        sViewsWithIds.put(R.id.iv_item6, 50);
        sViewsWithIds.put(R.id.tvVersionTitle, 51);
        sViewsWithIds.put(com.hb.tbm.R.id.tvVersionName, 52);
        sViewsWithIds.put(com.hb.tbm.R.id.tvVersionRedDot, 53);
        sViewsWithIds.put(R.id.iv_version_more, 54);
        sViewsWithIds.put(R.id.tvSwitchRole, 55);
        sViewsWithIds.put(R.id.tvLogoff, 56);
        sViewsWithIds.put(R.id.tvLogout, 57);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the value to the single bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTab5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the array size: the root at slot 0 plus the 57 mapped ids. An id added to the
        // table needs this size raised to cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentTab5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched, which matches onFieldChange
        // returning false. The view arguments follow the superclass parameter order, not slot
        // order: the first, bindings[37], is the slot of R.id.ivCaozuo. Moving a view in the table
        // means changing its index here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[40]
            , (com.dalbenor.lib_base.layout.TDLinearLayout) bindings[19]
            , (com.dalbenor.lib_base.layout.TDLinearLayout) bindings[23]
            , (com.dalbenor.lib_base.layout.TDLinearLayout) bindings[12]
            , (com.dalbenor.lib_base.layout.TDLinearLayout) bindings[27]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (com.dalbenor.lib_base.layout.TDRelativeLayout) bindings[20]
            , (com.dalbenor.lib_base.layout.TDRelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[49]
            , (com.dalbenor.lib_base.layout.TDRelativeLayout) bindings[36]
            , (com.dalbenor.lib_base.layout.TDRelativeLayout) bindings[15]
            , (com.dalbenor.lib_base.layout.TDRelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dalbenor.lib_base.layout.TDRelativeLayout) bindings[42]
            , (com.dalbenor.lib_base.layout.TDRelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dalbenor.lib_base.layout.TDRelativeLayout) bindings[30]
            , (com.dalbenor.lib_base.layout.TDRelativeLayout) bindings[33]
            , (android.view.View) bindings[35]
            , (com.dalbenor.lib_base.layout.TDRelativeLayout) bindings[39]
            , (com.dalbenor.lib_base.layout.TDRelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[56]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[57]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[55]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[6]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[8]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[52]
            , (com.dalbenor.lib_base.layout.TDTextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[41]
            );
        // Slot 0 holds the root RelativeLayout, which has no entry in the id table. Its tag is
        // cleared once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules executeBindings through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the only flag bit this binding uses. The lock keeps this write consistent with
        // the reads in hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1 and the 0x2 report pending until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of vm
        if (1 == variableId) {
            setVm((com.dalbenor.weather.ui.tab5.Tab5ViewModel) variable);
        }
        else {
            // Returning false tells the caller that this variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalbenor.weather.ui.tab5.Tab5ViewModel Vm) {
        // Only stores the model: no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from mVm.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered zero observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state without touching any view. After this, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
