/*
 * Checks how the privacy policy screen drives its web view, through Robolectric's shadow web view.
 * The policy address is loaded at start under a loading dialog, and the client's page-finished
 * callback closes that dialog. A load error produces both a toast and an alert carrying the error
 * description. Back steps through the web history before leaving. The client's callbacks are
 * invoked by hand because the shadow web view loads nothing itself.
 */
package com.pellebex.bloodpressure.checking.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    /**
     * The address the screen must load; the terms popup test expects the same one.
     */
    private static final String POLICY = "https://privacy.example/privacy-policy.html";

    @Test
    public void policyLoadsWithADialogUntilThePageFinishes() {
        Activity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(POLICY, shadowOf(webView).getLastLoadedUrl());
        // Taken right after setup, so the latest dialog is the one the activity opened while
        // loading.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        shadowOf(webView).getWebViewClient().onPageFinished(webView, POLICY);
        assertFalse(loading.isShowing());
    }

    @Test
    public void loadErrorShowsAToastAndAnAlert() {
        Activity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The code and description are passed as the four-argument error callback takes them; only
        // the description reaches the toast, after a fixed prefix, and the alert's message.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", POLICY);

        assertEquals("Oh no! net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void backWalksTheWebViewHistoryBeforeLeaving() {
        Activity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Returning true means the client handled the link itself by loading it into the same web
        // view, as the last loaded URL then shows.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://privacy.example/terms.html"));
        assertEquals("https://privacy.example/terms.html", shadowOf(webView).getLastLoadedUrl());
        // The shadow builds no history from loads, so two entries are pushed by hand to give the
        // web view a page to go back to.
        shadowOf(webView).pushEntryToHistory(POLICY);
        shadowOf(webView).pushEntryToHistory("https://privacy.example/terms.html");

        // With two history entries, the first back press goes back once inside the web view and
        // the activity stays open.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // The second press finds no page to go back to, so the count stays at one and the activity
        // finishes instead.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
