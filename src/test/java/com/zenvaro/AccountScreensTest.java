/*
 * Drives the account screens under Robolectric: creating accounts of each type with participants,
 * the account details tab and its editors, and the settings tab with the screens its rows open.
 * create makes the new account current, so each later start builds the app start screen around it.
 * start, open and back walk a child screen together: start shows a tab, open builds the child from
 * the intent the tab started, and back feeds the child's result to the parent across a stop and
 * restart. The account lock is held in places to check that editing is refused.
 */
package com.zenvaro;

import static com.zenvaro.ExpenseFormTest.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zenvaro.activity.*;
import com.zenvaro.category.ActivityCategory;
import com.zenvaro.model.Account;
import com.zenvaro.model.Participant;

import db.AccountStore;
import event.AccountChangedEvent;
import eventbus.EventBus;
import lock.AccountEditLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Counts each call to on; the details test registers one on the bus and expects one count per
     * saved edit.
     */
    public static class Counter {
        public int n;

        @c8.m_2
        public void on(AccountChangedEvent e) {
            n++;
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /**
     * Fills title and currency, picks the type by its button id, adds each name through the
     * new-participant field, saves and checks RESULT_OK, then takes the account from the result
     * intent and makes it current.
     */
    static Account create(int typeId, String... names) {
        Activity a = buildActivity(ActivityAccountEdit.class).setup().get();
        type(a, R.id.account_title, "Trip");
        type(a, R.id.account_currency, "EUR");
        click(a, typeId);
        for (String n : names) {
            type(a, R.id.new_participant, n);
            click(a, R.id.btn_add_participant_name);
        }
        click(a, R.id.btn_save_account);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Account account = (Account) shadowOf(a).getResultIntent().getSerializableExtra("key_account");
        new AccountStore(a).setCurrentAccount(account.account_id);
        return account;
    }

    /**
     * Idling the main looper runs work that the tab change posted, so views are filled before the
     * test reads them.
     */
    static ActivityController<ActivityAppStart> start(int tab) {
        ActivityController<ActivityAppStart> c = buildActivity(ActivityAppStart.class).setup();
        ((AHBottomNavigation) c.get().findViewById(R.id.bottom_navigation_appstart)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    static <T extends Activity> T open(ActivityController<ActivityAppStart> c, Class<T> cls) {
        // Peeks rather than takes the request, which leaves it queued for back to hand the same
        // intent to receiveResult.
        Intent intent = shadowOf(c.get()).peekNextStartedActivityForResult().intent;
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return buildActivity(cls, intent).setup().get();
    }

    static void back(ActivityController<ActivityAppStart> c, Activity child) {
        // Delivers the child's result code and intent while the parent is stopped, then restarts
        // and resumes it and runs posted work, as when a child screen closes.
        Intent request = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        c.pause().stop();
        shadowOf(c.get()).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        c.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountEditCreatesEachTypeAndAddsParticipants() {
        Activity a = buildActivity(ActivityAccountEdit.class).setup().get();
        type(a, R.id.account_title, "Trip");
        click(a, R.id.account_type_book);
        click(a, R.id.btn_save_account);
        // Saving with no participant is refused with a toast, here for the book type.
        assertEquals("Please add at least one participant.", ShadowToast.getTextOfLatestToast());

        Account group = create(R.id.account_type_group, "Ann", "Bob");
        Account meals = db().getAccount(create(R.id.account_type_meals, "Ann").account_id);
        // Each type's button gives a stored expense_type: group 1, meals 2, book 3; meals also
        // gets three default meal names.
        assertEquals(1, db().getAccount(group.account_id).expense_type);
        assertEquals(2, meals.expense_type);
        assertEquals("Breakfast|Lunch|Dinner", meals.default_meal);
        assertEquals(3, db().getAccount(create(R.id.account_type_book, "Ann").account_id).expense_type);

        // add_participant opens the editor on the existing account to add one name; "bob" clashes
        // with "Bob" despite the case, and Cy then lands third after Ann and Bob.
        Intent edit = new Intent(Fixtures.context(), ActivityAccountEdit.class)
                .putExtra("key_account", group).putExtra("add_participant", true);
        a = buildActivity(ActivityAccountEdit.class, edit).setup().get();
        type(a, R.id.new_participant, "bob");
        click(a, R.id.btn_save_account);
        assertEquals("A participant with this name already exists.", ShadowToast.getTextOfLatestToast());
        type(a, R.id.new_participant, "Cy");
        click(a, R.id.btn_save_account);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Cy", Fixtures.participants(group).get(2).name);
    }

    @Test
    public void detailsShowTheAccountAndOpenTheEditor() {
        Account account = create(R.id.account_type_meals, "A", "B", "C", "D");
        Participant invited = new Participant();
        // E goes straight into the store with status 4, not through the editor, to give a fifth
        // row that shows txtTextView where the other four hide it.
        invited.participant_id = invited.name = "E";
        invited.account_id = account.account_id;
        invited.status = 4;
        db().insertParticipant(invited);
        Counter counter = new Counter();
        EventBus.of(Fixtures.context()).register(counter);
        ActivityController<ActivityAppStart> c = start(1);
        Activity app = c.get();
        assertEquals("Trip", text(app, R.id.title));
        assertEquals("EUR", text(app, R.id.currency));
        assertEquals("Add a description", text(app, R.id.txtDescription));
        assertEquals("Lunch", text(app, R.id.meal_second));
        ViewGroup rows = app.findViewById(R.id.layout_participants);
        assertEquals(5, rows.getChildCount());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.txtTextView).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(4).findViewById(R.id.txtTextView).getVisibility());
        // The count label is hidden at first and shows "(6)" once a participant is added through
        // the editor.
        assertEquals(View.GONE, shown(app, R.id.participantCount));

        click(app, R.id.btnAddParticipant);
        Activity edit = open(c, ActivityAccountEdit.class);
        type(edit, R.id.new_participant, "F");
        click(edit, R.id.btn_save_account);
        back(c, edit);
        assertEquals(6, rows.getChildCount());
        assertEquals("(6)", text(app, R.id.participantCount));
        // One bus event per saved edit: adding F counts 1, the description edit 2.
        assertEquals(1, counter.n);

        shadowOf(app).clickMenuItem(R.id.menu_account_details_edit);
        edit = open(c, ActivityAccountEdit.class);
        type(edit, R.id.account_description, "Alps");
        click(edit, R.id.btn_save_account);
        back(c, edit);
        assertEquals("Alps", text(app, R.id.txtDescription));
        assertEquals(2, counter.n);

        // With the lock held, both the edit menu item and the add button start nothing and show
        // the sync toast; unlocking in finally keeps a failed click from leaving the shared lock
        // taken.
        AccountEditLock.INSTANCE.lock(account.account_id, 1);
        try {
            shadowOf(app).clickMenuItem(R.id.menu_account_details_edit);
            click(app, R.id.btnAddParticipant);
        } finally {
            AccountEditLock.INSTANCE.unlock();
        }
        assertNull(shadowOf(app).peekNextStartedActivityForResult());
        assertEquals("This account is being synced. Please try again in a moment.", ShadowToast.getTextOfLatestToast());

        // A book account has no participants header on the details tab.
        create(R.id.account_type_book, "Ann");
        assertEquals(View.GONE, shown(start(1).get(), R.id.participants_header));
    }

    @Test
    public void settingsShowTheTypesRowsAndOpenTheirScreens() {
        int[] ids = {R.id.titleRow, R.id.participantListRow, R.id.categoryListRow, R.id.permissionsListRow,
                R.id.mealCostRatioListRow, R.id.exchangeListRow, R.id.arrow_0, R.id.arrow_1, R.id.arrow_2, R.id.arrow_3};
        // One string per type in types order and one letter per id in ids order, V visible and G
        // gone: the meal ratio row shows only for meals, the exchange row only for book, and the
        // participants row for all but book.
        String[] expected = {"VVVGGGVGGG", "VVVGVGVVGG", "VGVGGVGGGG"};
        int[] types = {R.id.account_type_group, R.id.account_type_meals, R.id.account_type_book};
        for (int type = 0; type < 3; type++) {
            create(types[type], "Ann");
            Activity app = start(2).get();
            StringBuilder seen = new StringBuilder();
            for (int id : ids) {
                seen.append(shown(app, id) == View.VISIBLE ? 'V' : 'G');
            }
            assertEquals(expected[type], seen.toString());
        }

        ActivityController<ActivityAppStart> c = start(2);
        Activity app = c.get();
        click(app, R.id.titleRow);
        Activity title = open(c, ActivityTitleDetailsEdit.class);
        type(title, R.id.account_title, "Ski");
        click(title, R.id.btn_save_account);
        back(c, title);
        assertEquals("Ski", text(app, R.id.title));
        assertEquals("Ski", app.getTitle());

        click(app, R.id.categoryListRow);
        // The category row asks through a dialog first; item 0 leads to the category screen, whose
        // added name shows in its list and in the store.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Activity category = open(c, ActivityCategory.class);
        type(category, R.id.new_category, "Food");
        click(category, R.id.btn_add_category);
        assertEquals("Food", ((ListView) category.findViewById(R.id.category_list)).getAdapter().getItem(0));
        assertEquals("[Food]", db().getCategories(2).values().toString());
        back(c, category);

        create(R.id.account_type_meals, "Ann", "Bob");
        c = start(2);
        app = c.get();
        click(app, R.id.participantListRow);
        ListView names = open(c, ActivityParticipantsShow.class).findViewById(R.id.participant_list);
        assertEquals("Bob", names.getAdapter().getItem(1));
        // back is not called for the participants list, so its request is taken here to let the
        // next open see the meal ratio screen.
        shadowOf(app).getNextStartedActivityForResult();

        click(app, R.id.mealCostRatioListRow);
        Activity meals = open(c, ActivityMealCostRatioEdit.class);
        assertEquals("Breakfast", text(meals, R.id.meal_name_1));
        type(meals, R.id.meal_name_2, "Brunch");
        click(meals, R.id.btn_save_account);
        back(c, meals);
        ((AHBottomNavigation) app.findViewById(R.id.bottom_navigation_appstart)).setCurrentItem(1);
        // Brunch, saved as the second meal name, shows on the details tab picked just above.
        assertEquals("Brunch", text(app, R.id.meal_second));
    }
}
