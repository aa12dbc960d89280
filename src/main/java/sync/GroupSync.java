package sync;

import android.content.Context;

import com.zenvaro.model.Account;
import com.zenvaro.model.GroupExpenses;
import com.zenvaro.model.Participant;

import db.AccountStore;
import db.DBManager;
import event.ExpensesChangedEvent;
import event.RefreshRequestEvent;
import event.ServerResponseEvent;
import eventbus.EventBus;
import eventbus.Subscribe;
import groupshare.GroupShareServer;
import lock.AccountEditLock;
import util.AppLog;
import util.ExpenseHelper;
import util.StringUtils;

import java.util.List;

/**
 * Carries out RefreshRequestEvent for the current account: creates its group on the server when
 * it has no url, sends its new, changed and deleted expenses, then posts ServerResponseEvent and
 * ExpensesChangedEvent. It holds the account's lock while it works.
 */
public class GroupSync {
    private final Context context;

    public GroupSync(Context context) {
        this.context = context;
    }

    @Subscribe
    public void onRefreshRequest(RefreshRequestEvent request) {
        Account account = new AccountStore(context).getCurrentAccount();
        if (account == null) {
            return;
        }
        if (!ExpenseHelper.isNetworkAvailable(context)) {
            AppLog.log("sync: no network, changes stay pending");
            return;
        }
        DBManager dbManager = DBManager.of(context);
        AccountEditLock lock = AccountEditLock.INSTANCE;
        lock.lock(account.account_id, request.type);
        try {
            if (StringUtils.isEmpty(account.url)) {
                account.url = GroupShareServer.createGroup(account, new ShareHelper(context).getUserId());
                dbManager.updateAccount(account);
                // The one who creates the group is the account's first participant.
                List<Participant> participants = dbManager.getAllActiveParticipants(account.account_id);
                if (!participants.isEmpty()) {
                    ExpenseHelper.setCurrentUserName(context, account.url, participants.get(0).name);
                }
            }
            for (GroupExpenses expense : dbManager.getAllExpenses(account.account_id)) {
                if (expense.status == 3) {
                    GroupShareServer.deleteExpense(account.url, expense.group_expense_id);
                    dbManager.deleteGroupExpense(expense);
                } else if (expense.status == 0 || expense.status == 1) {
                    expense.status = 2;
                    expense.participant_amount_old = "";
                    GroupShareServer.putExpense(account.url, expense);
                    dbManager.updateGroupExpenses(expense);
                }
            }
            ExpenseHelper.setSyncPending(context, account.url, false);
        } finally {
            // Changes queued while the lock was held go with the next sync.
            if (!lock.unlock().isEmpty()) {
                ExpenseHelper.setSyncPending(context, account.url, true);
            }
        }
        EventBus bus = EventBus.of(context);
        bus.k(new ServerResponseEvent(0, request.type, account));
        bus.k(new ExpensesChangedEvent());
    }
}
