package com.calteto.matka777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calteto.matka777.storage.ShareprefManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    @Test
    public void demoAccountLogsInAndTheDashboardShowsItsBalance() {
        Main_Screen main = login();
        assertEquals(MOBILE, ShareprefManager.getExamData("USERNAME", main));
        assertEquals("₹ 1000", ((TextView) main.findViewById(R.id.points)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        Login login = open(Login.class, new Intent());
        type(login, R.id.mobile, MOBILE);
        type(login, R.id.password, "wrong");
        tap(login, R.id.login);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong mobile or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", ShareprefManager.getExamData("TOKEN", login));
    }
}
