/*
 * Covers sign-in through the Login screen. A correct login stores the user and shows the balance,
 * wrong or missing input is refused, and a stored token skips the form. Refusals are checked as
 * toasts, as no started activity, and by TOKEN staying empty. The logout test starts Login from
 * the dashboard's logout intent to show the form stays once the token is cleared.
 */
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
        // After login the mobile is stored under USERNAME and the dashboard shows the demo balance
        // of 1000.
        assertEquals(MOBILE, ShareprefManager.getExamData("USERNAME", main));
        assertEquals("₹ 1000", ((TextView) main.findViewById(R.id.points)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        Login login = open(Login.class, new Intent());
        type(login, R.id.mobile, MOBILE);
        type(login, R.id.password, "wrong");
        tap(login, R.id.login);
        // The reply is asynchronous, so any toast is awaited before its text is compared.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong mobile or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login leaves TOKEN empty, so a later launch would still show the form.
        assertEquals("", ShareprefManager.getExamData("TOKEN", login));
        failRequests();
        type(login, R.id.password, PASSWORD);
        tap(login, R.id.login);
        // With requests failing, the same tap shows the screen's generic error instead of a server
        // message.
        waitUntil(() -> "Something Went Wrong !".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyFieldSendsNothing() {
        Login login = open(Login.class, new Intent());
        type(login, R.id.mobile, MOBILE);
        tap(login, R.id.login);
        // The blank-password check is local: the toast is there right after the tap, with no wait.
        assertEquals("Fill Mobile Number & Password", ShadowToast.getTextOfLatestToast());
        // Idling the looper lets anything posted by the tap run before checking that no screen
        // started.
        shadowOf(login.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storedTokenOpensTheDashboardAndLogoutShowsTheFormAgain() {
        Main_Screen main = login();
        Login again = open(Login.class, new Intent());
        // A fresh Login with a stored token forwards straight to Main_Screen.
        assertEquals(Main_Screen.class.getName(), nextScreen(again).getComponent().getClassName());

        tap(main, R.id.section15);
        Intent logout = nextScreen(main);
        // Logout clears TOKEN before its intent is used, so the Login opened from it stays on the
        // form.
        assertEquals("", ShareprefManager.getExamData("TOKEN", main));
        Login form = open(Login.class, logout);
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
