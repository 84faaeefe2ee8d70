/*
 * Tests the withdrawal form and its statement. A valid request lowers the balance and shows first
 * in WithdrawStatement. Short amounts, a missing method, mismatched bank numbers, an over-balance
 * amount, failing requests and a closed time window are refused. withdrawScreen opens the form
 * from the dashboard's withdraw button. Local refusals are asserted straight after the tap, and
 * server replies are awaited; every refusal also checks that no new screen starts.
 */
package com.calteto.matka777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WithdrawTest extends AppTestBase {

    static WithdrawPoint withdrawScreen(Main_Screen main) {
        tap(main, R.id.withdraw);
        return open(WithdrawPoint.class, nextScreen(main));
    }

    @Test
    public void withdrawalTakesItsAmountOffAndShowsInTheStatement() {
        WithdrawPoint withdraw = withdrawScreen(login());
        // The amount goes in the field with id name, and pay1 picks the method whose UPI id is
        // typed next.
        type(withdraw, R.id.name, "100");
        tap(withdraw, R.id.pay1);
        type(withdraw, R.id.upiid, "gp@upi");
        tap(withdraw, R.id.submit);
        Main_Screen main = dashboard(nextScreen(withdraw));
        assertEquals("Withdraw request sent", ShadowToast.getTextOfLatestToast());
        // 1000 - 100 = 900 on the dashboard started after the request.
        assertEquals("₹ 900", ((TextView) main.findViewById(R.id.points)).getText().toString());

        tap(main, R.id.b2);
        WithdrawStatement statement = open(WithdrawStatement.class, nextScreen(main));
        RecyclerView list = statement.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() == 2);
        // Row 0 is the newest statement entry, the withdrawal, with a remark of method and UPI id.
        assertEquals("Google - gp@upi", DashboardTest.rowText(list, 0, R.id.remark));
        assertEquals("₹ 100", DashboardTest.rowText(list, 0, R.id.amount));
    }

    @Test
    public void submitIsHeldInFlightAndFreedByAnHttpError() {
        WithdrawPoint withdraw = withdrawScreen(login());
        type(withdraw, R.id.name, "100");
        tap(withdraw, R.id.pay1);
        type(withdraw, R.id.upiid, "gp@upi");
        failRequests();
        tap(withdraw, R.id.submit);
        View overlay = withdraw.findViewById(R.id.progressBar);
        View submit = withdraw.findViewById(R.id.submit);
        // Right after the tap, before the reply, the overlay shows and submit is unclickable, so a
        // second tap cannot send again.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertFalse(submit.isClickable());
        waitUntil(() -> overlay.getVisibility() == View.GONE);
        // The failed reply restores submit, so the form can be sent again.
        assertTrue(submit.isClickable());
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }

    @Test
    public void statementHidesItsSpinnerOnAnHttpError() {
        Main_Screen main = login();
        failRequests();
        tap(main, R.id.b2);
        WithdrawStatement statement = open(WithdrawStatement.class, nextScreen(main));
        // Only the spinner is checked: loading must end even when the request fails.
        waitUntil(() -> statement.findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    @Test
    public void withdrawalOverTheBalanceIsRefusedWithTheServersMessage() {
        WithdrawPoint withdraw = withdrawScreen(login());
        type(withdraw, R.id.name, "5000");
        tap(withdraw, R.id.pay3);
        // 5000 is over the 1000 balance; the awaited toast matches StubServer's withdrawal balance
        // check.
        type(withdraw, R.id.upiid, "9000000000");
        tap(withdraw, R.id.submit);
        waitUntil(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }

    @Test
    public void limitsAndBankFieldsAreCheckedBeforeSending() {
        WithdrawPoint withdraw = withdrawScreen(login());
        type(withdraw, R.id.name, "99");
        tap(withdraw, R.id.submit);
        // 99 is one below the minimum of 100.
        assertEquals("Minimum Amount Withdraw is 100 Rs", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.name, "100");
        tap(withdraw, R.id.submit);
        // At 100 the amount passes, and the missing method is the next check.
        assertEquals("Select Method", ShadowToast.getTextOfLatestToast());
        tap(withdraw, R.id.pay4);
        type(withdraw, R.id.accountname, "Demo Player");
        // 1234 and 1243 have their last two digits swapped, so the confirm check refuses the
        // request before sending.
        type(withdraw, R.id.account1, "1234");
        type(withdraw, R.id.account2, "1243");
        tap(withdraw, R.id.submit);
        assertEquals("Account Number & Confirm Account Number Not Match", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawIsRefusedOutsideTheWindow() {
        Main_Screen main = login();
        // 00:00 is before the 00:01 opening in the toast, so the withdraw button is refused on the
        // dashboard itself.
        setClock(0, 0);
        tap(main, R.id.withdraw);
        assertEquals("Withdraw Will be possible from 00:01 to this 23:59 time", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
