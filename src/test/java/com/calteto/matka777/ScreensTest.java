/*
 * Checks screens that show stored or passed-in data: the rates and how-to-play pages opened from
 * the dashboard menu, GameStage's tiles with their close-time check, and three fragments in a bare
 * FragmentActivity. text reads a TextView by id. setClock moves the time past the close so both
 * sides of the check are seen.
 */
package com.calteto.matka777;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calteto.matka777.storage.ShareprefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTestBase {

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void menuScreensShowWhatTheDashboardStored() {
        Main_Screen main = login();
        tap(main, R.id.section12);
        GameRates rates = open(GameRates.class, nextScreen(main));
        // Rates come from what the dashboard stored at login, shown as ranges such as 10-95.
        assertEquals("10-95", text(rates, R.id.put1));
        assertEquals("10-1500", text(rates, R.id.put3));
        tap(main, R.id.howtoplayclick);
        HowToPlayPage howTo = open(HowToPlayPage.class, nextScreen(main));
        assertEquals("Place bets before a market closes. Results are shown on the home screen.", text(howTo, R.id.howtoplaypagenotify));
    }

    @Test
    public void gameStageTilesOpenTheBetScreenUntilTheClose() {
        Intent intent = new Intent();
        intent.putExtra("gamename", "Kalyan");
        intent.putExtra("opentime", "13:00");
        intent.putExtra("closetime", "14:00");
        intent.putExtra("para", "1");
        GameStage stage = open(GameStage.class, intent);
        assertEquals(View.INVISIBLE, stage.findViewById(R.id.xyz1).getVisibility());
        // Before the close the tile opens GameFinal and passes closetime on to it.
        tap(stage, R.id.single);
        Intent next = shadowOf(stage).getNextStartedActivity();
        assertEquals(GameFinal.class.getName(), next.getComponent().getClassName());
        assertEquals("14:00", next.getStringExtra("closetime"));
        // 15:00 is after the 14:00 close passed in the Intent, so the next tile is refused.
        setClock(15, 0);
        tap(stage, R.id.img2);
        assertEquals("Time Up !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fragmentsInflateAndShowTheReferralCode() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Frag2 shows the stored TOKEN as the referral code, so REF123 must reach reffercode.
        ShareprefManager.setExamData("TOKEN", "REF123", host);
        // url1 names one slide on the test server; the slider shows only the current slide, so it
        // holds one child.
        ShareprefManager.setExamData("url1", server.baseUrl() + "slide1.png", host);
        Fragment plans = new Frag1();
        Fragment referral = new Frag2();
        // commitNow runs the transaction at once, so the fragment views exist for the asserts
        // below.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, plans)
                .add(android.R.id.content, referral)
                .add(android.R.id.content, new Frag11())
                .commitNow();
        assertEquals("REF123", ((TextView) referral.getView().findViewById(R.id.reffercode)).getText().toString());
        assertEquals(1, ((ViewGroup) plans.getView().findViewById(R.id.slider)).getChildCount());
    }
}
