package com.calteto.matka777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DashboardTest extends AppTestBase {

    static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void showsOpenAndClosedMarketsAndTheNotice() {
        Main_Screen main = login();
        assertEquals("Kalyan", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_play).getVisibility());
        // The open grid leaves out the first open market, which the featured card shows.
        RecyclerView closed = main.findViewById(R.id.recycler_view2);
        assertEquals(2, closed.getAdapter().getItemCount());
        assertEquals("Night Star", rowText(closed, 0, R.id.gamename1));
        assertEquals("Markets open daily.", ((TextView) main.findViewById(R.id.mtext)).getText().toString());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Important notice: this is a demo server.", ((TextView) notice.findViewById(R.id.msgdesc)).getText().toString());
    }

    @Test
    public void anOvernightMarketIsOpenAfterMidnight() {
        setClock(1, 0);
        Main_Screen main = login();
        RecyclerView open = main.findViewById(R.id.recycler_view);
        assertEquals(1, open.getAdapter().getItemCount());
        assertEquals("Night Star", rowText(open, 0, R.id.gamename1));
        RecyclerView closed = main.findViewById(R.id.recycler_view2);
        assertEquals(1, closed.getAdapter().getItemCount());
        assertEquals("Morning Quick", rowText(closed, 0, R.id.gamename1));
    }

    @Test
    public void notificationsIconListsTheNotifications() {
        Main_Screen main = login();
        tap(main, R.id.rules);
        TransferPoint notifications = open(TransferPoint.class, nextScreen(main));
        RecyclerView list = notifications.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Welcome to the demo", rowText(list, 0, R.id.remark));
        assertEquals("Markets open daily", rowText(list, 1, R.id.remark));
    }

    @Test
    public void marketChartListsItsResults() {
        Main_Screen main = login();
        RecyclerView closed = main.findViewById(R.id.recycler_view2);
        closed.getChildAt(0).findViewById(R.id.chart).performClick();
        Intent intent = nextScreen(main);
        Chart chart = open(Chart.class, intent);
        assertEquals("Night Star", ((TextView) chart.findViewById(R.id.name)).getText().toString());
        RecyclerView list = chart.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("45", rowText(list, 0, R.id.digit));
        assertTrue(rowText(list, 1, R.id.date).startsWith("02-01"));
    }
}
