package com.zenvaro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.zenvaro.R;
import com.zenvaro.model.Account;

import db.DBManager;

/**
 * Edits the three default meal names of a type 2 account, stored in default_meal as "a|b|c".
 */
public class ActivityMealCostRatioEdit extends Activity {
    private static final int[] MEAL_IDS = {R.id.meal_name_1, R.id.meal_name_2, R.id.meal_name_3};

    private Account account;

    /** Fills the meal fields from default_meal; both "|" and ":" separate names. */
    static void showMeals(Activity activity, String defaultMeal) {
        String[] meals = defaultMeal == null ? new String[0] : defaultMeal.replace("|", ":").split(":");
        for (int i = 0; i < MEAL_IDS.length && i < meals.length; i++) {
            ((EditText) activity.findViewById(MEAL_IDS[i])).setText(meals[i]);
        }
    }

    /** The three names as "a|b|c", or null (after a toast) if one is empty. */
    static String readMeals(Activity activity) {
        StringBuilder meals = new StringBuilder();
        for (int id : MEAL_IDS) {
            // the separators may not appear inside a name
            String name = ((EditText) activity.findViewById(id)).getText().toString()
                    .replace("|", " ").replace(":", " ").trim();
            if (name.isEmpty()) {
                Toast.makeText(activity, R.string.error_meal_names, Toast.LENGTH_SHORT).show();
                return null;
            }
            meals.append(meals.length() > 0 ? "|" : "").append(name);
        }
        return meals.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_cost_ratio_edit);
        setTitle(R.string.meal_settings);
        account = (Account) getIntent().getSerializableExtra("key_account");
        showMeals(this, account.default_meal);
        findViewById(R.id.btn_save_account).setOnClickListener(view -> save());
    }

    private void save() {
        String meals = readMeals(this);
        if (meals == null) {
            return;
        }
        account.default_meal = meals;
        DBManager.of(this).updateAccount(account);
        setResult(RESULT_OK, new Intent().putExtra("key_account", account));
        finish();
    }
}
