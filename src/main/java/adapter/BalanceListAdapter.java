package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvaro.R;
import com.zenvaro.model.Balance;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Rows of a name and an amount with the currency; debts show in red. */
public class BalanceListAdapter extends BaseAdapter {
    protected final Context context;
    private String currency;
    private List<Balance> items = new ArrayList<>();

    public BalanceListAdapter(Context context, String currency) {
        this.context = context;
        this.currency = currency;
    }

    public void setItems(List<Balance> items) {
        this.items = items;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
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

    /** What the row names. */
    protected String label(Balance balance) {
        return balance.name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.list_item_balance, parent, false);
        Balance balance = items.get(position);
        ((TextView) row.findViewById(R.id.txtName)).setText(label(balance));
        TextView amountView = row.findViewById(R.id.txtAmount);
        amountView.setText(String.format(Locale.US, "%.2f", balance.amount) + " " + currency);
        amountView.setTextColor(context.getColor(balance.amount < 0 ? R.color.debit : R.color.credit));
        return row;
    }
}
