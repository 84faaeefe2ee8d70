/*
 * Drives the bet screen end to end: each test logs in, opens GameFinal from the dashboard's
 * featured market, types amounts into grid fields or the pairs form, taps play and checks the
 * toast, the balance or the next screen. playFeatured and total are the shared helpers, and every
 * test types only after playFeatured has waited for loading to end. Refusals are checked both as a
 * toast and as no started activity. The last test opens GGameStage straight from an Intent
 * carrying market times.
 */
package com.calteto.matka777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calteto.matka777.storage.ShareprefManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GameFinalTest extends AppTestBase {

    /** Opens the featured market's bet screen from the dashboard, once its grids are in place. */
    static GameFinal playFeatured(Main_Screen main) {
        tap(main, R.id.tv_play);
        GameFinal game = open(GameFinal.class, nextScreen(main));
        // The bar turning GONE marks the end of loading; tests type into the grids right after
        // this returns.
        waitUntil(() -> game.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return game;
    }

    /**
     * Reads the running total as text, so it can be compared with the sum of the typed amounts
     * before anything is sent.
     */
    static String total(GameFinal game) {
        return ((TextView) game.findViewById(R.id.amount)).getText().toString();
    }

    @Test
    public void betTakesItsTotalOffTheBalanceAndShowsInBidHistory() {
        GameFinal game = playFeatured(login());
        type(game, R.id.id5, "10");
        type(game, R.id.ida1, "20");
        // 10 + 20 typed into two fields gives 30.
        assertEquals("30", total(game));
        tap(game, R.id.play);
        Main_Screen main = dashboard(nextScreen(game));
        assertEquals("Game OK Successfully!", ShadowToast.getTextOfLatestToast());
        // The demo balance of 1000 minus the 30 bet total gives 970.
        assertEquals("₹ 970", ((TextView) main.findViewById(R.id.points)).getText().toString());

        tap(main, R.id.section8);
        History history = open(History.class, nextScreen(main));
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // One row per bet typed above; rows arrive after an asynchronous request, so the count is
        // awaited.
        waitUntil(() -> list.getChildCount() == 2);
        // Row 0 is the newest bid, in the remark form StubServer's game handler builds: market,
        // type word, position.
        assertEquals("Kalyan - Andar 0", DashboardTest.rowText(list, 0, R.id.remark));
    }

    @Test
    public void pairsModeBuildsRowsFromTheAmountAndPlacesTheBet() {
        GameFinal game = playFeatured(login());
        tap(game, R.id.filter3);
        type(game, R.id.first, "1234");
        tap(game, R.id.pay1);
        // The amount applies to every generated row, so four pairs at 10 each give the 40 checked
        // below.
        type(game, R.id.amounts, "10");
        LinearLayout table = game.findViewById(R.id.tabledata);
        // a header row and the pairs 12, 21, 34 and 43
        assertEquals(5, ((LinearLayout) table.getChildAt(0)).getChildCount());
        assertEquals("40", total(game));
        tap(game, R.id.play);
        dashboard(nextScreen(game));
        assertEquals("Game OK Successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pairsModeBetsTheTableAfterThePatiChoiceChanges() {
        GameFinal game = playFeatured(login());
        tap(game, R.id.filter3);
        type(game, R.id.first, "1234");
        tap(game, R.id.pay2);
        type(game, R.id.amounts, "10");
        // pay2 with the same digits gives two rows: 2 × 10 = 20.
        assertEquals("20", total(game));
        // Switching back to pay1 after the table is built must not block the bet.
        tap(game, R.id.pay1);
        tap(game, R.id.play);
        dashboard(nextScreen(game));
        assertEquals("Game OK Successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anHttpErrorHidesTheOverlayAndStaysOnTheBet() {
        GameFinal game = playFeatured(login());
        type(game, R.id.id5, "10");
        // From here requests fail, so play gets an HTTP error instead of a reply.
        failRequests();
        tap(game, R.id.play);
        waitUntil(() -> game.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void pairsModeKeepsTheJodiMaximum() {
        GameFinal game = playFeatured(login());
        // Set after the screen opened, MAB still applies, so the limit is read when play is
        // tapped.
        ShareprefManager.setExamData("MAB", "100", game);
        tap(game, R.id.filter3);
        type(game, R.id.first, "12");
        tap(game, R.id.pay2);
        type(game, R.id.amounts, "150");
        tap(game, R.id.play);
        assertEquals("Jodi Maximum Bid  is 100 Rs", ShadowToast.getTextOfLatestToast());
        shadowOf(game.getMainLooper()).idle();
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void limitsAndTheBalanceRefuseBets() {
        GameFinal game = playFeatured(login());
        tap(game, R.id.play);
        assertEquals("Add Game Amount", ShadowToast.getTextOfLatestToast());
        // 2 is below the Jodi minimum of 5.
        type(game, R.id.id7, "2");
        tap(game, R.id.play);
        assertEquals("Jodi Minimum Bid  is 5 Rs", ShadowToast.getTextOfLatestToast());
        // 1500 clears the local checks but exceeds the 1000 balance; the refusal text matches
        // StubServer's game check and is awaited.
        type(game, R.id.id7, "1500");
        tap(game, R.id.play);
        waitUntil(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void galiTilesOpenTheBetScreenWithTheMarketTimes() {
        Intent intent = new Intent();
        intent.putExtra("gamename", "Gali");
        intent.putExtra("opentime", "13:00");
        intent.putExtra("closetime", "14:00");
        GGameStage stage = open(GGameStage.class, intent);
        // getNextStartedActivity removes the intent it returns, so each pass sees only its own
        // tile's start.
        for (int tile : new int[] {R.id.single, R.id.img2, R.id.img7}) {
            tap(stage, tile);
            Intent next = shadowOf(stage).getNextStartedActivity();
            assertEquals(GameFinal.class.getName(), next.getComponent().getClassName());
            assertEquals("13:00", next.getStringExtra("opentime"));
            assertEquals("14:00", next.getStringExtra("closetime"));
        }
    }
}
