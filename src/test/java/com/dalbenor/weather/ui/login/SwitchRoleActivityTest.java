/*
 * Drives the role switch on Robolectric through two paths. The first test goes from the main
 * screen's me tab to the role picker and switches to the operator role. It then checks the user
 * record, App.currentUserType, the relaunched main screen and the second fragment of the
 * already-built main screen. The second test opens the picker directly for a phone holding one
 * role. Robolectric does not launch activities that the app starts, so each captured intent is
 * built into its activity by hand, and the tests wait on a row's isEnabled before relying on it.
 */
package com.dalbenor.weather.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.dalbenor.lib_base.App;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.ui.tab2new.Tab2NewFragment;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Switch the signed-in user between farmer and machinery operator. */
@RunWith(RobolectricTestRunner.class)
public class SwitchRoleActivityTest extends BackendTest {

    /** From the me tab's 切换角色 a farmer who also holds the operator role switches to it; the farm tab follows. */
    @Test
    public void switchingToOperatorSignsInAsOperator() throws Exception {
        // The same phone signs in as 农机手 and then as 农户, so it holds both roles with 农户 as the
        // current one; the farmer row being selected below confirms that order.
        SignedIn.user("13900000061", "农机手");
        SignedIn.user("13900000061", "农户");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLlTab5).performClick();
        // Fragment index 1 is checked before and after the switch: under 农户 it is not a
        // Tab2NewFragment, and after the switch it must be.
        assertFalse(main.getFragments().get(1) instanceof Tab2NewFragment);
        Screens.tap(main, "切换角色");
        Intent opened = SplashConsentTest.awaitStarted();
        assertEquals(SwitchRoleActivity.class.getName(), opened.getComponent().getClassName());
        // The picker is built from the captured intent, so it gets whatever extras the me tab put
        // on it.
        SwitchRoleActivity screen = Robolectric.buildActivity(SwitchRoleActivity.class, opened).setup().get();
        View farmer = screen.findViewById(R.id.farmers_item);
        View operator = screen.findViewById(R.id.machinery_operator_item);
        assertTrue(farmer.isSelected());
        // Waiting for the operator row to become enabled keeps the tap below from landing on a row
        // that cannot yet be picked.
        Await.until(operator::isEnabled);

        Screens.tap(screen, "农机手");
        assertTrue(operator.isSelected());
        assertFalse(farmer.isSelected());
        Screens.tap(screen, "确定");
        // Confirming a role other than the current one finishes the picker, and the checks below
        // assume that has happened.
        Await.until(screen::isFinishing);

        // The switch must show in the user record's type and as "2" in App.currentUserType.
        assertEquals("农机手", UserManager.INSTANCE.getUser().getType());
        assertEquals("2", App.currentUserType);
        // A fresh MainActivity start is expected after the switch.
        assertEquals(MainActivity.class.getName(), SplashConsentTest.awaitStarted().getComponent().getClassName());
        // The main screen built before the switch is checked here, so its own fragment list must
        // have changed, not only the one in the newly started main screen.
        assertTrue(main.getFragments().get(1) instanceof Tab2NewFragment);
    }

    /** Only the roles the phone holds can be picked; confirming the current role just closes. */
    @Test
    public void onlyHeldRolesArePickable() {
        // A fresh phone with only the farmer role: once loading enables the farmer row, the
        // operator row must still be disabled.
        SignedIn.user("13900000062", "农户");
        SwitchRoleActivity screen = Robolectric.buildActivity(SwitchRoleActivity.class).setup().get();
        View farmer = screen.findViewById(R.id.farmers_item);
        Await.until(farmer::isEnabled);
        assertFalse(screen.findViewById(R.id.machinery_operator_item).isEnabled());

        // Confirming with the current role still selected only finishes the screen and leaves the
        // user's type as 农户.
        screen.findViewById(R.id.tvConfirm).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("农户", UserManager.INSTANCE.getUser().getType());
    }
}
