package app.fragment;

import adapter.BalanceListAdapter;
import adapter.BalanceSummaryAdapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zenvaro.model.Participant;

import java.util.List;

/** The balance list, the settlement (summary) list and what reloads them. */
public abstract class BaseBalanceFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    protected ListView balanceListView;
    protected ListView summaryListView;
    protected BalanceListAdapter balanceListAdapter;
    protected BalanceSummaryAdapter summaryAdapter;
    protected List<Participant> participants;
    protected AHBottomNavigation bottomNavigation;

    protected abstract void loadData();

    /** Reads the account again and recomputes the screen. */
    public void reload() {
        restoreAccount();
        loadData();
        refreshLayout();
    }

    /** Lays the screen out again after its lists changed size. */
    protected void refreshLayout() {
        View view = getView();
        if (view != null) {
            view.requestLayout();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A settlement row only informs; it opens nothing.
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            reload();
        }
    }
}
