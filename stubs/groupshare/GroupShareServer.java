/*
 * Stand-in for the group-sharing server at https://groupshare.example/, which can't be reached
 * here: it lives in this process, gives each new group its url, and keeps in memory each group's
 * expenses as they are pushed to it and deleted.
 */
package groupshare;

import com.zenvaro.model.Account;
import com.zenvaro.model.GroupExpenses;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class GroupShareServer {
    private static final Map<String, Map<String, GroupExpenses>> expenses = new HashMap<>();

    /** Answers the new group's url. */
    public static synchronized String createGroup(Account account, String userId) {
        String url = UUID.randomUUID().toString().replace("-", "");
        expenses.put(url, new LinkedHashMap<>());
        return url;
    }

    public static synchronized void putExpense(String url, GroupExpenses expense) {
        group(url).put(expense.group_expense_id, expense);
    }

    public static synchronized void deleteExpense(String url, String groupExpenseId) {
        group(url).remove(groupExpenseId);
    }

    /** A group made before the app restarted is no longer in memory: it starts again empty. */
    private static Map<String, GroupExpenses> group(String url) {
        return expenses.computeIfAbsent(url, key -> new LinkedHashMap<>());
    }

    /** The group's expenses as last pushed, by id. */
    public static synchronized Map<String, GroupExpenses> getExpenses(String url) {
        return new LinkedHashMap<>(expenses.get(url));
    }
}
