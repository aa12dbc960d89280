package adapter;

import android.content.Context;

import com.zenvaro.R;
import com.zenvaro.model.Balance;

/** Settlement rows: who pays whom, and how much. */
public class BalanceSummaryAdapter extends BalanceListAdapter {
    public BalanceSummaryAdapter(Context context, String currency) {
        super(context, currency);
    }

    @Override
    protected String label(Balance settlement) {
        return context.getString(R.string.settlement_row, settlement.payer, settlement.receiver);
    }
}
