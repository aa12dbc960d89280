/*
 * Presents an account's settings rows and sends each tap to the screen that edits it: title
 * details, participants, categories, permissions, meal cost ratio, and the share, group and invite
 * buttons. onCreateView first sets row visibility by expense_type, then places the arrows, then
 * wires the clicks, so the arrows match the final set of rows. Share and group taps that still
 * need a url set pendingAction and pass a RefreshRequestEvent to eventBus.k. The next
 * ExpensesChangedEvent refresh reloads the account and then acts on pendingAction. RESULT_OK
 * returns set accountChanged, and a share-chooser return can set shareReturned, and onResume turns
 * both flags into events.
 */
package app.fragment;

import util.AppLog;
import util.ExpenseHelper;
import util.ExpenseValidator;
import util.StringUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import c8.m_2;

import com.zenvaro.R;
import com.zenvaro.activity.ActivityMealCostRatioEdit;
import com.zenvaro.activity.ActivityParticipantsShow;
import com.zenvaro.activity.ActivityTitleDetailsEdit;
import com.zenvaro.activity.PermissionActivity;
import com.zenvaro.activity.ExpenseIntentFactory;
import com.zenvaro.category.ActivityCategory;
import com.zenvaro.model.Participant;

import java.util.List;

import lock.AccountEditLock;

import event.ExpensesChangedEvent;
import event.ParticipantsChangedEvent;
import event.RefreshRequestEvent;
import event.AccountChangedEvent;

public class AccountSettingsFragment extends BaseFragment {
    private TextView titleView;

    private TextView descriptionView;

    private TextView currencyView;

    private TextView participantCountView;

    private View rootView;

    // 1: share the account after the next refresh, 2: open the group link after the next refresh
    protected int pendingAction = 0;

    /**
     * Set by onActivityResult and consumed by onResume, giving one AccountChangedEvent per
     * successful result.
     */
    public boolean accountChanged = false;

    /**
     * Restores only when account is null, and a failed restore shows accountnotfound and finishes
     * the host activity before any view is written. An empty description falls back to the hint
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
     * Only the count label is kept here; no participant rows are built. With 6 active participants
     * it shows "(6)", and 5 or fewer hide it. participantCountView must be bound, which bindViews
     * skips for expense_type 3.
     */
    private void updateParticipantCount() {
        List<Participant> participants = dbManager.getAllActiveParticipants(account.account_id);
        int participantCount = participants.size();

        if (participantCount > 5) {
            participantCountView.setVisibility(View.VISIBLE);
            participantCountView.setText("(" + participantCount + ")");
        } else {
            participantCountView.setVisibility(View.GONE);
        }
    }

    /**
     * Each row is null-checked, so a layout without a row just leaves it unwired. The three
     * buttons live inside exchangeListRow and are wired only when that row exists, and
     * applyExpenseTypeVisibility shows that row only for expense_type 3.
     */
    private void bindRowClicks() {
        View titleRow = rootView.findViewById(R.id.titleRow);
        if (titleRow != null) {
            titleRow.setOnClickListener(this::openTitleDetails);
        }

        View participantsRow = rootView.findViewById(R.id.participantListRow);
        if (participantsRow != null) {
            participantsRow.setOnClickListener(this::openParticipants);
        }

        View categoryRow = rootView.findViewById(R.id.categoryListRow);
        if (categoryRow != null) {
            categoryRow.setOnClickListener(this::onCategoryClick);
        }

        View permissionsRow = rootView.findViewById(R.id.permissionsListRow);
        if (permissionsRow != null) {
            permissionsRow.setOnClickListener(this::openPermissions);
        }

        View mealCostRatioRow = rootView.findViewById(R.id.mealCostRatioListRow);
        if (mealCostRatioRow != null) {
            mealCostRatioRow.setOnClickListener(this::openMealCostRatio);
        }

        View exchangeRow = rootView.findViewById(R.id.exchangeListRow);
        if (exchangeRow != null) {
            View shareButton = exchangeRow.findViewById(R.id.AddButton);
            View groupAddButton = exchangeRow.findViewById(R.id.InviteButton);
            View inviteButton = exchangeRow.findViewById(R.id.ShareButton);

            if (shareButton != null) {
                shareButton.setOnClickListener(this::onShareClick);
            }
            if (groupAddButton != null) {
                groupAddButton.setOnClickListener(this::onGroupAddClick);
            }
            if (inviteButton != null) {
                inviteButton.setOnClickListener(this::onInviteClick);
            }
        }
    }

