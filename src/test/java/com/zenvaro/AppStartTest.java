/*
 * Checks the app start screen under Robolectric. On a first run with no account it asks the
 * account editor for a result and shows the balance once an account comes back. With an account it
 * shows the total, switches fragments from the bottom navigation and opens the expense form from
 * the menu.
 */
package com.zenvaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import app.fragment.AccountSettingsFragment;
import app.fragment.BalanceFragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zenvaro.activity.ActivityAccountEdit;
import com.zenvaro.activity.ActivityAppStart;
import com.zenvaro.activity.ActivityGroupExpenseAdd;
import com.zenvaro.model.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void firstRunOpensTheAccountEditorThenShowsTheNewAccount() {
        ActivityAppStart activity = Robolectric.buildActivity(ActivityAppStart.class).setup().get();
        // On a first run the screen starts the account editor for a result at once.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ActivityAccountEdit.class.getName(), request.intent.getComponent().getClassName());

        Account account = Fixtures.account(1, "Ann", "Bob");
        // Delivering RESULT_OK with the account in key_account puts the balance fragment in place
        // and the account's title on the screen.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("key_account", account));
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof BalanceFragment);
        assertEquals("Trip", activity.getTitle());
    }

    @Test
    public void showsTheBalanceWithTheBottomNavigationAndOpensTheForms() {
        Account account = Fixtures.account(1, "Ann", "Bob");
        Fixtures.expense(account, "Taxi", 30, 0, 0);
        ActivityAppStart activity = Robolectric.buildActivity(ActivityAppStart.class).setup().get();
        assertEquals("30.00 EUR", ((TextView) activity.findViewById(R.id.textViewTotal)).getText().toString());

        AHBottomNavigation navigation = activity.findViewById(R.id.bottom_navigation_appstart);
        navigation.setCurrentItem(2);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof AccountSettingsFragment);
        // The selected tab 2 is drawn in a different text color from tab 0.
        assertNotEquals(((Button) navigation.getChildAt(0)).getCurrentTextColor(), ((Button) navigation.getChildAt(2)).getCurrentTextColor());

        shadowOf(activity).clickMenuItem(R.id.menu_add_advance_deposit);
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityGroupExpenseAdd.class.getName(), form.getComponent().getClassName());
        // The advance deposit menu item opens the add form with key_advance_deposit true and the
        // current account in key_account.
        assertTrue(form.getBooleanExtra("key_advance_deposit", false));
        assertEquals(account.account_id, ((Account) form.getSerializableExtra("key_account")).account_id);
    }
}
