/*
 * Checks what the three chart screens hand their chart views after readings are stored through the
 * database test's store helper. The grouped bar chart holds four sets capped at twelve entries,
 * the line chart holds three single-coloured lines, and the independent screen holds one
 * single-set bar chart per value. Every chart holds no data when nothing is stored. Each activity
 * is built after storing, so it reads the readings during setup, and the empty-data test relies on
 * each test starting with an empty database.
 */
package com.pellebex.bloodpressure.checking.info.Graphs;

import static com.pellebex.bloodpressure.checking.info.records.BloodPressureDatabaseTest.store;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineData;
import com.pellebex.bloodpressure.checking.info.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphsTest {

    /**
     * Compares label, entry count and the first entry's y value with zero tolerance; whole-number
     * readings give exact floats.
     */
    private static void assertSet(DataSet<?> set, String label, int entries, float firstY) {
        assertEquals(label, set.getLabel());
        assertEquals(entries, set.getEntries().size());
        assertEquals(firstY, set.getEntries().get(0).getY(), 0f);
    }

    @Test
    public void barGraphHoldsFourSetsWithOneEntryPerReading() {
        // Three identical readings, so each set's size must equal the number of stored readings.
        store("120", "80", "70");
        store("120", "80", "70");
        store("120", "80", "70");
        Activity activity = Robolectric.buildActivity(BarGraphActivity.class).setup().get();
        BarData data = ((BarChart) activity.findViewById(R.id.bargraph)).getData();

        assertEquals(4, data.getDataSetCount());
        assertSet((BarDataSet) data.getDataSetByIndex(0), "Systolic", 3, 120);
        assertSet((BarDataSet) data.getDataSetByIndex(1), "Diastolic", 3, 80);
        assertSet((BarDataSet) data.getDataSetByIndex(2), "Pulse", 3, 70);
        // Weight is charted as a fourth set; its 70 is the weight that store always writes, not
        // the pulse.
        assertSet((BarDataSet) data.getDataSetByIndex(3), "Weight", 3, 70);
    }

    @Test
    public void barGraphDrawsAtMostTwelveReadings() {
        // Thirteen readings, one more than the limit, show that each set keeps at most twelve
        // entries.
        for (int i = 0; i < 13; i++) {
            store("120", "80", "70");
        }
        Activity activity = Robolectric.buildActivity(BarGraphActivity.class).setup().get();
        BarData data = ((BarChart) activity.findViewById(R.id.bargraph)).getData();
        assertEquals(12, ((BarDataSet) data.getDataSetByIndex(0)).getEntries().size());
    }

    @Test
    public void lineGraphHoldsThreeColouredLines() {
        store("135", "88", "76");
        store("135", "88", "76");
        Activity activity = Robolectric.buildActivity(LineGraphActivity.class).setup().get();
        LineData data = ((LineChart) activity.findViewById(R.id.linegraph)).getData();

        assertEquals(3, data.getDataSetCount());
        assertSet(data.getDataSetByIndex(0), "Systolic", 2, 135);
        assertSet(data.getDataSetByIndex(1), "Diastolic", 2, 88);
        assertSet(data.getDataSetByIndex(2), "Pulse", 2, 76);
        // getColors holds one entry per colour given to the set, so a one-element array means a
        // single colour for the whole line.
        assertArrayEquals(new int[]{Color.RED}, data.getDataSetByIndex(0).getColors());
        assertArrayEquals(new int[]{Color.parseColor("#259743")},
                data.getDataSetByIndex(1).getColors());
        assertArrayEquals(new int[]{Color.parseColor("#154684")},
                data.getDataSetByIndex(2).getColors());
    }

    @Test
    public void independentGraphsHoldOneSetEach() {
        store("150", "95", "72");
        Activity activity = Robolectric.buildActivity(IndependentGraphActivity.class).setup().get();
        int[] charts = {R.id.systolic_bargraph, R.id.diastolic_bargraph, R.id.pulse_bargraph};
        String[] labels = {"Systolic", "Diastolic", "Pulse"};
        float[] values = {150, 95, 72};
        // The expected colour arrays are the library's own constant arrays, referenced as they
        // stand, one per chart in the same order as charts.
        int[][] colours = {com.github.mikephil.charting.j.a.e, com.github.mikephil.charting.j.a.b,
                com.github.mikephil.charting.j.a.a};
        for (int i = 0; i < charts.length; i++) {
            BarData data = ((BarChart) activity.findViewById(charts[i])).getData();
            assertEquals(1, data.getDataSetCount());
            // One stored reading gives exactly one entry per chart, holding that chart's value.
            assertSet((BarDataSet) data.getDataSetByIndex(0), labels[i], 1, values[i]);
            assertArrayEquals(colours[i], ((BarDataSet) data.getDataSetByIndex(0)).getColors());
        }
    }

    @Test
    public void graphsHoldNoDataWithoutReadings() {
        // With no readings the screens leave each chart without data, so getData is null rather
        // than an empty data object.
        assertNull(((BarChart) Robolectric.buildActivity(BarGraphActivity.class).setup().get()
                .findViewById(R.id.bargraph)).getData());
        assertNull(((LineChart) Robolectric.buildActivity(LineGraphActivity.class).setup().get()
                .findViewById(R.id.linegraph)).getData());
        Activity independent = Robolectric.buildActivity(IndependentGraphActivity.class).setup().get();
        for (int chart : new int[]{R.id.systolic_bargraph, R.id.diastolic_bargraph, R.id.pulse_bargraph}) {
            assertNull(((BarChart) independent.findViewById(chart)).getData());
        }
    }
}
