/*
 * Turns participant_amount text into an ordered id-to-share map and back, builds that text from
 * each participant's fixed amount and ratio, and looks up participants by id or name. It also
 * keeps per-device preferences keyed by the shared account's url: the user's name there and a
 * sync-pending flag. requestSync sets that flag before posting a refresh request; GroupSync clears
 * it after a sync and sets it again when edits were queued under its lock.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenvaro.model.GroupExpenses;
import com.zenvaro.model.Participant;

import event.RefreshRequestEvent;
import eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads and writes an expense's split, participant_amount: one "participant_id=share" per
 * participant holding a share, joined by ";", shares with two decimals, e.g. "p1=7.50;p2=2.50".
 */
public class ExpenseHelper {

    /**
     * A LinkedHashMap keeps the text's order; a repeated id keeps its first position but takes the
     * last share.
     */
    public static Map<String, Double> parseSplit(String participantAmount) {
        Map<String, Double> shares = new LinkedHashMap<>();
        if (StringUtils.isEmpty(participantAmount)) {
            return shares;
        }
        for (String part : participantAmount.split(";")) {
            // Splits at the last '=', so an id holding '=' stays whole; parts with no '=' or with
            // an empty id are skipped, and a share that is not a number throws
            // NumberFormatException.
            int at = part.lastIndexOf('=');
            if (at > 0) {
                shares.put(part.substring(0, at), Double.parseDouble(part.substring(at + 1)));
            }
        }
        return shares;
    }

    public static String formatSplit(Map<String, Double> shares) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Double> share : shares.entrySet()) {
            if (text.length() > 0) {
                text.append(';');
            }
            // Locale.US keeps the decimal point a dot whatever the device locale, so parseSplit
            // can read the text back.
            text.append(share.getKey()).append('=').append(String.format(Locale.US, "%.2f", share.getValue()));
        }
        return text.toString();
    }

    /**
     * Splits amount among the participants whose details give a ratio or a fixed amount: fixed
     * amounts first, the rest by ratio. Shares are in cents; the last one takes the rounding.
     */
    public static String buildSplit(List<Participant> participants, double amount) {
        double fixedTotal = 0;
        double ratioTotal = 0;
        Participant last = null;
        for (Participant p : participants) {
            // Participants with neither a ratio nor a fixed amount get no share; last ends as the
            // final one that has one, or stays null when none does, which gives an empty split.
            if (p.details.ratio > 0 || p.details.fixedAmount > 0) {
                fixedTotal += p.details.fixedAmount;
                ratioTotal += p.details.ratio;
                last = p;
            }
        }
        Map<String, Double> shares = new LinkedHashMap<>();
        double given = 0;
        for (Participant p : participants) {
            // The last one takes what is left, so the shares add up to amount exactly: 10 by
            // ratios 1:1:1 gives 3.33, 3.33, then 10 - 6.66 = 3.34. With A fixed at 4 and B and C
            // at ratio 1, A gets 4, B gets (10 - 4) * 1 / 2 = 3, and C gets 10 - 7 = 3.
            if (p == last) {
                shares.put(p.participant_id, Math.round((amount - given) * 100) / 100.0);
            } else if (p.details.ratio > 0 || p.details.fixedAmount > 0) {
                double share = p.details.fixedAmount;
                if (ratioTotal > 0) {
                    share += (amount - fixedTotal) * p.details.ratio / ratioTotal;
                }
                share = Math.round(share * 100) / 100.0;
                given += share;
                shares.put(p.participant_id, share);
            }
        }
        return formatSplit(shares);
    }

    public static double getParticipantShare(String participantId, String participantAmount) {
        Double share = parseSplit(participantAmount).get(participantId);
        // An id with no entry has a zero share.
        return share == null ? 0.0D : share;
    }

    /** 2 for an advance deposit, 1 for a meal contributed, by the expense's what; else 0. */
    public static int getExtraType(String advanceDepositLabel, String mealLabel, GroupExpenses expense) {
        // Labels are checked in this order, so if both equal what, 2 wins; a null label never
        // matches.
        if (advanceDepositLabel != null && advanceDepositLabel.equals(expense.what)) {
            return 2;
        }
        if (mealLabel != null && mealLabel.equals(expense.what)) {
            return 1;
        }
        return 0;
    }

    /** The name of the participant holding the expense's share. */
    public static String getPaidToWhom(List<Participant> participants, GroupExpenses expense) {
        for (Map.Entry<String, Double> share : parseSplit(expense.participant_amount).entrySet()) {
            // Takes the first positive share in split order; the result is null when there is none
            // or when its id is not among the participants.
            if (share.getValue() > 0) {
                return getParticipantName(participants, share.getKey());
            }
        }
        return null;
    }

    public static String getParticipantName(List<Participant> participants, String participantId) {
        for (Participant p : participants) {
            if (p.participant_id.equals(participantId)) {
                return p.name;
            }
        }
        return null;
    }

    public static String findParticipantId(List<Participant> participants, String name) {
        for (Participant p : participants) {
            // Returns the first participant whose name matches after trimming and ignoring case.
            if (StringUtils.matches(p.name, name)) {
                return p.participant_id;
            }
        }
        return null;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("expense_helper", Context.MODE_PRIVATE);
    }

    /** The name this device's user goes by in the account shared at url. */
    public static String getCurrentUserName(Context context, String url) {
        return prefs(context).getString("user_name_" + url, null);
    }

    public static void setCurrentUserName(Context context, String url, String name) {
        prefs(context).edit().putString("user_name_" + url, name).apply();
    }

    /** Marks the shared account's changes as pending and asks the sync for them. */
    public static void requestSync(Context context, String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // The flag is set before posting, so it stays set when the sync returns early, as
        // GroupSync does with no network.
        setSyncPending(context, url, true);
        EventBus.of(context).k(new RefreshRequestEvent(1, 2));
    }

    public static boolean isSyncPending(Context context, String url) {
        return !StringUtils.isEmpty(url) && prefs(context).getBoolean("sync_pending_" + url, false);
    }

    public static void setSyncPending(Context context, String url, boolean pending) {
        prefs(context).edit().putBoolean("sync_pending_" + url, pending).apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