    /**
     * The title, participants and meal cost ratio screens all use request code 1, so a RESULT_OK
     * return reaches the reload in onActivityResult.
     */
    private void openTitleDetails(View view) {
        Intent intent = new Intent(getActivity(), ActivityTitleDetailsEdit.class);
        intent.putExtra("key_account", account);
        startActivityForResult(intent, 1);
    }

    private void openParticipants(View view) {
        Intent intent = new Intent(getActivity(), ActivityParticipantsShow.class);
        intent.putExtra("key_account", account);
        startActivityForResult(intent, 1);
    }

    /**
     * Expense type 3 asks which category type to open, and every other type opens type 1 directly.
     */
    private void onCategoryClick(View view) {
        if (account.expense_type == 3) {
            showCategoryTypeDialog();
        } else {
            openCategory(1);
        }
    }

    /**
     * Started without a result, so returning from permissions never triggers onActivityResult's
     * reload.
     */
    private void openPermissions(View view) {
        Intent intent = new Intent(getActivity(), PermissionActivity.class);
        intent.putExtra("key_account", account);
        startActivity(intent);
    }

    private void openMealCostRatio(View view) {
        Intent intent = new Intent(getActivity(), ActivityMealCostRatioEdit.class);
        intent.putExtra("key_account", account);
        startActivityForResult(intent, 1);
    }

    /**
     * Accounts whose id contains "Demo" only get the contact-support message. If a url exists, the
     * share sheet opens at once. Otherwise the network is checked, pendingAction becomes 1 and
     * RefreshRequestEvent(2, 1) is sent, and onRefresh(ExpensesChangedEvent) opens the share sheet
     * later. The network check is made only on the no-url path.
     */
    private void onShareClick(View view) {
        if (!account.account_id.contains("Demo")) {
            if (StringUtils.isEmpty(account.url)) {
                if (!ExpenseHelper.isNetworkAvailable(requireActivity())) {
                    showMessage(getActivity(), R.string.app_outofservice);
                    return;
                }
                pendingAction = 1;
                eventBus.k(new RefreshRequestEvent(2, 1));
            } else {
                shareAccount();
            }
            return;
        }
        showMessage(getActivity(), R.string.expense_param_contactsupportquot);
    }

    /**
     * Here the network is checked before the url. With no url, pendingAction becomes 2 with
     * RefreshRequestEvent(2, 1). With a url that isSyncPending reports as pending, it also becomes
     * 2, with RefreshRequestEvent(1, 1). In both cases the group url opens after the next
     * ExpensesChangedEvent. Only a url with nothing pending opens it right away, with the current
     * user id.
     */
    private void onGroupAddClick(View view) {
        if (!account.account_id.contains("Demo")) {
            if (!ExpenseHelper.isNetworkAvailable(requireActivity())) {
                showMessage(getActivity(), R.string.app_outofservice);
                return;
            }
            if (StringUtils.isEmpty(account.url)) {
                pendingAction = 2;
                eventBus.k(new RefreshRequestEvent(2, 1));
                return;
            }
            if (ExpenseHelper.isSyncPending(getActivity(), account.url)) {
                pendingAction = 2;
                eventBus.k(new RefreshRequestEvent(1, 1));
                return;
            }
            ExpenseValidator.openGroupUrl(requireActivity(), account.url, shareHelper.getUserId());
        } else {
            showMessage(getActivity(), R.string.expense_param_contactsupportquot);
        }
    }

