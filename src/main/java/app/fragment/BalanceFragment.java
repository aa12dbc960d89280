/*
 * Shows an account's total, creation date, per-participant balances and a settlement summary, all
 * computed by BalanceCalculator from active expenses and participants. onCreateView binds the
 * views and adapters, then calls loadData, which fills both adapters, fits both list heights and
 * writes the header texts. Each list has a toggle reachable through two ids. Tapping a balance row
 * opens ActivityFilterGroup for that participant unless the account is locked with lock mode 2.
 * Each onRefresh overload calls reload.
 */
package app.fragment;

import adapter.BalanceListAdapter;
import adapter.BalanceSummaryAdapter;

import balance.BalanceCalculator;

import util.DateUtils;
import util.AppLog;
import util.ExpenseHelper;
import util.ExpenseValidator;
import util.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import c8.m_2;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zenvaro.R;
import com.zenvaro.activity.ActivityFilterGroup;
import com.zenvaro.model.Balance;
import com.zenvaro.model.GroupExpenses;

import java.util.List;
import java.util.Locale;

import lock.AccountEditLock;

import event.AccountChangedEvent;
import event.ParticipantsChangedEvent;
import event.ExpensesChangedEvent;

public class BalanceFragment extends BaseBalanceFragment implements View.OnClickListener {
    private TextView totalAmountView;

    private TextView dateView;

    private Button toggleGroupButton;

    private Button toggleSummaryButton;

    private TextView summaryView;

    private View listsContainer;

    private TextView headerText;

    /**
     * Called after each data load, each toggle and once after the summary list's first layout,
     * whenever list contents or visibility may have changed.
     */
    private void refreshListHeights() {
        ExpenseValidator.fitListViewHeight(balanceListView);
        ExpenseValidator.fitListViewHeight(summaryListView);
    }

    public static BaseFragment newInstance() {
        return new BalanceFragment();
    }

    /**
     * Locale.US with two decimals always gives a period as separator, so 12.5 with currency "EUR"
     * shows "12.50 EUR". If formatting create_date throws NumberFormatException, parseDate turns
     * the stored string into milliseconds, and that number, as text, is formatted instead.
     */
    private void bindBalanceSummary(BalanceCalculator balanceCalculator) {
        totalAmountView.setText(String.format(Locale.US, "%.02f", balanceCalculator.totalAmount) + " " + account.currency);

        try {
            String createdDate = DateUtils.formatDate(account.create_date, DateUtils.STORED_FORMAT, getString(R.string.formatDateShort));
            dateView.setText(getString(R.string.created) + " " + createdDate);
        } catch (NumberFormatException e) {
            long createdMillis = DateUtils.parseDate(account.create_date, DateUtils.STORED_FORMAT);
            String createdDate = DateUtils.formatDate("" + createdMillis, DateUtils.STORED_FORMAT, getString(R.string.formatDateShort));
            dateView.setText(getString(R.string.created) + " " + createdDate);
        }
        headerText.setText(getString(R.string.expense_balance));
    }

    /**
     * isShown is false when the list or any ancestor is hidden, so a list inside a hidden
     * container is made VISIBLE by a tap. A shown list switches its button to roundbutton_b, and a
     * hidden one back to roundbutton. Heights and layout are refreshed after every click, even for
     * an unmatched id.
     */
    @Override
    public void onClick(View view) {
        if ((view.getId() == R.id.toggleGroups) || (view.getId() == R.id.toggleGroups2)) {
            if (balanceListView.isShown()) {
                balanceListView.setVisibility(View.GONE);
                toggleGroupButton.setBackgroundResource(R.drawable.roundbutton);
            } else {
                balanceListView.setVisibility(View.VISIBLE);
                toggleGroupButton.setBackgroundResource(R.drawable.roundbutton_b);
            }
        } else if ((view.getId() == R.id.toggleSummary) || (view.getId() == R.id.toggleSummary2)) {
            if (summaryListView.isShown()) {
                summaryListView.setVisibility(View.GONE);
                toggleSummaryButton.setBackgroundResource(R.drawable.roundbutton);
            } else {
                summaryListView.setVisibility(View.VISIBLE);
                toggleSummaryButton.setBackgroundResource(R.drawable.roundbutton_b);
            }
        }

        refreshListHeights();
        refreshLayout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_balance, container, false);
        bottomNavigation = (AHBottomNavigation) getActivity().findViewById(R.id.bottom_navigation_appstart);

        // A null account finishes the activity and returns the bare layout, leaving every other
        // view unbound; bottomNavigation is read before this check.
        if (account == null) {
            AppLog.log("account is null");
            getActivity().finish();
            return rootView;
        }

