package scratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zenvaro.R;
import com.zenvaro.activity.*;
import com.zenvaro.category.ActivityCategory;
import com.zenvaro.category.CategoryManager;
import com.zenvaro.model.Account;
import com.zenvaro.model.Participant;

import db.AccountStore;
import db.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScratchAccountScreensTest {

    private Account create(int type, String title, String... names) {
        ActivityAccountEdit a = Robolectric.buildActivity(ActivityAccountEdit.class).setup().get();
        ((EditText) a.findViewById(R.id.account_title)).setText(title);
        ((EditText) a.findViewById(R.id.account_currency)).setText("EUR");
        int radio = type == 1 ? R.id.account_type_group : type == 2 ? R.id.account_type_meals : R.id.account_type_book;
        ((RadioButton) a.findViewById(radio)).performClick();
        System.out.println("type " + type + " meal section visible: " + (a.findViewById(R.id.meal_names).getVisibility() == View.VISIBLE)
                + " meal1=" + ((EditText) a.findViewById(R.id.meal_name_1)).getText());
        for (String n : names) {
            ((EditText) a.findViewById(R.id.new_participant)).setText(n);
            a.findViewById(R.id.btn_add_participant_name).performClick();
        }
        System.out.println("shown names: " + ((LinearLayout) a.findViewById(R.id.participant_names)).getChildCount());
        a.findViewById(R.id.btn_save_account).performClick();
        System.out.println("finishing=" + a.isFinishing() + " result=" + shadowOf(a).getResultCode() + " toast=" + ShadowToast.getTextOfLatestToast());
        Intent data = shadowOf(a).getResultIntent();
        return data == null ? null : (Account) data.getSerializableExtra("key_account");
    }

    @Test
    public void screens() {
        Activity ctx = Robolectric.buildActivity(Activity.class).setup().get();
        DBManager db = DBManager.of(ctx);
        System.out.println("caption=[" + ctx.getString(R.string.expensegroup_shared_caption) + "]");

        // refusals
        assertNull(create(1, "", "Ann"));
        assertNull(create(1, "NoOne"));
        assertNull(create(1, "Dup", "Ann", "ann"));

        Account a1 = create(1, "Trip", "Ann", "Bob");
        Account a2 = create(2, "Flat", "Ann", "Bob", "Cid", "Dan", "Eve", "Fay");
        Account a3 = create(3, "Book");
        System.out.println("a1 " + a1.account_id + " type " + a1.expense_type + " date " + a1.create_date + " url " + a1.url + " db=" + db.getAccount(a1.account_id).title);
        System.out.println("a2 meals " + db.getAccount(a2.account_id).default_meal);
        System.out.println("a3 type " + db.getAccount(a3.account_id).expense_type);
        for (Participant p : db.getAllActiveParticipants(a1.account_id))
            System.out.println("  p " + p.name + " status " + p.status + " ratio " + p.details.ratio + " id " + p.participant_id);

        // typed but not added name counts on save
        ActivityAccountEdit t = Robolectric.buildActivity(ActivityAccountEdit.class).setup().get();
        ((EditText) t.findViewById(R.id.account_title)).setText("Typed");
        ((EditText) t.findViewById(R.id.new_participant)).setText("Zed");
        t.findViewById(R.id.btn_save_account).performClick();
        Account at = (Account) shadowOf(t).getResultIntent().getSerializableExtra("key_account");
        System.out.println("typed-only participants " + db.getAllActiveParticipants(at.account_id).size());

        // edit + add participant
        Intent ei = new Intent(ctx, ActivityAccountEdit.class).putExtra("key_account", a1).putExtra("add_participant", true);
        ActivityAccountEdit e = Robolectric.buildActivity(ActivityAccountEdit.class, ei).setup().get();
        System.out.println("edit: title field=" + ((EditText) e.findViewById(R.id.account_title)).getText()
                + " focus new_participant=" + e.findViewById(R.id.new_participant).hasFocus()
                + " typeGroup visible=" + (e.findViewById(R.id.account_type).getVisibility() == View.VISIBLE)
                + " names shown=" + ((LinearLayout) e.findViewById(R.id.participant_names)).getChildCount()
                + " title=" + e.getTitle());
        ((EditText) e.findViewById(R.id.new_participant)).setText("Cid");
        e.findViewById(R.id.btn_add_participant_name).performClick();
        ((EditText) e.findViewById(R.id.account_description)).setText("Summer");
        e.findViewById(R.id.btn_save_account).performClick();
        System.out.println("edit result " + shadowOf(e).getResultCode() + " participants " + db.getAllActiveParticipants(a1.account_id).size()
                + " desc " + db.getAccount(a1.account_id).description);

        // edit type 2 meals through ActivityAccountEdit
        Account stored2 = db.getAccount(a2.account_id);
        stored2.default_meal = "x|y:z";
        db.updateAccount(stored2);
        ActivityAccountEdit e2 = Robolectric.buildActivity(ActivityAccountEdit.class, new Intent(ctx, ActivityAccountEdit.class).putExtra("key_account", stored2)).setup().get();
        System.out.println("edit2 meals visible " + (e2.findViewById(R.id.meal_names).getVisibility() == View.VISIBLE)
                + " " + ((EditText) e2.findViewById(R.id.meal_name_3)).getText());
        ((EditText) e2.findViewById(R.id.meal_name_2)).setText("");
        e2.findViewById(R.id.btn_save_account).performClick();
        System.out.println("edit2 empty meal: finishing=" + e2.isFinishing() + " toast=" + ShadowToast.getTextOfLatestToast());

        // category config flow
        ActivityCategory c = Robolectric.buildActivity(ActivityCategory.class, new Intent(ctx, ActivityCategory.class)
                .putExtra("expene_type", 2).putExtra("is_config_flow", true)).setup().get();
        System.out.println("category title " + c.getTitle() + " add row visible " + (c.findViewById(R.id.category_add_row).getVisibility() == View.VISIBLE));
        ((EditText) c.findViewById(R.id.new_category)).setText("Food");
        c.findViewById(R.id.btn_add_category).performClick();
        System.out.println("categories " + new CategoryManager(ctx).getCategories(2) + " type1 " + new CategoryManager(ctx).getCategories(1)
                + " list " + ((ListView) c.findViewById(R.id.category_list)).getAdapter().getCount() + " result " + shadowOf(c).getResultCode());
        ActivityCategory c2 = Robolectric.buildActivity(ActivityCategory.class, new Intent(ctx, ActivityCategory.class)
                .putExtra("expene_type", 2)).setup().get();
        System.out.println("non-config add row visible " + (c2.findViewById(R.id.category_add_row).getVisibility() == View.VISIBLE)
                + " list " + ((ListView) c2.findViewById(R.id.category_list)).getAdapter().getCount());

        // title edit
        ActivityTitleDetailsEdit td = Robolectric.buildActivity(ActivityTitleDetailsEdit.class, new Intent(ctx, ActivityTitleDetailsEdit.class)
                .putExtra("key_account", db.getAccount(a1.account_id))).setup().get();
        ((EditText) td.findViewById(R.id.account_title)).setText("Trip 2");
        td.findViewById(R.id.btn_save_account).performClick();
        System.out.println("title edit result " + shadowOf(td).getResultCode() + " db " + db.getAccount(a1.account_id).title
                + " desc " + db.getAccount(a1.account_id).description);

        // meal edit
        ActivityMealCostRatioEdit m = Robolectric.buildActivity(ActivityMealCostRatioEdit.class, new Intent(ctx, ActivityMealCostRatioEdit.class)
                .putExtra("key_account", db.getAccount(a2.account_id))).setup().get();
        System.out.println("meal fields " + ((EditText) m.findViewById(R.id.meal_name_1)).getText() + "," + ((EditText) m.findViewById(R.id.meal_name_2)).getText()
                + "," + ((EditText) m.findViewById(R.id.meal_name_3)).getText());
        ((EditText) m.findViewById(R.id.meal_name_2)).setText("Lu:nch");
        m.findViewById(R.id.btn_save_account).performClick();
        System.out.println("meal result " + shadowOf(m).getResultCode() + " db " + db.getAccount(a2.account_id).default_meal);

        // shows
        ActivityParticipantsShow ps = Robolectric.buildActivity(ActivityParticipantsShow.class, new Intent(ctx, ActivityParticipantsShow.class)
                .putExtra("key_account", a2)).setup().get();
        System.out.println("participants show " + ((ListView) ps.findViewById(R.id.participant_list)).getAdapter().getCount() + " title " + ps.getTitle()
                + " result " + shadowOf(ps).getResultCode());
        PermissionActivity pa = Robolectric.buildActivity(PermissionActivity.class, new Intent(ctx, PermissionActivity.class)
                .putExtra("key_account", a1)).setup().get();
        System.out.println("permission " + ((TextView) pa.findViewById(R.id.account_title_text)).getText() + " "
                + ((ListView) pa.findViewById(R.id.participant_list)).getAdapter().getCount());

        // fragments inside the launcher
        for (Account acc : new Account[]{a1, a2, a3}) {
            new AccountStore(ctx).setCurrentAccount(acc.account_id);
            ActivityAppStart start = Robolectric.buildActivity(ActivityAppStart.class).setup().visible().get();
            AHBottomNavigation nav = start.findViewById(R.id.bottom_navigation_appstart);
            nav.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            View d = start.findViewById(R.id.fragment_container);
            System.out.println("== type " + acc.expense_type + " details: title=" + ((TextView) d.findViewById(R.id.title)).getText()
                    + " currency=" + ((TextView) d.findViewById(R.id.currency)).getText()
                    + " desc=" + ((TextView) d.findViewById(R.id.txtDescription)).getText()
                    + " rows=" + ((LinearLayout) d.findViewById(R.id.layout_participants)).getChildCount()
                    + " count=" + ((TextView) d.findViewById(R.id.participantCount)).getText() + "/" + d.findViewById(R.id.participantCount).getVisibility()
                    + " meal=" + d.findViewById(R.id.layout_meal).getVisibility() + " " + ((TextView) d.findViewById(R.id.meal_second)).getText());
            if (acc.expense_type != 3) {
                d.findViewById(R.id.btnAddParticipant).performClick();
                Intent next = shadowOf(start).getNextStartedActivity();
                System.out.println("  add participant starts " + next.getComponent().getShortClassName() + " add=" + next.getBooleanExtra("add_participant", false));
            }
            shadowOf(start).clickMenuItem(R.id.menu_account_details_edit);
            Intent next = shadowOf(start).getNextStartedActivity();
            System.out.println("  edit menu starts " + (next == null ? null : next.getComponent().getShortClassName()));

            nav.setCurrentItem(2);
            shadowOf(Looper.getMainLooper()).idle();
            View s = start.findViewById(R.id.fragment_container);
            StringBuilder vis = new StringBuilder();
            int[] rows = {R.id.titleRow, R.id.participantListRow, R.id.categoryListRow, R.id.permissionsListRow, R.id.mealCostRatioListRow, R.id.exchangeListRow,
                    R.id.arrow_0, R.id.arrow_1, R.id.arrow_2, R.id.arrow_3};
            for (int r : rows) vis.append(s.findViewById(r).getVisibility() == View.VISIBLE ? "V" : "-");
            System.out.println("  settings: title=" + ((TextView) s.findViewById(R.id.title)).getText() + " rows/arrows=" + vis
                    + " count=" + ((TextView) s.findViewById(R.id.participantCount)).getText());
            s.findViewById(R.id.titleRow).performClick();
            System.out.println("  titleRow starts " + shadowOf(start).getNextStartedActivity().getComponent().getShortClassName());
            s.findViewById(R.id.categoryListRow).performClick();
            Intent ci = shadowOf(start).getNextStartedActivity();
            System.out.println("  categoryRow starts " + (ci == null ? "dialog" : ci.getComponent().getShortClassName() + " type " + ci.getIntExtra("expene_type", -1)));
            if (acc.expense_type == 2) {
                s.findViewById(R.id.mealCostRatioListRow).performClick();
                System.out.println("  mealRow starts " + shadowOf(start).getNextStartedActivity().getComponent().getShortClassName());
            }
        }
    }
}
