/*
 * Shows an account's title, currency, description and active participants, plus three meal labels
 * for expense_type 2, and routes edits to ActivityAccountEdit. bindViews looks up the views on
 * every onStart. It fills the meal labels and participant rows at once, and fills the header texts
 * only after the title view has been laid out. Both edit paths start ActivityAccountEdit with
 * request code 1. A successful result reloads the account and sets accountChanged, which onResume
 * turns into an AccountChangedEvent passed to eventBus.k. Each onRefresh overload calls reload,
 * which re-reads the account and redraws the same sections bindViews filled.
 */
package app.fragment;

import util.AppLog;
import util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import c8.m_2;

import com.zenvaro.R;
import com.zenvaro.activity.ActivityAccountEdit;
import com.zenvaro.activity.ExpenseIntentFactory;
import com.zenvaro.model.Account;
import com.zenvaro.model.Participant;

import java.util.List;

import lock.AccountEditLock;

import event.AccountChangedEvent;
import event.ParticipantsChangedEvent;
import event.ExpensesChangedEvent;

public class AccountDetailsFragment extends BaseFragment {

    private TextView titleView;

    private TextView descriptionView;

    private TextView currencyView;

    private LinearLayout participantsContainer;

    private TextView participantCountView;

    private TextView mealFirstText;

    private TextView mealSecondText;

    private TextView mealThirdText;

    private View rootView;

    /**
     * Set by onActivityResult and cleared by onResume, so one successful edit result yields
     * exactly one AccountChangedEvent.
     */
    public boolean accountChanged = false;

    /**
     * default_meal must yield at least three pieces once each "|" becomes ":" and the text is
     * split on ":". For example "A|B:C" gives A, B and C, while fewer pieces throw
     * ArrayIndexOutOfBoundsException. The meal views must already be bound, which bindViews does
     * only for expense_type 2.
     */
    private void showMealDefaults() {
        String[] mealNames = account.default_meal.replace("|", ":").split(":");

        mealFirstText.setText(mealNames[0]);
        mealSecondText.setText(mealNames[1]);
        mealThirdText.setText(mealNames[2]);
    }

    /**
     * The container is emptied first, so repeated calls from reload never duplicate rows. Each
     * active participant gets one inflated row showing its name, and the txtTextView marker is
     * made visible when status is 4. Needs participantsContainer and participantCountView bound,
     * which bindViews skips for expense_type 3.
     */
    private void showParticipants() {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        List<Participant> activeParticipants = dbManager.getAllActiveParticipants(account.account_id);
        participantsContainer.removeAllViews();
        int participantCount = activeParticipants.size();

        for (int i = 0; i < participantCount; i++) {
            Participant participant = activeParticipants.get(i);

            View participantView = inflater.inflate(R.layout.list_item_participant, null);
            participantView.setClickable(true);

            TextView nameTextView = (TextView) participantView.findViewById(R.id.txtLChild);
            nameTextView.setText(participant.name);

            if (participant.status == 4) {
                participantView.findViewById(R.id.txtTextView).setVisibility(View.VISIBLE);
            }

            // A failed addView is logged and the loop moves on to the next participant.
            try {
                participantsContainer.addView(participantView);
            }
            catch (Exception e) {
                Log.e("ActivityAccountConfig", e.toString());
            }
        }

        // The count label appears only above five rows: 7 participants show "(7)", and 5 or fewer
        // hide it.
        if (participantCount > 5) {
            participantCountView.setVisibility(View.VISIBLE);
            participantCountView.setText("(" + participantCount + ")");
        } else {
            participantCountView.setVisibility(View.GONE);
        }
    }

    public static BaseFragment newInstance() {
        return new AccountDetailsFragment();
    }

