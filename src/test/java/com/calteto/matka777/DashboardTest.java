/*
 * Drives the real screens against the seeded server from AppTestBase: log in, wait for the
 * dashboard load, then check texts, list counts and started intents. Clock-dependent cases set the
 * local time before login, or between the load and a tap. Screens reached by intent are opened
 * from the captured intent, and server replies are awaited by pumping the main looper.
 */
package com.calteto.matka777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


public class DashboardTest extends AppTestBase {

    /**
     * row is a child index on screen, not an adapter position, so that row must already be laid
     * out.
     */
    static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Binds the shown row's views to another position, as the list does when it reuses them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void rebind(RecyclerView list, int row, int position) {
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.getChildViewHolder(list.getChildAt(row)), position);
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
        // Rebinding row 0 to position 1 checks the second market without scrolling; its result
        // shows masked.
        rebind(closed, 0, 1);
        assertEquals("***-*", rowText(closed, 0, R.id.result1));
        assertEquals("Markets open daily.", ((TextView) main.findViewById(R.id.mtext)).getText().toString());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Important notice: this is a demo server.", ((TextView) notice.findViewById(R.id.msgdesc)).getText().toString());
    }

    @Test
    public void anOvernightMarketIsOpenAfterMidnight() {
        // At 01:00 each list holds one market: the overnight one open, the morning one closed.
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
    public void aClosedFeaturedMarketLeavesTheOpenOnesInTheGrid() {
        // One minute before midnight the featured market is closed, so the grid does not leave out
        // Night Star.
        setClock(23, 59);
        Main_Screen main = login();
        RecyclerView open = main.findViewById(R.id.recycler_view);
        assertEquals(1, open.getAdapter().getItemCount());
        assertEquals("Night Star", rowText(open, 0, R.id.gamename1));
    }

    @Test
    public void playIsCheckedAgainstTheClockAtTheTap() {
        // The load happens at 23:00; the clock then moves, so the tap must read the new time.
        setClock(23, 0);
        Main_Screen main = login();
        setClock(23, 59);
        tap(main, R.id.tv_play);
        assertEquals("Time Up !", ShadowToast.getTextOfLatestToast());
        // Clears the first toast so the next assertion can only pass on a new one.
        ShadowToast.reset();
        setClock(2, 30);
        RecyclerView open = main.findViewById(R.id.recycler_view);
        open.getChildAt(0).findViewById(R.id.play).performClick();
        assertEquals("Time Up !", ShadowToast.getTextOfLatestToast());
        // Neither refused tap may start a screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void httpErrorsLeaveTheScreensAsTheyWere() {
        Main_Screen main = login();
        // Login and the first load used the working address; only later requests get a 404.
        failRequests();
        tap(main, R.id.refreshbtn);
        SwipeRefreshLayout pull = main.findViewById(R.id.pullToRefresh);
        waitUntil(() -> !pull.isRefreshing());
        // The failed refresh keeps the balance from the first load.
        assertEquals("₹ 1000", ((TextView) main.findViewById(R.id.points)).getText().toString());
        // GaliDesawar must hide its progress even when its load fails, or this wait times out.
        GaliDesawar gali = open(GaliDesawar.class, new Intent());
        waitUntil(() -> gali.findViewById(R.id.progress).getVisibility() == View.GONE);
        tap(main, R.id.section9);
        Bank bank = open(Bank.class, nextScreen(main));
        type(bank, R.id.accountno, "123456");
        type(bank, R.id.ifsc, "DEMO0001");
        tap(bank, R.id.submit);
        // A 404 has no body, so Bank shows its generic message, not the network one.
        waitUntil(() -> "Something Went Wrong !".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDeniedNotificationPermissionIsNotAskedForAgainAtOnce() {
        // Overrides the grant from AppTestBase, so the dashboard asks.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Main_Screen main = login();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull(asked);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // The same request object shows that no new request was made after the denial.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void notificationsIconListsTheNotifications() {
        Main_Screen main = login();
        tap(main, R.id.rules);
        TransferPoint notifications = open(TransferPoint.class, nextScreen(main));
        RecyclerView list = notifications.findViewById(R.id.recycler_view);
        // Rows exist only after the looper runs, so the count is awaited.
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
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("45", rowText(list, 0, R.id.digit));
        // Only the start of the date is checked.
        assertTrue(rowText(list, 1, R.id.date).startsWith("02-01"));
        rebind(list, 0, 2);
        // The third result, reached by rebinding row 0, is masked.
        assertEquals("***", rowText(list, 0, R.id.digit));
    }
}
