package lock;

import com.zenvaro.model.GroupExpenses;

import java.util.ArrayList;
import java.util.List;

/**
 * Held by the sync while it works on an account. lockMode is the sync's request type (2 creating
 * the group, 1 syncing it). Deletions made meanwhile are queued with addPending.
 */
public class AccountEditLock {
    public static final AccountEditLock INSTANCE = new AccountEditLock();

    public int lockMode;
    private String accountId;
    private long startTime;
    private final List<GroupExpenses> pending = new ArrayList<>();

    public synchronized void lock(String accountId, int mode) {
        this.accountId = accountId;
        this.lockMode = mode;
        this.startTime = System.currentTimeMillis();
    }

    /** Releases the lock and hands back the changes queued while it was held. */
    public synchronized List<GroupExpenses> unlock() {
        List<GroupExpenses> queued = new ArrayList<>(pending);
        pending.clear();
        accountId = null;
        lockMode = 0;
        return queued;
    }

    public synchronized boolean isLocked(String accountId) {
        return this.accountId != null && this.accountId.equals(accountId);
    }

    public synchronized void addPending(GroupExpenses expense) {
        pending.add(expense);
    }

    public long getStartTime() {
        return startTime;
    }
}
