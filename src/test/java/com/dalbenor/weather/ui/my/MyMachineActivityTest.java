/*
 * Covers the machines list of an operator: adding a machine, editing it, refusing a form with no
 * type, and deleting after a confirm dialog. @Before signs in a new operator phone, so the list
 * starts empty. fill drives AddOrUpdateMachineActivity from a captured intent and can pick a type
 * row from the dialog. row reads a text from the first list row after forcing layout. After the
 * form closes, the list is refreshed either by delivering RESULT_OK to it or by opening it again
 * from the me tab.
 */
package com.dalbenor.weather.ui.my;

import static com.hb.tbm.Screens.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.login.AddOrUpdateMachineActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My farm machines, added, edited and deleted through their screens. */
@RunWith(RobolectricTestRunner.class)
public class MyMachineActivityTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        RouterHost.useCurrentApplication();
        // A new 农机手 phone per test: a non-negative remainder modulo 90000000 plus 10000000 has
        // eight digits, so the number after "135" has eleven digits.
        SignedIn.user("135" + (10000000 + System.nanoTime() % 90000000), "农机手");
    }

    private static MyMachineActivity openFromMeTab() throws Exception {
        // Opens the list the way a user does: main screen, me tab, "我的农机", then builds the
        // captured intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLlTab5).performClick();
        Screens.tap(main, "我的农机");
        Intent open = SplashConsentTest.awaitStarted();
        return Robolectric.buildActivity(MyMachineActivity.class, open).setup().get();
    }

    /** Fills the machine form (number, type row `typeRow` of the picker, or none when -1) and confirms. */
    private static AddOrUpdateMachineActivity fill(Intent form, String number, int typeRow) {
        AddOrUpdateMachineActivity page = Robolectric.buildActivity(AddOrUpdateMachineActivity.class, form).setup().get();
        // The type picker has nothing to show until the crop list has loaded, so the form waits
        // for it before any input.
        Await.until(() -> !page.getCropList().isEmpty());
        ((EditText) page.findViewById(R.id.tv_1_des)).setText(number);
        // A typeRow of -1 skips the picker, leaving the type unset for the refusal test.
        if (typeRow >= 0) {
            Screens.tap(page.findViewById(R.id.tv_2_des));
            Dialog types = ShadowDialog.getLatestDialog();
            // The dialog's list is laid out first so that the row at typeRow exists to be clicked;
            // row 0 is asserted to be 拖拉机 and row 1 播种机.
            laidOut(types.findViewById(R.id.recycler)).getChildAt(typeRow).performClick();
        }
        Screens.tap(page, "提交");
        return page;
    }

    private static String row(MyMachineActivity machines, int id) {
        // Reads the text view with the given id from the first row of the laid-out list; the tests
        // that use it have only one machine.
        return ((TextView) laidOut(machines.findViewById(R.id.rvCropland)).getChildAt(0).findViewById(id)).getText().toString();
    }

    /** Adding a machine with a number and type lists it; editing changes its number and type. */
    @Test
    public void addedMachineIsListedAndCanBeEdited() throws Exception {
        MyMachineActivity machines = openFromMeTab();
        Screens.tap(machines, "添加农机");
        Intent add = SplashConsentTest.awaitStarted();
        assertEquals("添加农机信息", add.getStringExtra("title"));
        AddOrUpdateMachineActivity added = fill(add, "NJ-001", 0);
        Await.until(added::isFinishing);

        // Delivering RESULT_OK to the list as the add form's result is what makes it reload and
        // show the new machine.
        shadowOf(machines).receiveResult(add, Activity.RESULT_OK, null);
        Await.until(() -> machines.adapter.getData().size() == 1);
        assertEquals("拖拉机", row(machines, R.id.tvMachineName));
        // The code is shown with the "农机编码：" prefix in front of the entered number.
        assertEquals("农机编码：NJ-001", row(machines, R.id.tvMachineCode));

        // The edit button sits inside the first row, so it is found through the laid-out list, not
        // by text.
        laidOut(machines.findViewById(R.id.rvCropland)).getChildAt(0).findViewById(R.id.tvMachineEditInfo).performClick();
        Intent edit = SplashConsentTest.awaitStarted();
        assertEquals("编辑农机信息", edit.getStringExtra("title"));
        AddOrUpdateMachineActivity edited = fill(edit, "NJ-002", 1);
        Await.until(edited::isFinishing);

        shadowOf(machines).receiveResult(edit, Activity.RESULT_OK, null);
        Await.until(() -> "播种机".equals(row(machines, R.id.tvMachineName)));
        assertEquals("农机编码：NJ-002", row(machines, R.id.tvMachineCode));
        // Editing must change the existing machine in place: the list still holds one entry.
        assertEquals(1, machines.adapter.getData().size());
    }

    /** Without a type the form asks for one and stays open. */
    @Test
    public void machineWithoutTypeIsRefused() throws Exception {
        MyMachineActivity machines = openFromMeTab();
        Screens.tap(machines, "添加农机");
        AddOrUpdateMachineActivity page = fill(SplashConsentTest.awaitStarted(), "NJ-003", -1);
        // With no type picked, the form shows "请先选择农机类型" and does not finish.
        assertEquals("请先选择农机类型", Screens.toastText());
        assertFalse(page.isFinishing());
    }

    /** Deleting a machine after confirming removes it from the list. */
    @Test
    public void deletedMachineLeavesTheList() throws Exception {
        MyMachineActivity machines = openFromMeTab();
        Screens.tap(machines, "添加农机");
        // Adds a machine with type row 2 and waits for the form to close.
        Await.until(fill(SplashConsentTest.awaitStarted(), "NJ-004", 2)::isFinishing);
        // A second list is opened from the me tab so that it loads the machine fresh, with no
        // result delivered.
        MyMachineActivity again = openFromMeTab();
        Await.until(() -> again.adapter.getData().size() == 1);

        laidOut(again.findViewById(R.id.rvCropland)).getChildAt(0).findViewById(R.id.tvMachineEditDel).performClick();
        // The delete dialog's confirm button is clicked by id, and the list must then empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        Await.until(() -> again.adapter.getData().isEmpty());
    }
}
