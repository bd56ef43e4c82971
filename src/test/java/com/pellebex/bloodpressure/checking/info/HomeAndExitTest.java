/*
 * Drives the menu and exit screens through Robolectric and checks, through the shadow activity's
 * queue of started intents, which screen each click or back press opens. getNextStartedActivity is
 * called right after each action and takes that intent off the queue. Each check therefore sees
 * only the intent of the action just before it.
 */
package com.pellebex.bloodpressure.checking.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pellebex.bloodpressure.checking.info.Graphs.BarGraphActivity;
import com.pellebex.bloodpressure.checking.info.Graphs.IndependentGraphActivity;
import com.pellebex.bloodpressure.checking.info.Graphs.LineGraphActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class HomeAndExitTest {

    @Test
    public void homeButtonsOpenTheirScreensAndBackOpensTheExitScreen() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] buttons = {R.id.weight_button, R.id.records_button, R.id.bar_graph_button,
                R.id.line_graph_button, R.id.independent_graph_button, R.id.privacy_policy_button};
        Class<?>[] screens = {WeightActivity.class, RecordsActivity.class, BarGraphActivity.class,
                LineGraphActivity.class, IndependentGraphActivity.class, PrivacyPolicyActivity.class};
        // buttons and screens are parallel arrays; entry i of one must belong with entry i of the
        // other.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        // Back on the menu must open the exit screen rather than finishing the menu.
        home.onBackPressed();
        assertEquals(OnExitActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The exit button ends the process and the JVM with it, so it is never clicked here. */
    @Test
    public void exitScreenCardsOpenStoreListingsCancelReturnsHomeAndBackHidesTheTask() {
        // The zoom animations restart each other for ever; a paused choreographer runs no frame.
        ShadowChoreographer.setPaused(true);
        Activity exit = Robolectric.buildActivity(OnExitActivity.class).setup().get();

        // Each of the four cards must fire an ACTION_VIEW intent pointing at a store listing page;
        // only the common prefix is checked, so which listing each card opens is not pinned down
        // here.
        for (int card : new int[]{R.id.l1, R.id.l2, R.id.l3, R.id.l4}) {
            exit.findViewById(card).performClick();
            Intent listing = shadowOf(exit).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, listing.getAction());
            assertTrue(listing.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        }

        // Back on the exit screen only moves the task to the background; the activity is not
        // finishing, so the app stays alive.
        exit.onBackPressed();
        assertTrue(shadowOf(exit).isTaskMovedToBack());
        assertFalse(exit.isFinishing());

        // Cancel both starts the menu and finishes the exit screen.
        exit.findViewById(R.id.cancel).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