        totalAmountView = (TextView) rootView.findViewById(R.id.textViewTotal);
        dateView = (TextView) rootView.findViewById(R.id.textViewCreated);
        summaryView = (TextView) rootView.findViewById(R.id.textViewBalance);

        balanceListView = (ListView) rootView.findViewById(R.id.listViewBalance);
        balanceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView adapterView, View view, int position, long id) {
                Balance balance = (Balance) balanceListAdapter.getItem(position);
                if (balance != null) {
                    AccountEditLock lock = AccountEditLock.INSTANCE;
                    // The tap is blocked only when the account is locked and lockMode is 2; other
                    // lock modes still open the filter screen. participant_id comes from matching
                    // the balance's name against participants, which loadData fills.
                    if (lock.isLocked(account.account_id) && lock.lockMode == 2) {
                        Toast.makeText(getActivity(), getString(R.string.expense_param_contactsupport), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent intent = new Intent(getActivity(), ActivityFilterGroup.class);
                    intent.putExtra("account_id", account.account_id);
                    intent.putExtra("unique_url", account.url);
                    intent.putExtra("key_account", account);
                    intent.putExtra("participant_id", ExpenseHelper.findParticipantId(participants, balance.name));
                    startActivityForResult(intent, 1);
                }
            }
        });

        balanceListAdapter = new BalanceListAdapter(context, account.currency);
        balanceListView.setAdapter(balanceListAdapter);

        summaryAdapter = new BalanceSummaryAdapter(context, account.currency);
        summaryListView = (ListView) rootView.findViewById(R.id.listViewBalanceSummary);
        summaryListView.setOnItemClickListener(this);
        summaryListView.setAdapter(summaryAdapter);
        // Removes itself, so heights are fitted once after the first layout.
        summaryListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                summaryListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                refreshListHeights();
            }
        });

        toggleGroupButton = (Button) rootView.findViewById(R.id.toggleGroups);
        toggleGroupButton.setOnClickListener(this);

        headerText = (TextView) rootView.findViewById(R.id.txtHeader);
        rootView.findViewById(R.id.toggleGroups2).setOnClickListener(this);

        toggleSummaryButton = (Button) rootView.findViewById(R.id.toggleSummary);
        toggleSummaryButton.setOnClickListener(this);
        rootView.findViewById(R.id.toggleSummary2).setOnClickListener(this);

        listsContainer = rootView.findViewById(R.id.linearLayoutForLists);
        // Hidden at creation when the summary adapter is empty; loadData sets the visibility again
        // from the same count.
        if (summaryListView.getAdapter().getCount() == 0) {
            listsContainer.setVisibility(View.GONE);
        }

        loadData();
        return rootView;
    }

    @m_2
    public void onRefresh(AccountChangedEvent event) {
        reload();
    }

    /**
     * A missing account or id, or a null dbManager, finishes the activity before any query. Both
     * adapters get items and currency before notifyDataSetChanged, and heights are fitted to the
     * new rows. The lists container shows only when there is at least one settlement, even if
     * balances exist. bindBalanceSummary runs last with the same calculator.
     */
    @Override
    protected void loadData() {
        if (account == null || StringUtils.isEmpty(account.account_id)) {
            AppLog.log("account is null in FragmentBalance initData");
            getActivity().finish();
            return;
        }

        if (dbManager == null) {
            AppLog.log("dbManager is null in FragmentBalance initData");
            getActivity().finish();
            return;
        }

        participants = dbManager.getAllActiveParticipants(account.account_id);
        List<GroupExpenses> expenses = dbManager.getAllActiveExpenses(account.account_id);

        BalanceCalculator balanceCalculator = new BalanceCalculator(getActivity(), dbManager, expenses, participants, account);

        balanceListAdapter.setItems(balanceCalculator.getBalances());
        balanceListAdapter.setCurrency(account.currency);

        summaryAdapter.setItems(balanceCalculator.getSettlements());
        summaryAdapter.setCurrency(account.currency);

        ExpenseValidator.showBalanceSummary(getActivity(), balanceCalculator.debitTotal, balanceCalculator.creditTotal, account.currency, summaryView);

        balanceListAdapter.notifyDataSetChanged();
        summaryAdapter.notifyDataSetChanged();

        refreshListHeights();

        if (summaryAdapter.getCount() > 0) {
            listsContainer.setVisibility(View.VISIBLE);
        } else {
            listsContainer.setVisibility(View.GONE);
        }

        bindBalanceSummary(balanceCalculator);
    }

    @m_2
    public void onRefresh(ParticipantsChangedEvent event) {
        reload();
    }

    @m_2
    public void onRefresh(ExpensesChangedEvent event) {
        reload();
    }
}
