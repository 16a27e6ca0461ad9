/*
 * Holds typed, public, final handles for the 57 views with ids in the fragment_tab5 layout, plus a
 * @Bindable slot for a Tab5ViewModel. A subclass finds the views, casts each to the declared type
 * and passes them to the constructor, which stores each under the field of the same name. The
 * model is set through the abstract setVm and read back with getVm. Static factories inflate
 * fragment_tab5 or bind an existing view tree, defaulting to DataBindingUtil's default component
 * and forwarding to deprecated overloads that take one. The class does not read or write any view.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.tab5.Tab5ViewModel;

public abstract class FragmentTab5Binding extends ViewDataBinding {
    /**
     * Image handles start here; every view field below is final and set once from the constructor
     * argument of the same name.
     */
    @NonNull
    public final android.widget.ImageView ivCaozuo;
    @NonNull
    public final android.widget.ImageView ivConsult;
    @NonNull
    public final android.widget.ImageView ivFav;
    @NonNull
    public final android.widget.ImageView ivItem;
    @NonNull
    public final android.widget.ImageView ivItem1;
    @NonNull
    public final android.widget.ImageView ivItem3;
    @NonNull
    public final android.widget.ImageView ivItem5;
    @NonNull
    public final android.widget.ImageView ivItem6;
    @NonNull
    public final android.widget.ImageView ivItemMathine;
    @NonNull
    public final android.widget.ImageView ivItemZone;
    @NonNull
    public final android.widget.ImageView ivJifen;
    @NonNull
    public final android.widget.ImageView ivSet;
    @NonNull
    public final android.widget.ImageView ivUserImage;
    /**
     * Three user level images sit side by side; each is a separate field and needs its own id in
     * the layout.
     */
    @NonNull
    public final android.widget.ImageView ivUserLevel;
    @NonNull
    public final android.widget.ImageView ivUserLevel2;
    @NonNull
    public final android.widget.ImageView ivUserLevel3;
    @NonNull
    public final android.widget.ImageView ivVersionMore;
    @NonNull
    public final android.widget.ImageView ivYijian;
    /**
     * These four use the TDLinearLayout type from lib_base, so the layout element for each must
     * have that type for the subclass cast to succeed.
     */
    @NonNull
    public final com.dalbenor.lib_base.layout.TDLinearLayout llFarm;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDLinearLayout llMachine;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDLinearLayout llMy;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDLinearLayout llTbm;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDTextView mUserProfile;
    @NonNull
    public final android.widget.ImageView qxzhIcon;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDRelativeLayout rl;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDRelativeLayout rl2;
    /**
     * Plain RelativeLayout and TDRelativeLayout handles are mixed in this group; changing a view's
     * type in the layout means changing both the field and its constructor parameter.
     */
    @NonNull
    public final android.widget.RelativeLayout rl3;
    @NonNull
    public final android.widget.RelativeLayout rl5;
    @NonNull
    public final android.widget.RelativeLayout rl6;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDRelativeLayout rlCaozuo;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDRelativeLayout rlConsult;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDRelativeLayout rlFav;
    @NonNull
    public final android.widget.RelativeLayout rlHead1;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDRelativeLayout rlJifen;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDRelativeLayout rlMachine;
    @NonNull
    public final android.widget.RelativeLayout rlMyHeader;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDRelativeLayout rlSystemSet;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDRelativeLayout rlWeatherFeedback;
    /**
     * Typed as a plain View although its name starts with rl, so only View methods are available
     * on it without a cast.
     */
    @NonNull
    public final android.view.View rlWeatherFeedbackLine;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDRelativeLayout rlYijian;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDRelativeLayout rlZone;
    /**
     * Text handles mix TextView and TDTextView; code that sets text on them must use the declared
     * type of each.
     */
    @NonNull
    public final android.widget.TextView tvFarmLabel;
    @NonNull
    public final android.widget.TextView tvFarmLabelMathine;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDTextView tvLogoff;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDTextView tvLogout;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDTextView tvSwitchRole;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDTextView tvUserDes;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDTextView tvUserLevel;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDTextView tvUserLogin;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvVersionName;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDTextView tvVersionRedDot;
    @NonNull
    public final android.widget.TextView tvVersionTitle;
    /**
     * The four v-prefixed handles are plain View instances, with nothing but View methods.
     */
    @NonNull
    public final android.view.View vCaozuo;
    @NonNull
    public final android.view.View vJifen;
    @NonNull
    public final android.view.View vSet;
    @NonNull
    public final android.view.View vYijian;
    @Bindable
    public Tab5ViewModel mVm;

    /**
     * Parameters follow the field order one for one; many share a type, so swapping two same-typed
     * arguments still compiles but binds each field to the wrong view.
     */
    public FragmentTab5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCaozuo
        , android.widget.ImageView ivConsult
        , android.widget.ImageView ivFav
        , android.widget.ImageView ivItem
        , android.widget.ImageView ivItem1
        , android.widget.ImageView ivItem3
        , android.widget.ImageView ivItem5
        , android.widget.ImageView ivItem6
        , android.widget.ImageView ivItemMathine
        , android.widget.ImageView ivItemZone
        , android.widget.ImageView ivJifen
        , android.widget.ImageView ivSet
        , android.widget.ImageView ivUserImage
        , android.widget.ImageView ivUserLevel
        , android.widget.ImageView ivUserLevel2
        , android.widget.ImageView ivUserLevel3
        , android.widget.ImageView ivVersionMore
        , android.widget.ImageView ivYijian
        , com.dalbenor.lib_base.layout.TDLinearLayout llFarm
        , com.dalbenor.lib_base.layout.TDLinearLayout llMachine
        , com.dalbenor.lib_base.layout.TDLinearLayout llMy
        , com.dalbenor.lib_base.layout.TDLinearLayout llTbm
        , com.dalbenor.lib_base.layout.TDTextView mUserProfile
        , android.widget.ImageView qxzhIcon
        , com.dalbenor.lib_base.layout.TDRelativeLayout rl
        , com.dalbenor.lib_base.layout.TDRelativeLayout rl2
        , android.widget.RelativeLayout rl3
        , android.widget.RelativeLayout rl5
        , android.widget.RelativeLayout rl6
        , com.dalbenor.lib_base.layout.TDRelativeLayout rlCaozuo
        , com.dalbenor.lib_base.layout.TDRelativeLayout rlConsult
        , com.dalbenor.lib_base.layout.TDRelativeLayout rlFav
        , android.widget.RelativeLayout rlHead1
        , com.dalbenor.lib_base.layout.TDRelativeLayout rlJifen
        , com.dalbenor.lib_base.layout.TDRelativeLayout rlMachine
        , android.widget.RelativeLayout rlMyHeader
        , com.dalbenor.lib_base.layout.TDRelativeLayout rlSystemSet
        , com.dalbenor.lib_base.layout.TDRelativeLayout rlWeatherFeedback
        , android.view.View rlWeatherFeedbackLine
        , com.dalbenor.lib_base.layout.TDRelativeLayout rlYijian
        , com.dalbenor.lib_base.layout.TDRelativeLayout rlZone
        , android.widget.TextView tvFarmLabel
        , android.widget.TextView tvFarmLabelMathine
        , com.dalbenor.lib_base.layout.TDTextView tvLogoff
        , com.dalbenor.lib_base.layout.TDTextView tvLogout
        , com.dalbenor.lib_base.layout.TDTextView tvSwitchRole
        , com.dalbenor.lib_base.layout.TDTextView tvUserDes
        , com.dalbenor.lib_base.layout.TDTextView tvUserLevel
        , com.dalbenor.lib_base.layout.TDTextView tvUserLogin
        , android.widget.TextView tvUserName
        , android.widget.TextView tvVersionName
        , com.dalbenor.lib_base.layout.TDTextView tvVersionRedDot
        , android.widget.TextView tvVersionTitle
        , android.view.View vCaozuo
        , android.view.View vJifen
        , android.view.View vSet
        , android.view.View vYijian
    ) {
        // ViewDataBinding gets the component, root and local field count first; every view field
        // is assigned only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the argument of the same name, with no null check, so a null
        // argument leaves that handle null despite @NonNull.
        this.ivCaozuo = ivCaozuo;
        this.ivConsult = ivConsult;
        this.ivFav = ivFav;
        this.ivItem = ivItem;
        this.ivItem1 = ivItem1;
        this.ivItem3 = ivItem3;
        this.ivItem5 = ivItem5;
        this.ivItem6 = ivItem6;
        this.ivItemMathine = ivItemMathine;
        this.ivItemZone = ivItemZone;
        this.ivJifen = ivJifen;
        this.ivSet = ivSet;
        this.ivUserImage = ivUserImage;
        this.ivUserLevel = ivUserLevel;
        this.ivUserLevel2 = ivUserLevel2;
        this.ivUserLevel3 = ivUserLevel3;
        this.ivVersionMore = ivVersionMore;
        this.ivYijian = ivYijian;
        this.llFarm = llFarm;
        this.llMachine = llMachine;
        this.llMy = llMy;
        this.llTbm = llTbm;
        this.mUserProfile = mUserProfile;
        this.qxzhIcon = qxzhIcon;
        this.rl = rl;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl5 = rl5;
        this.rl6 = rl6;
        this.rlCaozuo = rlCaozuo;
        this.rlConsult = rlConsult;
        this.rlFav = rlFav;
        this.rlHead1 = rlHead1;
        this.rlJifen = rlJifen;
        this.rlMachine = rlMachine;
        this.rlMyHeader = rlMyHeader;
        this.rlSystemSet = rlSystemSet;
        this.rlWeatherFeedback = rlWeatherFeedback;
        this.rlWeatherFeedbackLine = rlWeatherFeedbackLine;
        this.rlYijian = rlYijian;
        this.rlZone = rlZone;
        this.tvFarmLabel = tvFarmLabel;
        this.tvFarmLabelMathine = tvFarmLabelMathine;
        this.tvLogoff = tvLogoff;
        this.tvLogout = tvLogout;
        this.tvSwitchRole = tvSwitchRole;
        this.tvUserDes = tvUserDes;
        this.tvUserLevel = tvUserLevel;
        this.tvUserLogin = tvUserLogin;
        this.tvUserName = tvUserName;
        this.tvVersionName = tvVersionName;
        this.tvVersionRedDot = tvVersionRedDot;
        this.tvVersionTitle = tvVersionTitle;
        this.vCaozuo = vCaozuo;
        this.vJifen = vJifen;
        this.vSet = vSet;
        this.vYijian = vYijian;
    }
    /**
     * Each implementation decides whether storing the model also marks bindings dirty or requests
     * a rebind.
     */
    public abstract void setVm(@Nullable Tab5ViewModel vm);

    @Nullable
    public Tab5ViewModel getVm() {
        // Returns whatever setVm last stored, or null if it was never called.
        return mVm;
    }

    @NonNull
    public static FragmentTab5Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and forwards to the two-argument overload, which inflates
        // with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTab5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_tab5 and returns the binding made for it; the
        // cast assumes it is a FragmentTab5Binding.
        return (FragmentTab5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab5, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTab5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the new tree is added to root; otherwise
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTab5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same layout id as the other factories, so every path yields a binding for fragment_tab5.
        return (FragmentTab5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab5, root, attachToRoot, bindingComponent);
    }
    public static FragmentTab5Binding bind(@NonNull View view) {
        // view is expected to be the root of an inflated fragment_tab5 layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab5Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to FragmentTab5Binding.
        return (FragmentTab5Binding)bind(bindingComponent, view, R.layout.fragment_tab5);
    }
}
