/*
 * Checks the first-run screens. The terms screen will not move on until its check box is accepted.
 * Acceptance is recorded through SplashStatusStore, so a later terms screen goes straight to the
 * splash. The terms link opens the policy in a popup dialog. The splash opens the menu only after
 * its delay has run on the main looper.
 */
package com.pellebex.bloodpressure.checking.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TermsAndSplashTest {

    private static Activity terms() {
        return Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
    }

    private static String nextScreen(Activity activity) {
        // Takes the queued intent off the queue; it throws if nothing was started, so it is used
        // only where a start is expected.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void termsMustBeAcceptedOnceBeforeTheSplash() {
        Activity first = terms();
        CheckBox accept = first.findViewById(R.id.checkBox);

        first.findViewById(R.id.letsGoBtn).performClick();
        // An unchecked box gets an error set on it; no screen starts and the acceptance flag stays
        // false.
        assertNotNull(accept.getError());
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(new SplashStatusStore(first).getSplashStatus());

        accept.setChecked(true);
        first.findViewById(R.id.letsGoBtn).performClick();
        assertEquals(SplashActivity.class.getName(), nextScreen(first));
        // The flag is read through a new store object, so it must be persisted rather than held by
        // the activity.
        assertTrue(new SplashStatusStore(first).getSplashStatus());

        // A fresh terms screen sees the saved flag and starts the splash during setup without any
        // click.
        assertEquals(SplashActivity.class.getName(), nextScreen(terms()));
    }

    @Test
    public void linkOpensThePolicyPopupAndItsCloseTextDismissesIt() {
        terms().findViewById(R.id.textLink).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The web view is looked up in the popup's own layout, not in the activity's.
        WebView webView = popup.findViewById(R.id.webView);
        assertEquals("https://privacy.example/privacy-policy.html", shadowOf(webView).getLastLoadedUrl());

        popup.findViewById(R.id.exit_popup).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void splashOpensHomeAfterSevenAndAHalfSeconds() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Idling the main looper by exactly 7500 ms runs the posted start; before that, nothing
        // had been started.
        ShadowLooper.idleMainLooper(7500, TimeUnit.MILLISECONDS);
        assertEquals(HomeActivity.class.getName(), nextScreen(splash));
    }
}
