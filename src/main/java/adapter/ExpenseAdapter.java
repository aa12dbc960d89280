package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvaro.R;
import com.zenvaro.category.CategoryManager;
import com.zenvaro.model.GroupExpenses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Expense rows: what (and to whom, for a deposit or meal), amount, date, payer and category. */
public class ExpenseAdapter extends BaseAdapter {
    private final Context context;
    private final String currency;
    private final CategoryManager categoryManager;
    private List<GroupExpenses> items = new ArrayList<>();
    private Map<String, String> participantNames = new HashMap<>();

    public ExpenseAdapter(Context context, String currency, CategoryManager categoryManager) {
        this.context = context;
        this.currency = currency;
        this.categoryManager = categoryManager;
    }

    /** Participant names by id (util.ExpenseLoader). */
    public void setExtraData(Map<String, String> participantNames) {
        this.participantNames = participantNames;
    }

    public void setItems(List<GroupExpenses> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.list_item_expense, parent, false);
        GroupExpenses expense = items.get(position);
        String what = expense.what;
        if (expense.extras_zero_index != 0 && expense.paid_to_whom != null) {
            what += " \u2192 " + expense.paid_to_whom;
        }
        ((TextView) row.findViewById(R.id.txtWhat)).setText(what);
        ((TextView) row.findViewById(R.id.txtAmount)).setText(String.format(Locale.US, "%.2f", expense.amount) + " " + currency);
        String payer = participantNames.get(expense.paid_by_participant_id);
        String date = expense.expense_date_display != null ? expense.expense_date_display : expense.expense_date;
        ((TextView) row.findViewById(R.id.txtDetails)).setText(date + " \u00b7 " + (payer != null ? payer : expense.paid_by_participantName)
                + " \u00b7 " + categoryManager.getCategoryName(expense.category_id, context.getString(R.string.lb_groups_all)));
        return row;
    }
}
