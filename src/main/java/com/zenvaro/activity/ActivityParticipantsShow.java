package com.zenvaro.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvaro.R;
import com.zenvaro.model.Account;
import com.zenvaro.model.Participant;

import db.DBManager;

import java.util.ArrayList;
import java.util.List;

/** Shows the account's title and the names of its active participants; changes nothing. */
public class ActivityParticipantsShow extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participants_show);
        setTitle(R.string.participants);
        showParticipants(this, (Account) getIntent().getSerializableExtra("key_account"));
    }

    static void showParticipants(Activity activity, Account account) {
        ((TextView) activity.findViewById(R.id.account_title_text)).setText(account.title);
        List<String> names = new ArrayList<>();
        for (Participant p : DBManager.of(activity).getAllActiveParticipants(account.account_id)) {
            names.add(p.name);
        }
        ListView list = activity.findViewById(R.id.participant_list);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
    }
}
