/*
 * Checks the list screens: History as the winner list from section0 and as bid history from
 * section8, and GaliDesawar's market list. Each test reaches its screen after login and waits for
 * RecyclerView children, because rows arrive after an asynchronous request. Failure paths are
 * checked by the spinner or overlay going away.
 */
package com.calteto.matka777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calteto.matka777.Adapter.WalletHistoryAdapter;
import com.calteto.matka777.model.PaymentResponseData;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class HistoryTest extends AppTestBase {

    @Test
    public void winnerListShowsTheWinners() {
        Main_Screen main = login();
        tap(main, R.id.section0);
        History history = open(History.class, nextScreen(main));
        // section0 opens History titled as the winner list, so History serves more than one list.
        assertEquals("Winner List", ((TextView) history.findViewById(R.id.name)).getText().toString());
        RecyclerView list = history.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("₹ 950", DashboardTest.rowText(list, 0, R.id.amount));
        // Winner rows keep the date hidden, which is why the rebinding below has to turn it back
        // on.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.date).getVisibility());
        // A winner's row view reused for an ordinary row shows its date and no winner mark.
        ((WalletHistoryAdapter) list.getAdapter()).set_list(Collections.singletonList(
                new PaymentResponseData("100", "deposit", "Opening deposit", "01-01-2024", "10:00")));
        // Waiting for one child waits for the layout pass that binds the replaced list.
        waitUntil(() -> list.getChildCount() == 1);
        TextView remark = list.getChildAt(0).findViewById(R.id.remark);
        assertEquals("Opening deposit", remark.getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable; null means the winner mark was
        // cleared.
        assertNull(remark.getCompoundDrawables()[0]);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.date).getVisibility());
    }

    @Test
    public void anHttpErrorHidesTheSpinner() {
        Main_Screen main = login();
        // Requests fail before the screen opens, so its first load fails.
        failRequests();
        tap(main, R.id.section8);
        History history = open(History.class, nextScreen(main));
        waitUntil(() -> history.findViewById(R.id.progress).getVisibility() == View.GONE);
        // History's own error toast, not a server message.
        assertEquals("Network Connection Issue !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galiDesawarListsItsMarketsAndHidesTheOverlay() {
        login();
        GaliDesawar gali = open(GaliDesawar.class, new Intent());
        waitUntil(() -> gali.findViewById(R.id.progress).getVisibility() == View.GONE);
        RecyclerView list = gali.findViewById(R.id.recycler_view);
        // The adapter count is checked directly because only laid-out rows become children.
        assertEquals(2, list.getAdapter().getItemCount());
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals("33", DashboardTest.rowText(list, 0, R.id.result1));
        assertEquals("Desawar", DashboardTest.rowText(list, 0, R.id.gamename));
        // 23:59 is past this market's close, so play is refused instead of opening a bet.
        setClock(23, 59);
        list.getChildAt(0).findViewById(R.id.play).performClick();
        assertEquals("Time Up !", ShadowToast.getTextOfLatestToast());
        // After row 0 is rebound, the earlier 33 must not remain; ** shows instead.
        DashboardTest.rebind(list, 0, 1);
        assertEquals("**", DashboardTest.rowText(list, 0, R.id.result1));
    }
}