    /**
     * Only requests a refresh, (1, 1) with a url and (2, 1) without one. pendingAction is left as
     * it is, so nothing opens afterwards on this tap's behalf.
     */
    private void onInviteClick(View view) {
        if (!account.account_id.contains("Demo")) {
            if (!ExpenseHelper.isNetworkAvailable(requireActivity())) {
                showMessage(getActivity(), R.string.app_outofservice);
                return;
            }
            if (!StringUtils.isEmpty(account.url)) {
                eventBus.k(new RefreshRequestEvent(1, 1));
            } else {
                eventBus.k(new RefreshRequestEvent(2, 1));
            }
        } else {
            showMessage(getActivity(), R.string.expense_param_contactsupportquot);
        }
    }

    public static BaseFragment newInstance() {
        return new AccountSettingsFragment();
    }

    private void setRowVisibility(int rowId, int visibility) {
        View row = rootView.findViewById(rowId);
        if (row != null) {
            row.setVisibility(visibility);
        }
    }

    /**
     * Picking the add_expense label opens category type 2 and the other label opens type 1.
     * Because the choice is matched by label text, the two strings must differ or both choices
     * open type 2. Cancelling dismisses without opening anything.
     */
    private void showCategoryTypeDialog() {
        final String[] categoryTypes = {getString(R.string.add_expense), getString(R.string.add_income)};

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle("Select Category Type")
                .setItems(categoryTypes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (categoryTypes[which].equals(getString(R.string.add_expense))) {
                            openCategory(2);
                        } else {
                            openCategory(1);
                        }
                    }
                })
                .setCancelable(true)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
        builder.show();
    }

    /**
     * The share text is the caption formatted with the title, followed by the base link and
     * account.url, and the subject quotes the title. Request code 111 lets onActivityResult
     * recognise the chooser's return. If no activity can take the chooser, a toast is shown
     * instead.
     */
    private void shareAccount() {
        String sharedCaption = String.format(getString(R.string.expensegroup_shared_caption), account.title);
        String shareBody = sharedCaption + "https://groupshare.example/" + account.url;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.shared_caption) + " \"" + account.title + "\"");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        try {
            startActivityForResult(Intent.createChooser(sharingIntent, getString(R.string.share_using)), 111);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), R.string.noapps_caption, Toast.LENGTH_SHORT).show();
        }
    }

    // the last visible row shows no arrow
    private void updateButtonVisibility() {
        int[] buttons = {R.id.participantListRow, R.id.categoryListRow, R.id.permissionsListRow, R.id.mealCostRatioListRow};
        int[] arrows = {R.id.arrow_0, R.id.arrow_1, R.id.arrow_2, R.id.arrow_3};

        // Walks from the bottom row up. isFirstVisible starts at 1, so only the lowest visible
        // row hides its arrow. Example: meal row gone and the other three shown hides arrow_2 and
        // shows arrow_0 and arrow_1. Rows and arrows are not null-checked here, so all eight ids
        // must exist.
        for (int i = buttons.length - 1, isFirstVisible = 1; i >= 0; i--) {
            View button = rootView.findViewById(buttons[i]);
            View arrow = rootView.findViewById(arrows[i]);
            if (button.getVisibility() == View.VISIBLE) {
                if (isFirstVisible > 0) {
                    arrow.setVisibility(View.GONE);
                    isFirstVisible--;
                } else {
                    arrow.setVisibility(View.VISIBLE);
                }
            } else {
                arrow.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Five rows are hidden first, then shown by type. Type 1 shows the title and participants
     * rows, type 2 adds the meal cost ratio row, and type 3 shows the title and exchange rows. Any
     * other value leaves all five hidden. categoryListRow is never touched and keeps its layout
     * visibility. This must run before updateButtonVisibility, which reads these visibilities.
     */
    private void applyExpenseTypeVisibility() {
        setRowVisibility(R.id.titleRow, View.GONE);
        setRowVisibility(R.id.participantListRow, View.GONE);
        setRowVisibility(R.id.permissionsListRow, View.GONE);
        setRowVisibility(R.id.mealCostRatioListRow, View.GONE);
        setRowVisibility(R.id.exchangeListRow, View.GONE);

        int expenseType = account.expense_type;

        if (expenseType == 1) {
            setRowVisibility(R.id.titleRow, View.VISIBLE);
            setRowVisibility(R.id.participantListRow, View.VISIBLE);
        } else if (expenseType == 2) {
            setRowVisibility(R.id.titleRow, View.VISIBLE);
            setRowVisibility(R.id.participantListRow, View.VISIBLE);
            setRowVisibility(R.id.mealCostRatioListRow, View.VISIBLE);
        } else if (expenseType == 3) {
            setRowVisibility(R.id.titleRow, View.VISIBLE);
            setRowVisibility(R.id.exchangeListRow, View.VISIBLE);
        }
    }

    /**
     * Passes categoryType under "expene_type" with "is_config_flow" true. Request code 1 means a
     * RESULT_OK return reloads the account.
     */
    private void openCategory(int categoryType) {
        Intent intent = new Intent(getActivity(), ActivityCategory.class);
        intent.putExtra("expene_type", categoryType);
        intent.putExtra("is_config_flow", true);
        startActivityForResult(intent, 1);
    }

    /**
     * Called on every onStart; the self-removing layout listener fills the header once per attach.
     * Type 3 returns before participantCountView is looked up, so updateParticipantCount never
     * runs for it.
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

        if (account.expense_type == 3)
            return;

        participantCountView = ExpenseIntentFactory.findParticipantCountView(view);
        updateParticipantCount();
    }

    /**
     * Re-reads through restoreAccount but refreshes only title, currency and description; row
     * visibility and the participant count are not recomputed here.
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
    }

    /**
     * Any request code with RESULT_OK and a non-null account reloads the account by its id,
     * retitles the activity and sets accountChanged. For code 111, the share chooser, the result
     * code is not checked. If isSyncPending reports pending work for the url, shareReturned is set
     * for onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && account != null) {
            reloadAccount(account.account_id);
            requireActivity().setTitle(account.title);
            accountChanged = true;
        }

        if (requestCode == 111) {
            if (ExpenseHelper.isSyncPending(getActivity(), account.url)) {
                shareReturned = true;
            }
        }
    }

    /**
     * Needs account set before it runs, since applyExpenseTypeVisibility reads expense_type.
     * Arrows are placed after visibility because they depend on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_account_settings, container, false);
        setHasOptionsMenu(true);
        applyExpenseTypeVisibility();
        updateButtonVisibility();
        bindRowClicks();
        return rootView;
    }

    /**
     * Locked accounts only get the contact-support message and log entry; false is returned either
     * way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (AccountEditLock.INSTANCE.isLocked(account.account_id)) {
            Toast.makeText(getActivity(), getString(R.string.expense_param_contactsupport), Toast.LENGTH_SHORT).show();
            AppLog.log("On Click Edit Config: " + getString(R.string.expense_param_contactsupport));
        }
        return false;
    }

    @m_2
    public void onRefresh(ParticipantsChangedEvent event) {
        reload();
    }

    /**
     * Applies the store's current account before handling the flags. accountChanged yields one
     * AccountChangedEvent, and shareReturned yields RefreshRequestEvent(1, 3). pendingAction is
     * then cleared, so a share or group action whose refresh has not arrived by this resume is
     * dropped.
     */
    @Override
    public void onResume() {
        super.onResume();
        applyAccount(accountStore.getCurrentAccount());
        if (accountChanged) {
            accountChanged = false;
            eventBus.k(new AccountChangedEvent());
        }

        if (shareReturned) {
            shareReturned = false;
            eventBus.k(new RefreshRequestEvent(1, 3));
        }

        pendingAction = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        bindViews(rootView);
    }

    /**
     * reload runs first, so the posted action reads the account as reload left it. The Runnable
     * goes to a Handler on the current thread's looper. pendingAction is reset to 0 whatever it
     * held, so each request acts at most once.
     */
    @m_2
    public void onRefresh(ExpensesChangedEvent event) {
        reload();

        new Handler().post(new Runnable() {
            public void run() {
                if (pendingAction == 1) {
                    shareAccount();
                } else if (pendingAction == 2) {
                    ExpenseValidator.openGroupUrl(requireActivity(), account.url, shareHelper.getUserId());
                }

                pendingAction = 0;
            }
        });
    }
}
