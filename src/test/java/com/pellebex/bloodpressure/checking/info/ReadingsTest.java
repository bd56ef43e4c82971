/*
 * Walks the reading flow under Robolectric. The weight screen saves its pickers to shared
 * preferences and opens the values screen. The values screen stores a reading and opens the
 * history. The history shows one card per reading, newest first. Each next screen is built from
 * the intent the previous one started. Where the flow itself is not under test, readings go
 * straight into the database through the database test's store and stamp helpers. stageOf's band
 * edges are checked on their own.
 */
package com.pellebex.bloodpressure.checking.info;

import static com.pellebex.bloodpressure.checking.info.records.BloodPressureDatabaseTest.stamp;
import static com.pellebex.bloodpressure.checking.info.records.BloodPressureDatabaseTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellebex.bloodpressure.checking.info.records.BloodPressureDatabase;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ReadingsTest {

    /**
     * Pops the next started intent and checks that it targets the expected class. The intent is
     * returned so the caller can launch that screen with it.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** The time shown is now: taken between before and this call. */
    private static void assertNow(String pattern, Date before, String shown) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        assertTrue(shown, shown.equals(format.format(before)) || shown.equals(format.format(new Date())));
    }

    private static int drawn(Drawable drawable) {
        // Compares drawables by the resource id they were created from, since the drawable objects
        // themselves cannot be compared.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static View firstCard(Activity records) {
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // Position 0 is the newest reading; its view holder exists only because setup has already
        // laid the list out.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void weightSavedAsThePickersShowThenTheReadingScreenOpens() {
        Activity weight = Robolectric.buildActivity(WeightActivity.class).setup().get();
        // Nothing changes the pickers in this test, so these defaults, 65 and 5, are exactly what
        // the click saves.
        assertEquals(65, ((NumberPicker) weight.findViewById(R.id.user_weight)).getValue());
        assertEquals(5, ((NumberPicker) weight.findViewById(R.id.user_weight_gram)).getValue());

        weight.findViewById(R.id.save_button).performClick();
        SharedPreferences details = weight.getSharedPreferences("BloodPressure_User_Details", Context.MODE_PRIVATE);
        // Both parts are stored as strings in the same preferences file that the values screen
        // reads its weight from.
        assertEquals("65", details.getString("bloodpressure_user_weight_kgs", null));
        assertEquals("5", details.getString("bloodpressure_user_weight_grams", null));
        next(weight, BPValuesActivity.class);
    }

    @Test
    public void readingIsStoredWithTheSavedWeightAndShownFirstInTheHistory() {
        Activity weight = Robolectric.buildActivity(WeightActivity.class).setup().get();
        weight.findViewById(R.id.save_button).performClick();
        Activity values = Robolectric.buildActivity(BPValuesActivity.class, next(weight, BPValuesActivity.class)).setup().get();
        ((NumberPicker) values.findViewById(R.id.systolic)).setValue(150);
        ((NumberPicker) values.findViewById(R.id.diastolic)).setValue(95);
        ((NumberPicker) values.findViewById(R.id.pulse)).setValue(72);
        // Clicking the radio button checks it, which makes the stored gender Female.
        values.findViewById(R.id.female).performClick();
        // Taken just before the save so assertNow can bound the stored date and time.
        Date before = new Date();
        values.findViewById(R.id.save_button).performClick();

        Activity records = Robolectric.buildActivity(RecordsActivity.class, next(values, RecordsActivity.class)).setup().get();
        View card = firstCard(records);
        assertNow("dd-MM-yyyy", before, text(card, R.id.UserDate));
        assertNow("hh:mm a", before, text(card, R.id.UserTime));
        assertEquals("150", text(card, R.id.UserSystolic));
        assertEquals("95", text(card, R.id.UserDiastolic));
        assertEquals("72", text(card, R.id.UserPulse));
        // The card shows only the kilogram part that the weight screen saved.
        assertEquals("65", text(card, R.id.UserWeight));
        // Systolic 150 is not under 140 but is under 160, and diastolic 95 is under 100, so the
        // reading falls in STAGE 1 and the card also gets the stage 1 background.
        assertEquals("STAGE 1 HYPERTENSION", text(card, R.id.stage_Name));
        assertEquals(R.drawable.ic_user_gender_girl, drawn(((ImageView) card.findViewById(R.id.userGender)).getDrawable()));
        assertEquals(R.drawable.stage1_stage, drawn(card.findViewById(R.id.stage_range).getBackground()));
        // The values screen never sets a user name, so the stored record carries null.
        assertNull(new BloodPressureDatabase(records).getAllRecords().get(0).getUserName());
    }

    @Test
    public void historyShowsOneCardPerReadingNewestFirstOrTheNoDataView() {
        Activity empty = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        // With an empty database the no-data view is visible and the adapter has no items.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_data).getVisibility());
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // The stamps are a day apart and the second reading gets the later one, so it must come
        // first in the list.
        stamp(store("118", "76", "64"), "2026-12-01 08:00:00");
        stamp(store("131", "85", "70"), "2026-12-02 08:00:00");
        Activity records = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        assertEquals(View.GONE, records.findViewById(R.id.no_data).getVisibility());
        assertEquals(2, ((RecyclerView) records.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("131", text(firstCard(records), R.id.UserSystolic));
        // store always saves a male reading, so the first card shows the plain gender icon rather
        // than the female one.
        assertEquals(R.drawable.ic_user_gender, drawn(((ImageView) firstCard(records).findViewById(R.id.userGender)).getDrawable()));
    }

    @Test
    public void failedSaveShowsAMessageAndStays() {
        Activity values = Robolectric.buildActivity(BPValuesActivity.class).setup().get();
        // Dropping the table makes the insert fail, so insertRecord reports -1 to the screen.
        new BloodPressureDatabase(values).getWritableDatabase()
                .execSQL("DROP TABLE PelleBex_BloodPressureCheckingInfoTable");
        values.findViewById(R.id.save_button).performClick();
        assertEquals("The reading could not be saved", ShadowToast.getTextOfLatestToast());
        // Nothing was queued, so the values screen did not move on after the failure.
        assertNull(shadowOf(values).getNextStartedActivity());
    }

    @Test
    public void stageFollowsTheBoundaries() {
        // Pairs sit on either side of each band edge and change one value at a time, so each limit
        // of each band is checked separately; every limit is exclusive.
        assertEquals("OPTIMAL", BPValuesActivity.stageOf(119, 79));
        assertEquals("NORMAL", BPValuesActivity.stageOf(120, 79));
        assertEquals("NORMAL", BPValuesActivity.stageOf(119, 80));
        assertEquals("NORMAL", BPValuesActivity.stageOf(139, 89));
        assertEquals("STAGE 1 HYPERTENSION", BPValuesActivity.stageOf(140, 89));
        assertEquals("STAGE 1 HYPERTENSION", BPValuesActivity.stageOf(139, 90));
        assertEquals("STAGE 1 HYPERTENSION", BPValuesActivity.stageOf(159, 99));
        assertEquals("STAGE 2 HYPERTENSION", BPValuesActivity.stageOf(160, 99));
        assertEquals("STAGE 2 HYPERTENSION", BPValuesActivity.stageOf(159, 100));
        assertEquals("STAGE 2 HYPERTENSION", BPValuesActivity.stageOf(179, 109));
        assertEquals("STAGE 3 HYPERTENSION", BPValuesActivity.stageOf(180, 109));
        assertEquals("STAGE 3 HYPERTENSION", BPValuesActivity.stageOf(179, 110));
    }
}
