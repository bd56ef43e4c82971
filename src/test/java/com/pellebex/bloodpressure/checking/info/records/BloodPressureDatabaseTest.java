/*
 * Checks the reading store directly and provides the store and stamp helpers that the screen tests
 * reuse. A reading inserted with insertRecord is read back field by field with findRecord.
 * getAllRecords lists readings by their timestamp column, newest first. An empty store gives an
 * empty list and a null lookup.
 */
package com.pellebex.bloodpressure.checking.info.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureDatabaseTest {

    /** Stores a reading of 70 kg, taken by a man, with the given values; gives its id. */
    public static long store(String systolic, String diastolic, String pulse) {
        // Each call opens a new helper on the application context. Every field except the three
        // values is fixed, so only those values tell readings apart.
        return new BloodPressureDatabase(RuntimeEnvironment.getApplication()).insertRecord(
                new BloodPressureRecord(null, "70", "Male", "01-12-2026", "08:30 AM",
                        systolic, diastolic, pulse, "NORMAL"));
    }

    /** Marks the reading as taken at this time; getAllRecords orders on it. */
    public static void stamp(long id, String timestamp) {
        // Bound arguments fill the two placeholders in order, first the timestamp text and then
        // the row id; explicit stamps give getAllRecords a fixed order to check.
        new BloodPressureDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "UPDATE PelleBex_BloodPressureCheckingInfoTable SET timestamp = ? WHERE id = ?",
                new Object[]{timestamp, id});
    }

    @Test
    public void insertedReadingIsFoundByItsIdAndListedNewestFirst() {
        BloodPressureDatabase database = new BloodPressureDatabase(RuntimeEnvironment.getApplication());
        long older = store("118", "76", "64");
        long newer = store("145", "92", "80");
        // The older reading is stored first and stamped a day earlier, so the list order must
        // follow the stamps.
        stamp(older, "2026-12-01 08:00:00");
        stamp(newer, "2026-12-02 08:00:00");

        BloodPressureRecord found = database.findRecord(older);
        assertEquals("118", found.getSystolic());
        assertEquals("76", found.getDiastolic());
        assertEquals("64", found.getPulse());
        assertEquals("70", found.getWeight());
        assertEquals("Male", found.getGender());
        assertEquals("01-12-2026", found.getDate());
        assertEquals("08:30 AM", found.getTime());
        assertEquals("NORMAL", found.getStage());
        // store passes null as the user name, and it reads back as null.
        assertNull(found.getUserName());

        List<BloodPressureRecord> all = database.getAllRecords();
        assertEquals(2, all.size());
        assertEquals("145", all.get(0).getSystolic());
        assertEquals("118", all.get(1).getSystolic());
    }

    @Test
    public void emptyStoreListsNothingAndFindsNothing() {
        BloodPressureDatabase database = new BloodPressureDatabase(RuntimeEnvironment.getApplication());
        assertTrue(database.getAllRecords().isEmpty());
        // Id 1 is looked up in an empty table, and the result is null rather than an exception.
        assertNull(database.findRecord(1));
    }
}
