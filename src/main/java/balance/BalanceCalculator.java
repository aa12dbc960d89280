package balance;

import android.app.Activity;

import com.zenvaro.R;
import com.zenvaro.model.Account;
import com.zenvaro.model.Balance;
import com.zenvaro.model.GroupExpenses;
import com.zenvaro.model.Participant;

import db.DBManager;
import util.ExpenseHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Balances of an account: each participant's paid amounts less shares, in cents, from the type 1
 * expenses. An advance deposit moves money from its payer to its recipient and is not spending, so
 * it stays out of totalAmount. Settlements pair the largest debt with the largest credit until all
 * balances are zero.
 */
public class BalanceCalculator {
    public double totalAmount;
    public double debitTotal;
    public double creditTotal;

    private final List<Balance> balances = new ArrayList<>();
    private final List<Balance> settlements = new ArrayList<>();

    public BalanceCalculator(Activity activity, DBManager dbManager, List<GroupExpenses> expenses,
                             List<Participant> participants, Account account) {
        String advanceDepositLabel = activity.getString(R.string.advance_deposit);
        String mealLabel = activity.getString(R.string.meal_contributed);
        Map<String, Long> cents = new LinkedHashMap<>();
        for (Participant p : participants) {
            cents.put(p.participant_id, 0L);
        }
        long total = 0;
        for (GroupExpenses e : expenses) {
            if (e.expense_type != 1) {
                continue;
            }
            if (ExpenseHelper.getExtraType(advanceDepositLabel, mealLabel, e) != 2) {
                total += Math.round(e.amount * 100);
            }
            cents.computeIfPresent(e.paid_by_participant_id, (id, c) -> c + Math.round(e.amount * 100));
            for (Map.Entry<String, Double> share : ExpenseHelper.parseSplit(e.participant_amount).entrySet()) {
                cents.computeIfPresent(share.getKey(), (id, c) -> c - Math.round(share.getValue() * 100));
            }
        }
        totalAmount = total / 100.0;

        List<String> ids = new ArrayList<>(cents.keySet());
        long[] left = new long[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            left[i] = cents.get(ids.get(i));
            balances.add(new Balance(ExpenseHelper.getParticipantName(participants, ids.get(i)), left[i] / 100.0));
            if (left[i] < 0) {
                debitTotal -= left[i] / 100.0;
            } else {
                creditTotal += left[i] / 100.0;
            }
        }
        while (true) {
            int debtor = -1;
            int creditor = -1;
            for (int i = 0; i < left.length; i++) {
                if (left[i] < 0 && (debtor < 0 || left[i] < left[debtor])) {
                    debtor = i;
                }
                if (left[i] > 0 && (creditor < 0 || left[i] > left[creditor])) {
                    creditor = i;
                }
            }
            if (debtor < 0 || creditor < 0) {
                break;
            }
            long paid = Math.min(-left[debtor], left[creditor]);
            left[debtor] += paid;
            left[creditor] -= paid;
            settlements.add(new Balance(balances.get(debtor).name, balances.get(creditor).name, paid / 100.0));
        }
    }

    public List<Balance> getBalances() {
        return balances;
    }

    public List<Balance> getSettlements() {
        return settlements;
    }
}
