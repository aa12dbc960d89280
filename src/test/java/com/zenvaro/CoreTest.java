/*
 * Checks, under Robolectric, how ExpenseHelper builds and reads split strings, which rows
 * DBManager's active queries leave out, and how DateUtils parses stored dates and labels today.
 * Each test makes its own account through Fixtures.
 */
package com.zenvaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.zenvaro.model.Account;
import com.zenvaro.model.GroupExpenses;
import com.zenvaro.model.Participant;

import db.DBManager;
import util.DateUtils;
import util.ExpenseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    @Test
    public void splitGivesFixedAmountsFirstThenRatiosInCentsThatAddUp() {
        Account account = Fixtures.account(1, "Ann", "Bob", "Cid", "Dan");
        List<Participant> p = Fixtures.participants(account);
        // Fixtures give every participant ratio 1; after these overrides Ann has only a fixed 4,
        // Bob ratio 2, Cid ratio 1 and Dan nothing.
        p.get(0).details.fixedAmount = 4;
        p.get(0).details.ratio = 0;
        p.get(1).details.ratio = 2;
        p.get(3).details.ratio = 0;
        String split = ExpenseHelper.buildSplit(p, 14);
        // The fixed 4 comes first and the 10 left goes 2:1, so Bob gets 6.67 and Cid 3.33, adding
        // back to 14; Dan has no entry at all.
        assertEquals(p.get(0).participant_id + "=4.00;" + p.get(1).participant_id + "=6.67;" + p.get(2).participant_id + "=3.33", split);
        assertEquals(6.67, ExpenseHelper.getParticipantShare(p.get(1).participant_id, split), 0);
        // A participant absent from the split, or a null split, reads as a share of 0.
        assertEquals(0.0, ExpenseHelper.getParticipantShare(p.get(3).participant_id, split), 0);
        assertEquals(0.0, ExpenseHelper.getParticipantShare(p.get(3).participant_id, null), 0);
    }

    @Test
    public void activeListsLeaveOutDeletedExpensesAndParticipants() {
        Account account = Fixtures.account(1, "Ann", "Bob");
        GroupExpenses kept = Fixtures.expense(account, "Taxi", 30, 0, 2);
        Fixtures.expense(account, "Food", 10, 1, 3);
        DBManager db = DBManager.of(Fixtures.context());
        // The status 3 expense is left out of the active list but still counted by getAllExpenses.
        List<GroupExpenses> active = db.getAllActiveExpenses(account.account_id);
        assertEquals(1, active.size());
        assertEquals(kept.participant_amount, active.get(0).participant_amount);
        assertEquals(2, db.getAllExpenses(account.account_id).size());

        Participant gone = Fixtures.participants(account).get(1);
        gone.participant_id = "gone";
        gone.status = 3;
        // A participant stored with status 3 is left out of the active participants the same way.
        db.insertParticipant(gone);
        assertEquals(2, Fixtures.participants(account).size());
    }

    @Test
    public void datesReadEpochMillisOnlyAndShowTodaysLabel() {
        // Stored dates are read as epoch-millisecond numbers, so a formatted date string throws.
        assertThrows(NumberFormatException.class, () -> DateUtils.formatDate("2024-03-01 10:00:00", DateUtils.STORED_FORMAT, "dd MMM yyyy"));
        String today = DateUtils.formatNow(DateUtils.DATE_FORMAT);
        assertEquals("Today", DateUtils.convertDate(today, DateUtils.DATE_FORMAT, DateUtils.DATE_FORMAT, "Today"));
        assertEquals("05/01/2026", DateUtils.convertDate("2026-01-05", DateUtils.DATE_FORMAT, "dd/MM/yyyy", "Today"));
    }
}
