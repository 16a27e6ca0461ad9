/*
 * Hosts the machine-suitability page and the risk-warning page in a bare AppCompatActivity, each
 * fed through a fragment-arguments Bundle, and checks what they show and start. The first test
 * checks that tapping an image starts a PictureSelector preview at the Bundle's position. The
 * second opens the kind filter, picks a kind and waits until the page's warning list is replaced
 * by that kind's warnings.
 */
package com.dalbenor.weather.ui.tab2.provider.machineSuatible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.R;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.norsarel.libnetwork.model.FarmFxyjs;
import com.norsarel.libnetwork.model.FarmSuatible;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import com.hb.tbm.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The machine-suitability and risk-warning detail pages. */
@RunWith(RobolectricTestRunner.class)
public class SuitabilityPagesTest extends BackendTest {

    private static AppCompatActivity host(Fragment page, Bundle args) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page.setArguments(args);
        // commitNow runs the fragment transaction at once, so getView() is non-null as soon as
        // host returns; the arguments are set before it so they are in place when the page's
        // lifecycle runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return activity;
    }

    /** A suitability page's image opens the preview of all entries at its own position. */
    @Test
    public void suitabilityImageOpensThePreviewAtItsPosition() throws Exception {
        ArrayList<FarmSuatible> list = new ArrayList<>();
        list.add(new FarmSuatible("http://img.example/a.png", List.of(), List.of(), List.of(), "翻耕"));
        list.add(new FarmSuatible("http://img.example/b.png", List.of(), List.of(), List.of(), "播种"));
        Bundle args = new Bundle();
        // Both entries go to the page, so the preview can cover the whole list and not just the
        // shown entry.
        args.putParcelableArrayList("machineSuatible", list);
        // Position 1 selects the second entry, so the preview must open at index 1 and not at 0.
        args.putInt("position", 1);
        MachineSuatibleFragment page = new MachineSuatibleFragment();
        AppCompatActivity activity = host(page, args);

        Screens.openPicker(page.getView().findViewById(R.id.ivTodayTemp));
        // The started intent is read from the application's shadow, which records activities
        // started from this context.
        Intent preview = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(preview.getComponent().getClassName().contains("PictureSelector"));
        // The default -1 makes a missing extra fail the check rather than pass by accident.
        assertEquals(1, preview.getIntExtra("com.luck.picture.lib.current_preview_position", -1));
    }

    /** Picking a warning kind in the filter reloads that kind's warnings from the server. */
    @Test
    public void pickingAKindReloadsItsWarnings() {
        ArrayList<FarmFxyjs> list = new ArrayList<>();
        // The single entry's text "旧" is what tvFarmDesc shows before any reload, so a later
        // change there proves the list was replaced.
        list.add(new FarmFxyjs("灌溉", "旧", "http://img.example/a.png", "#3CB371", "旧"));
        // The filter rows come from this list, so adapter position 1 is "收获", the kind clicked
        // below.
        ArrayList<String> types = new ArrayList<>(List.of("施肥", "收获"));
        Bundle args = new Bundle();
        args.putParcelableArrayList("farmFxyjs", list);
        args.putStringArrayList("types", types);
        args.putString("farmId", "1");
        SydaRelFragment page = new SydaRelFragment();
        host(page, args);
        View root = page.getView();
        assertEquals("风险预警", ((TextView) root.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("旧", ((TextView) root.findViewById(R.id.tvFarmDesc)).getText().toString());

        View filter = root.findViewById(R.id.clFiltrate);
        // Screens.shown finds the view showing "选择类型" under root; tapping it makes the filter
        // panel clFiltrate visible.
        Screens.tap(Screens.shown(root, "选择类型", "the kind filter"));
        assertEquals(View.VISIBLE, filter.getVisibility());
        RecyclerView kinds = root.findViewById(R.id.mRvFiltrate);
        // RecyclerView creates holders only after a layout pass, so the test waits for row 1's
        // holder before clicking it.
        Await.until(() -> kinds.findViewHolderForAdapterPosition(1) != null);
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The picked kind appears in tvFarmType and the filter hides straight away, before any
        // reply arrives.
        assertEquals("收获", ((TextView) root.findViewById(R.id.tvFarmType)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.clFiltrate).getVisibility());
        // The reply arrives asynchronously, so the wait holds until the page's list has exactly
        // one warning of kind "收获".
        Await.until(() -> page.getFarmFxyjs().size() == 1 && "收获".equals(page.getFarmFxyjs().get(0).getType()));
        // After the reload tvFarmDesc shows today's date in LocalDate's yyyy-MM-dd form instead of
        // "旧".
        assertEquals(LocalDate.now().toString(), ((TextView) root.findViewById(R.id.tvFarmDesc)).getText().toString());
    }
}
