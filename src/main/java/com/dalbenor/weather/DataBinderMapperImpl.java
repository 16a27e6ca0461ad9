/*
 * Data binding mapper that builds the generated binding object for the root view of each of this
 * module's 23 bound layouts. A layout resource id is first mapped through layoutIds to an index
 * from 1 to 23. The root view's tag must then equal that layout's "layout/<name>_0" string before
 * its binding class is built. LayoutIdMap gives the reverse lookup from tag to resource id,
 * BrIdMap names the binding variable ids, and collectDependencies returns three other mappers. All
 * tables are filled in static blocks, and the code here only reads them afterwards.
 */
package com.dalbenor.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.weather.databinding.ActivityConsultDetailBindingImpl;
import com.dalbenor.weather.databinding.ActivityCreateDynamic2BindingImpl;
import com.dalbenor.weather.databinding.ActivityCreateQuestionBindingImpl;
import com.dalbenor.weather.databinding.ActivityMainBindingImpl;
import com.dalbenor.weather.databinding.ActivityMyQuestionBindingImpl;
import com.dalbenor.weather.databinding.ActivityNewsDetailBindingImpl;
import com.dalbenor.weather.databinding.ActivityQuickAskBindingImpl;
import com.dalbenor.weather.databinding.ActivityReport110BindingImpl;
import com.dalbenor.weather.databinding.ActivitySchemeBindingImpl;
import com.dalbenor.weather.databinding.ActivitySearchBindingImpl;
import com.dalbenor.weather.databinding.ActivitySplashBindingImpl;
import com.dalbenor.weather.databinding.ActivitySwitchRoleBindingImpl;
import com.dalbenor.weather.databinding.ActivityTab2InfoBindingImpl;
import com.dalbenor.weather.databinding.FragmentCommentBindingImpl;
import com.dalbenor.weather.databinding.FragmentPlayerBindingImpl;
import com.dalbenor.weather.databinding.FragmentTab1BindingImpl;
import com.dalbenor.weather.databinding.FragmentTab2BindingImpl;
import com.dalbenor.weather.databinding.FragmentTab2ContainerBindingImpl;
import com.dalbenor.weather.databinding.FragmentTab2NewBindingImpl;
import com.dalbenor.weather.databinding.FragmentTab3BindingImpl;
import com.dalbenor.weather.databinding.FragmentTab4BindingImpl;
import com.dalbenor.weather.databinding.FragmentTab5BindingImpl;
import com.dalbenor.weather.databinding.LayoutActivityMainBottom1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These constants must keep the same values as the indices given to fragment_tab1 and
     * layout_activity_main_bottom1 in the static block, because getDataBinder uses them as case
     * labels.
     */
    private static final int LAYOUT_FRAGMENTTAB1 = 16;
    private static final int LAYOUT_LAYOUTACTIVITYMAINBOTTOM1 = 23;

    /**
     * Maps resource id to an index from 1 to 23. A missing key reads back as 0, which both
     * getDataBinder overloads treat as a layout not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(23);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 3 matches the three mappers added below.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dalbenor.lib_base.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Reverse table from a root tag string to its layout resource id, used by getLayoutId.
     */
    public static final class LayoutIdMap {
        /**
         * Holds one entry per bound layout, 23 in all, keyed by the same tag strings that
         * getDataBinder checks.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(23);

        static {
            layoutIdByName.put("layout/activity_consult_detail_0", R.layout.activity_consult_detail);
            layoutIdByName.put("layout/activity_create_dynamic2_0", R.layout.activity_create_dynamic2);
            layoutIdByName.put("layout/activity_create_question_0", R.layout.activity_create_question);
            layoutIdByName.put("layout/activity_main_0", R.layout.activity_main);
            layoutIdByName.put("layout/activity_my_question_0", R.layout.activity_my_question);
            layoutIdByName.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
            layoutIdByName.put("layout/activity_quick_ask_0", R.layout.activity_quick_ask);
            layoutIdByName.put("layout/activity_report110_0", R.layout.activity_report110);
            layoutIdByName.put("layout/activity_scheme_0", R.layout.activity_scheme);
            layoutIdByName.put("layout/activity_search_0", R.layout.activity_search);
            layoutIdByName.put("layout/activity_splash_0", R.layout.activity_splash);
            layoutIdByName.put("layout/activity_switch_role_0", R.layout.activity_switch_role);
            layoutIdByName.put("layout/activity_tab2_info_0", R.layout.activity_tab2_info);
            layoutIdByName.put("layout/fragment_comment_0", R.layout.fragment_comment);
            layoutIdByName.put("layout/fragment_player_0", R.layout.fragment_player);
            layoutIdByName.put("layout/fragment_tab1_0", R.layout.fragment_tab1);
            layoutIdByName.put("layout/fragment_tab2_0", R.layout.fragment_tab2);
            layoutIdByName.put("layout/fragment_tab2_container_0", R.layout.fragment_tab2_container);
            layoutIdByName.put("layout/fragment_tab2_new_0", R.layout.fragment_tab2_new);
            layoutIdByName.put("layout/fragment_tab3_0", R.layout.fragment_tab3);
            layoutIdByName.put("layout/fragment_tab4_0", R.layout.fragment_tab4);
            layoutIdByName.put("layout/fragment_tab5_0", R.layout.fragment_tab5);
            layoutIdByName.put("layout/layout_activity_main_bottom1_0", R.layout.layout_activity_main_bottom1);
        }
    }

    static {
        // Indices follow the same layout order as LayoutIdMap. Each index must have a case in
        // getDataBinder, or that layout falls through to return null.
        layoutIds.put(R.layout.activity_consult_detail, 1);
        layoutIds.put(R.layout.activity_create_dynamic2, 2);
        layoutIds.put(R.layout.activity_create_question, 3);
        layoutIds.put(R.layout.activity_main, 4);
        layoutIds.put(R.layout.activity_my_question, 5);
        layoutIds.put(R.layout.activity_news_detail, 6);
        layoutIds.put(R.layout.activity_quick_ask, 7);
        layoutIds.put(R.layout.activity_report110, 8);
        layoutIds.put(R.layout.activity_scheme, 9);
        layoutIds.put(R.layout.activity_search, 10);
        layoutIds.put(R.layout.activity_splash, 11);
        layoutIds.put(R.layout.activity_switch_role, 12);
        layoutIds.put(R.layout.activity_tab2_info, 13);
        layoutIds.put(R.layout.fragment_comment, 14);
        layoutIds.put(R.layout.fragment_player, 15);
        layoutIds.put(R.layout.fragment_tab1, 16);
        layoutIds.put(R.layout.fragment_tab2, 17);
        layoutIds.put(R.layout.fragment_tab2_container, 18);
        layoutIds.put(R.layout.fragment_tab2_new, 19);
        layoutIds.put(R.layout.fragment_tab3, 20);
        layoutIds.put(R.layout.fragment_tab4, 21);
        layoutIds.put(R.layout.fragment_tab5, 22);
        layoutIds.put(R.layout.layout_activity_main_bottom1, 23);
    }

    /**
     * Builds the binding for a single root view. For example, R.layout.fragment_tab3 maps to 20,
     * and the view's tag must then be exactly "layout/fragment_tab3_0" before a
     * FragmentTab3BindingImpl is created.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        // Index 0 means this module does not know the layout id, so null is returned without
        // reading the view.
        if (id > 0) {
            // The tag is read once and reused for the comparison in whichever case runs.
            Object tag = view.getTag();
            // The root of a known layout must carry a tag; a missing one is an error rather than a
            // null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one fixed string. equals is called on the string, so
            // a tag of any type can be passed safely. A tag that does not match throws
            // IllegalArgumentException naming the layout and the tag received.
            switch (id) {
                case 1:
                    if ("layout/activity_consult_detail_0".equals(tag)) {
                        return new ActivityConsultDetailBindingImpl(component, view);
                    }
                    // A root with any other tag fails here, for instance one inflated from a
                    // different layout.
                    throw new IllegalArgumentException("The tag for activity_consult_detail is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_create_dynamic2_0".equals(tag)) {
                        return new ActivityCreateDynamic2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_dynamic2 is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_create_question_0".equals(tag)) {
                        return new ActivityCreateQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_question is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_my_question_0".equals(tag)) {
                        return new ActivityMyQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_question is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_news_detail_0".equals(tag)) {
                        return new ActivityNewsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_quick_ask_0".equals(tag)) {
                        return new ActivityQuickAskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_quick_ask is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_report110_0".equals(tag)) {
                        return new ActivityReport110BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report110 is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_scheme_0".equals(tag)) {
                        return new ActivitySchemeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scheme is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_switch_role_0".equals(tag)) {
                        return new ActivitySwitchRoleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_switch_role is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_tab2_info_0".equals(tag)) {
                        return new ActivityTab2InfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tab2_info is invalid. Received: " + tag);
                case 14:
                    if ("layout/fragment_comment_0".equals(tag)) {
                        return new FragmentCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
                case 15:
                    if ("layout/fragment_player_0".equals(tag)) {
                        return new FragmentPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTTAB1 /* 16 */:
                    if ("layout/fragment_tab1_0".equals(tag)) {
                        return new FragmentTab1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab1 is invalid. Received: " + tag);
                case 17:
                    if ("layout/fragment_tab2_0".equals(tag)) {
                        return new FragmentTab2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab2 is invalid. Received: " + tag);
                case 18:
                    if ("layout/fragment_tab2_container_0".equals(tag)) {
                        return new FragmentTab2ContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab2_container is invalid. Received: " + tag);
                case 19:
                    if ("layout/fragment_tab2_new_0".equals(tag)) {
                        return new FragmentTab2NewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab2_new is invalid. Received: " + tag);
                case 20:
                    if ("layout/fragment_tab3_0".equals(tag)) {
                        return new FragmentTab3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab3 is invalid. Received: " + tag);
                case 21:
                    if ("layout/fragment_tab4_0".equals(tag)) {
                        return new FragmentTab4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab4 is invalid. Received: " + tag);
                case 22:
                    if ("layout/fragment_tab5_0".equals(tag)) {
                        return new FragmentTab5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab5 is invalid. Received: " + tag);
                // This is the last index, 23. With no default case, an index outside 1 to 23
                // leaves the switch.
                case LAYOUT_LAYOUTACTIVITYMAINBOTTOM1 /* 23 */:
                    if ("layout/layout_activity_main_bottom1_0".equals(tag)) {
                        return new LayoutActivityMainBottom1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_main_bottom1 is invalid. Received: " + tag);
            }
        }
        // Reached only when the layout id has no index here; every known layout either returns a
        // binding or throws.
        return null;
    }

    /**
     * Overload for layouts inflated as several root views. A null or empty array, or an unknown
     * layout id, gives null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int id = layoutIds.get(layoutId);
            if (id <= 0) {
                return null;
            }
            // Only the first view's tag is checked, and only for presence.
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Even a known layout with a tagged first view gets null, because this overload builds
            // no binding class.
            return null;
        }
        return null;
    }

    /**
     * Maps a root tag string back to its layout resource id. A null tag, or one not in
     * LayoutIdMap, gives 0; for example "layout/activity_main_0" gives R.layout.activity_main.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVar = LayoutIdMap.layoutIdByName.get(tag);
        // The boxed lookup is checked before unboxing, because intValue on a missing entry would
        // throw NullPointerException.
        if (tmpVar == null) {
            return 0;
        }
        return tmpVar.intValue();
    }

    /**
     * Returns the name for a binding variable id. Any id other than 0 and 1 gives null, since
     * SparseArray.get returns null for a missing key.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return BrIdMap.brNames.get(localId);
    }

    public static final class BrIdMap {
        /**
         * Maps binding variable id to name; sized for its two entries.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(2);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "vm");
        }
    }
}
