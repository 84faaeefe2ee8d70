/*
 * Walks the wallet flows from the dashboard: saving bank details and seeing them come back as the
 * prefilled UPI id on withdrawal, and starting a point purchase in the in-app WebView. Local
 * refusals are read right after a tap, while server replies are awaited.
 */
package com.calteto.matka777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class WalletTest extends AppTestBase {

    @Test
    public void savedBankDetailsComeBackAndPrefillTheWithdrawal() {
        Main_Screen main = login();
        tap(main, R.id.section9);
        Bank bank = open(Bank.class, nextScreen(main));
        tap(bank, R.id.submit);
        // An empty account number is refused locally, before any request.
        assertEquals("Fill Account Number", ShadowToast.getTextOfLatestToast());
        type(bank, R.id.accountno, "123456");
        type(bank, R.id.ifsc, "DEMO0001");
        type(bank, R.id.gpay, "gp@upi");
        tap(bank, R.id.submit);
        // Profile Updated is the update-profile reply, so the wait ends only after the server has
        // stored the fields.
        waitUntil(() -> "Profile Updated".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh dashboard is built so the wallet and withdrawal screens read what this load
        // brings back.
        main = dashboard(new Intent());
        tap(main, R.id.section3);
        Wallet wallet = open(Wallet.class, nextScreen(main));
        assertEquals("₹ 1000", ((TextView) wallet.findViewById(R.id.points)).getText().toString());
        tap(wallet, R.id.withdraw);
        WithdrawPoint withdraw = open(WithdrawPoint.class, nextScreen(wallet));
        tap(withdraw, R.id.pay1);
        // Choosing pay1 fills the UPI field with the gpay value saved on the bank screen.
        assertEquals("gp@upi", ((EditText) withdraw.findViewById(R.id.upiid)).getText().toString());
    }

    @Test
    public void addPointOpensThePaymentPageAndComesBack() {
        Main_Screen main = login();
        tap(main, R.id.addmoney);
        AddPoint add = open(AddPoint.class, nextScreen(main));
        assertEquals("Add points to your wallet", ((TextView) add.findViewById(R.id.addfundtxt)).getText().toString());
        tap(add, R.id.submit);
        // With no amount, submit is refused locally and no page loads.
        assertEquals("Fill Amount", ShadowToast.getTextOfLatestToast());

        type(add, R.id.amount, "500");
        tap(add, R.id.submit);
        WebView page = add.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(page);
        String url = shadow.getLastLoadedUrl();
        // The page URL is the base URL plus pay/index.php, with the typed amount and the account's
        // mobile in its query.
        assertTrue(url, url.startsWith(server.baseUrl() + "pay/index.php?"));
        assertTrue(url, url.contains("amount=500") && url.contains("mobile=" + MOBILE));
        assertTrue(page.getSettings().getJavaScriptEnabled());

        ((JavaScriptInterface) shadow.getJavascriptInterface("Android")).closeWebView();
        // The closeWebView call above, made on the object registered as Android, is what the
        // page's Back button runs, and it starts AddPoint again.
        assertEquals(AddPoint.class.getName(), nextScreen(add).getComponent().getClassName());
    }
}