    /**
     * The request code is not checked, so any child returning RESULT_OK with a non-null
     * "key_account" Account triggers the reload. Only the returned id is used, and the title is
     * then read from the fragment's account field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            Account refreshedAccount = (Account)data.getSerializableExtra("key_account");
            if (refreshedAccount != null) {
                reloadAccount(refreshedAccount.account_id);
                getActivity().setTitle(account.title);
                accountChanged = true;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_details, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_account_details, container, false);
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * The lock is checked before the item id, so while the account is locked every item only shows
     * and logs the contact-support message. When unlocked, only the edit item starts
     * ActivityAccountEdit, and false is returned on every path.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (AccountEditLock.INSTANCE.isLocked(account.account_id)) {
            Toast.makeText(getActivity(), getString(R.string.expense_param_contactsupport), Toast.LENGTH_SHORT).show();
            AppLog.log("On Click Edit Config: " + getString(R.string.expense_param_contactsupport));
            return false;
        }
        if (item.getItemId() == R.id.menu_account_details_edit) {
            Intent intent = new Intent(getActivity(), ActivityAccountEdit.class);
            intent.putExtra("key_account", account);
            startActivityForResult(intent, 1);
        }
        return false;
    }

    @m_2
    public void onRefresh(ParticipantsChangedEvent event) {
        reload();
    }

    /**
     * Android delivers onActivityResult before onResume on return from a child screen, so the flag
     * set there is consumed here and reset before the event is sent.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (accountChanged) {
            accountChanged = false;
            eventBus.k(new AccountChangedEvent());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        bindViews(rootView);
    }

    /**
     * Runs on every onStart, so both listeners are attached again on each start. The layout
     * listener removes itself before calling initAccountDetails, so the header is filled once per
     * attach, after layout. Expense type 3 hides the participants header and returns early,
     * leaving the participant and meal fields unbound.
     */
    protected void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.title);
        currencyView = (TextView) view.findViewById(R.id.currency);
        descriptionView = (TextView) view.findViewById(R.id.txtDescription);

        titleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initAccountDetails();
            }
        });

        if (account.expense_type == 3) {
            view.findViewById(R.id.participants_header).setVisibility(View.GONE);
            return;
        }

        participantsContainer = (LinearLayout) view.findViewById(R.id.layout_participants);

        if (account.expense_type == 2) {
            mealFirstText = (TextView) view.findViewById(R.id.meal_first);
            mealSecondText = (TextView) view.findViewById(R.id.meal_second);
            mealThirdText = (TextView) view.findViewById(R.id.meal_third);
            showMealDefaults();

            view.findViewById(R.id.layout_meal).setVisibility(View.VISIBLE);
        }

        participantCountView = ExpenseIntentFactory.findParticipantCountView(view);
        // Uses the same lock check as the edit menu, but adds "add_participant" true alongside the
        // account extra.
        ExpenseIntentFactory.findAddParticipantButton(view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AccountEditLock.INSTANCE.isLocked(account.account_id)) {
                    Intent intent = new Intent(getActivity(), ActivityAccountEdit.class);
                    intent.putExtra("add_participant", true);
                    intent.putExtra("key_account", account);
                    startActivityForResult(intent, 1);
                }
                else {
                    Toast.makeText(getActivity(), getString(R.string.expense_param_contactsupport), Toast.LENGTH_SHORT).show();
                    AppLog.log("On Click add participant: " + getString(R.string.expense_param_contactsupport));
                }
            }
        });
        showParticipants();
    }

    @m_2
    public void onRefresh(ExpensesChangedEvent event) {
        reload();
    }

    /**
     * Restores only when account is null; if restoring still leaves it null, the user is told and
     * the host activity finishes before any view is touched. An empty description shows the hint
     * string.
     */
    private void initAccountDetails() {
        if (account == null) {
            restoreAccount();
            if (account == null) {
                AppLog.log("account can not restored >initAccountDetails");
                showMessage(getActivity(), R.string.accountnotfound);
                getActivity().finish();
                return;
            } else {
                AppLog.log("account restored >initAccountDetails");
            }
        }

        titleView.setText(account.title);
        currencyView.setText(account.currency);
        if (!StringUtils.isEmpty(account.description)) {
            descriptionView.setText(account.description);
        } else {
            descriptionView.setText(R.string.add_account_description_hint);
        }
    }

    /**
     * Unlike initAccountDetails, this always calls restoreAccount first, then redraws the header,
     * the meal labels for type 2 and the participants for every type but 3, matching what
     * bindViews bound.
     */
    public void reload() {
        Log.v("ActivityAccountConfig", "onRefresh");
        restoreAccount();
        if (account == null) {
            AppLog.log("account can not restored FragmentAccountConfig>onRefresh>initAccountDetails");
            showMessage(getActivity(), R.string.accountnotfound);
            getActivity().finish();
            return;
        }

        initAccountDetails();
        if (account.expense_type == 2) {
            showMealDefaults();
        }

        if (account.expense_type != 3) {
            showParticipants();
        }
    }
}
