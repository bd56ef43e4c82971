/*
 * Shows stored blood-pressure readings as a grouped bar chart with four bars per reading:
 * systolic, diastolic, pulse and weight. onCreate opens the database, copies every record into
 * readings once, and calls drawChart. drawChart turns the first numberOfItems + 1 records into one
 * entry list per measure, starting at x = 0. It then either replaces the values of the four data
 * sets already on the chart or creates them. Finally it sets the bar width and groups the bars so
 * each reading's four bars sit side by side. The toolbar's home button returns to HomeActivity.
 */
package com.pellebex.bloodpressure.checking.info.Graphs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pellebex.bloodpressure.checking.info.HomeActivity;
import com.pellebex.bloodpressure.checking.info.R;
import com.pellebex.bloodpressure.checking.info.records.BloodPressureDatabase;
import com.pellebex.bloodpressure.checking.info.records.BloodPressureRecord;

import java.util.ArrayList;
import java.util.List;

public class BarGraphActivity extends AppCompatActivity {

    /**
     * Filled from the database in onCreate and read by drawChart in list order, so the first
     * record becomes x = 0; being final, the list object is never replaced.
     */
    private final List<BloodPressureRecord> readings = new ArrayList<BloodPressureRecord>();
    Toolbar toolbar;
    private BloodPressureDatabase store;
    private BarChart barChart;
    private AdView adView;

    /**
     * numberOfItems is an inclusive upper index, because each loop breaks only once its counter
     * exceeds it: 11 yields x = 0..11, which is twelve entries when at least twelve readings
     * exist, or one entry per reading when there are fewer.
     */
    private void drawChart(int numberOfItems, int rotation) {

        int i;
        int t;

        List<BarEntry> entries = new ArrayList<BarEntry>();
        i = 0;
        for (BloodPressureRecord record : readings) {
            if (i > numberOfItems) {
                break;
            }
            final int diastolic = Integer.parseInt(record.getDiastolic());
            BarEntry entry = new BarEntry(i, diastolic);
            entries.add(entry);
            i++;
        }
        ArrayList<BarEntry> entries1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> entries2 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> entries3 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> entries4 = new ArrayList<BarEntry>();

        // Each of entries1..entries4 gets one entry per reading, up to numberOfItems + 1, at x = 0
        // onwards.
            i = 0;

            for (BloodPressureRecord record : readings) {
                if (i > numberOfItems) {
                    break;
                }
                // Each value comes from Integer.parseInt on the record's text field.
                final int systolic = Integer.parseInt(record.getSystolic());
                BarEntry entry = new BarEntry(i, systolic);
                entries1.add(entry);
                i++;
            }

            t = 0;

            for (BloodPressureRecord record : readings) {
                if (t > numberOfItems) {
                    break;
                }

                final int diastolic = Integer.parseInt(record.getDiastolic());
                BarEntry entry = new BarEntry(t, diastolic);
                entries2.add(entry);
                t++;
            }

            t = 0;

            for (BloodPressureRecord record : readings) {
                if (t > numberOfItems) {
                    break;
                }

                final int pulse = Integer.parseInt(record.getPulse());
                BarEntry entry = new BarEntry(t, pulse);
                entries3.add(entry);
                t++;
            }
            t = 0;

            for (BloodPressureRecord record : readings) {
                if (t > numberOfItems) {
                    break;
                }

                final int weight = Integer.parseInt(record.getWeight());
                BarEntry entry = new BarEntry(t, weight);
                entries4.add(entry);
                t++;
            }




        // When the chart already holds data, the existing sets are updated in place by index. This
        // assumes they are the four sets built in the else branch, in the order systolic,
        // diastolic, pulse, weight. Both notify calls make the chart recompute its data before the
        // next draw.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            BarDataSet set3 = (BarDataSet) barChart.getData().getDataSetByIndex(2);
            BarDataSet set4 = (BarDataSet) barChart.getData().getDataSetByIndex(3);
            set1.setValues(entries1);
            set2.setValues(entries2);
            set3.setValues(entries3);
            set4.setValues(entries4);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // create 4 DataSets
            BarDataSet set1 = new BarDataSet(entries1, "Systolic");

            set1.setColor(Color.rgb(0, 84, 114));
            BarDataSet set2 = new BarDataSet(entries2, "Diastolic");
            set2.setColor(Color.rgb(26, 114, 0));

            BarDataSet set3 = new BarDataSet(entries3, "Pulse");
            set3.setColor(Color.rgb(219, 54, 54));
            BarDataSet set4 = new BarDataSet(entries4, "Weight");
            set4.setColor(Color.rgb(61, 28, 12));

            BarData data = new BarData(set1, set2, set3, set4);
            // LargeValueFormatter abbreviates the numbers drawn on the bars with a suffix such as
            // k once values grow large.
            data.setValueFormatter(new LargeValueFormatter());
            barChart.setData(data);
        }


        // The width is applied after the data is attached, because getBarData returns whatever
        // data the chart now holds; groupBars below depends on this width.
        barChart.getBarData().setBarWidth(0.2f);
        barChart.getDescription().setEnabled(false);
        XAxis xLabels = barChart.getXAxis();
        xLabels.a(0f);
        barChart.getDescription().setEnabled(false);

        // groupBars(fromX, groupSpace, barSpace) places each reading's four bars side by side from
        // x = 0. Each group takes (0.2 + 0.02) × 4 + 0.02 = 0.9 x units, so twelve readings span
        // 10.8 units. All four sets must have equal entry counts, which holds because every loop
        // walks the same records.
        barChart.groupBars(0f, 0.02f, 0.02f);
        // Redraws the chart with the new grouping.
        barChart.invalidate();

        barChart.setPinchZoom(true);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Ads are initialised with the app id from resources, and the banner's request is loaded
        // after the layout is inflated.
        MobileAds.initialize(BarGraphActivity.this, getResources().getString(R.string.Pellebex_app_id));
        setContentView(R.layout.activity_bar_graph);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(" View Your BP Bar Graph");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        adView = findViewById(R.id.Pellebex_ad_View);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        barChart = findViewById(R.id.bargraph);
        try {
            store = new BloodPressureDatabase(this);

            // The chart is drawn only when the list is still empty and the database returns at
            // least one record; with no records the chart stays without data.
            if (readings.isEmpty()) {
                if (!store.getAllRecords().isEmpty()) {
                    readings.addAll(store.getAllRecords());
                    // 11 limits the chart to the first twelve readings.
                    drawChart(11, 50);
                    barChart.a(1000);
                }

            }
        } catch (IndexOutOfBoundsException e) {
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP. If HomeActivity is
        // already in the task, the activities above it, including this one, are finished instead
        // of a new home screen being stacked. Other items return false so default handling
        // proceeds.
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                return true;
        }
        return false;
    }
}
