package util;

import android.content.Context;

import com.zenvaro.model.Participant;

import db.DBManager;

import java.util.HashMap;
import java.util.Map;

public class ExpenseLoader {
    /** Names of the account's participants by id, for the payer shown on each expense row. */
    public static Map<String, String> load(Context context, String accountId) {
        Map<String, String> names = new HashMap<>();
        for (Participant p : DBManager.of(context).getAllActiveParticipants(accountId)) {
            names.put(p.participant_id, p.name);
        }
        return names;
    }
}
