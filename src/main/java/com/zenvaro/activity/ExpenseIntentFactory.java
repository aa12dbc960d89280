package com.zenvaro.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenvaro.R;

/** Where the account screens find their shared views, and the intent of the edit form. */
public class ExpenseIntentFactory {
    public static Intent createEditIntent(Context context) {
        return new Intent(context, ActivityGroupExpenseEdit.class);
    }

    public static TextView findParticipantCountView(View view) {
        return view.findViewById(R.id.participantCount);
    }

    public static View findAddParticipantButton(View view) {
        return view.findViewById(R.id.btnAddParticipant);
    }
}
