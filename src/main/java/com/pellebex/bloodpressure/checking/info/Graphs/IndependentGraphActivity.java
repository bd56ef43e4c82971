/*
 * Draws systolic, diastolic and pulse readings on three separate bar charts, one measure per
 * chart. onCreate finds the three charts, loads every stored record into readings once, and calls
 * drawCharts. drawCharts builds one entry list per measure from the first numberOfItems + 1
 * records, with x counting from 0. It wraps each list in its own labelled data set and attaches it
 * to its chart. The toolbar's home button and the system Back button both close the screen through
 * onBackPressed.
 */
package com.pellebex.bloodpressure.checking.info.Graphs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pellebex.bloodpressure.checking.info.R;
import com.pellebex.bloodpressure.checking.info.records.BloodPressureDatabase;
import com.pellebex.bloodpressure.checking.info.records.BloodPressureRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IndependentGraphActivity extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Records copied from the database in onCreate; list order decides each bar's x position.
     */
    private final List<BloodPressureRecord> readings = new ArrayList<BloodPressureRecord>();
    private BarChart systolicChart;
    private BarChart diastolicChart;
    private BarChart pulseChart;
    private BloodPressureDatabase store;
    private AdView adView;

    /**
     * Each of the three loops walks readings with its own iterator and counter and stops once the
     * counter passes numberOfItems. With 11 and twenty stored readings, every chart gets bars at x
     * = 0..11; with four readings it gets x = 0..3.
     */
    private void drawCharts(int numberOfItems, int rotation) {

        final ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
        final ArrayList<BarEntry> entries1 = new ArrayList<BarEntry>();
        final ArrayList<BarEntry> entries2 = new ArrayList<BarEntry>();


        int i = 0;
        try {
            Iterator<BloodPressureRecord> rItr = readings.iterator();
            while (rItr.hasNext()) {
                final BloodPressureRecord record = rItr.next();
                // The limit is tested after next(), so one record past the limit is fetched and
                // then dropped when the loop breaks.
                if (i > numberOfItems) {
                    break;
                }

                // Integer.parseInt turns the record's stored text into the bar height.
                final int systolic = Integer.parseInt(record.getSystolic());
                BarEntry m = new BarEntry(i, systolic);
                entries.add(m);
                i++;
            }

            int y = 0;
            Iterator<BloodPressureRecord> rItr_2 = readings.iterator();
            while (rItr_2.hasNext()) {
                final BloodPressureRecord record = rItr_2.next();
                if (y > numberOfItems) {
                    break;
                }

                final int diastolic = Integer.parseInt(record.getDiastolic());
                BarEntry m = new BarEntry(y, diastolic);
                entries1.add(m);
                y++;
            }

            int t = 0;

            Iterator<BloodPressureRecord> rItr_3 = readings.iterator();
            while (rItr_3.hasNext()) {
                final BloodPressureRecord record = rItr_3.next();
                if (t > numberOfItems) {
                    break;
                }

                final int pulse = Integer.parseInt(record.getPulse());
                BarEntry m = new BarEntry(t, pulse);
                entries2.add(m);
                t++;
            }


            // Each label names its measure in the chart's legend.
            BarDataSet systolicSet = new BarDataSet(entries, "Systolic");
            BarDataSet diastolicSet = new BarDataSet(entries1, "Diastolic");
            BarDataSet pulseSet = new BarDataSet(entries2, "Pulse");

            systolicSet.setColors(com.github.mikephil.charting.j.a.e);
            diastolicSet.setColors(com.github.mikephil.charting.j.a.b);
            pulseSet.setColors(com.github.mikephil.charting.j.a.a);


            // Each chart receives a BarData holding only its own measure's set, so each chart
            // sizes its axes to that measure alone.
            BarData systolicdata = new BarData(systolicSet);
            systolicChart.setData(systolicdata);
            ArrayList<IBarDataSet> systolicList = new ArrayList<IBarDataSet>();
            systolicList.add(systolicSet);
            BarData systolic_data = new BarData(systolicList);
            systolic_data.setBarWidth(0.1f);
            // Disabling the description removes the chart's default caption text.
            systolicChart.getDescription().setEnabled(false);

            BarData diastolicdata = new BarData(diastolicSet);
            diastolicChart.setData(diastolicdata);
            ArrayList<IBarDataSet> diastolicList = new ArrayList<IBarDataSet>();
            diastolicList.add(systolicSet);
            BarData diastolic_data = new BarData(diastolicList);
            diastolic_data.setBarWidth(0.1f);
            diastolicChart.getDescription().setEnabled(false);

            BarData pulsedata = new BarData(pulseSet);
            pulseChart.setData(pulsedata);
            ArrayList<IBarDataSet> pulseList = new ArrayList<IBarDataSet>();
            pulseList.add(systolicSet);
            BarData pulse_data = new BarData(pulseList);
            pulse_data.setBarWidth(0.1f);
            pulseChart.getDescription().setEnabled(false);


        } catch (IndexOutOfBoundsException e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Ads are initialised with the app id from resources before the banner request is loaded.
        MobileAds.initialize(IndependentGraphActivity.this, getResources().getString(R.string.Pellebex_app_id));
        setContentView(R.layout.activity_independent_graph);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(" View Your BP Independt Graph");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        adView = findViewById(R.id.Pellebex_ad_View);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // All three charts must be looked up before drawCharts runs, because it writes data to
        // each of them.
        systolicChart = findViewById(R.id.systolic_bargraph);
        diastolicChart = findViewById(R.id.diastolic_bargraph);
        pulseChart = findViewById(R.id.pulse_bargraph);

        try {
            store = new BloodPressureDatabase(this);

            // Records are loaded and drawn only if the list is still empty and the database has at
            // least one; otherwise all three charts stay without data.
            if (readings.isEmpty()) {
                if (!store.getAllRecords().isEmpty()) {
                    readings.addAll(store.getAllRecords());
                    // 11 caps each chart at the first twelve readings.
                    drawCharts(11,50);
                    systolicChart.a(500);
                }

            }
        } catch (IndexOutOfBoundsException e) {
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like Back and finishes this activity; other items return false so
        // default handling proceeds.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }
        return false;
    }
}
