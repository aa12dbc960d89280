package com.zenvaro.activity;

import android.app.Activity;
import android.os.Bundle;

import com.zenvaro.R;
import com.zenvaro.model.Account;

/** Shows the account's title and participants; its settings row is hidden for every type. */
public class PermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participants_show);
        setTitle(R.string.permissions);
        ActivityParticipantsShow.showParticipants(this, (Account) getIntent().getSerializableExtra("key_account"));
    }
}
