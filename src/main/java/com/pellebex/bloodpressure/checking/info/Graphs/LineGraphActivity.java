/*
 * Plots systolic, diastolic and pulse as three lines on one chart, one point per stored reading.
 * onCreate loads all database records into readings once and calls drawChart. drawChart makes one
 * entry list per measure from the first numberOfItems + 1 records, with x counting from 0, and
 * styles each line in its own colour. It then attaches all three sets to the chart. Legend and
 * axis text is set to black, and the x axis is drawn at the bottom. The home button and Back both
 * leave through onBackPressed.
 */
package com.pellebex.bloodpressure.checking.info.Graphs;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pellebex.bloodpressure.checking.info.R;
import com.pellebex.bloodpressure.checking.info.records.BloodPressureDatabase;
import com.pellebex.bloodpressure.checking.info.records.BloodPressureRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LineGraphActivity extends AppCompatActivity {

    /**
     * Holds the records read from the database in onCreate; the first record is plotted at x = 0.
     */
    private final List<BloodPressureRecord> readings = new ArrayList<BloodPressureRecord>();
    Toolbar toolbar;
    private BloodPressureDatabase store;
    private LineChart lineChart;
    private AdView adView;

    /**
     * Each loop stops once its counter exceeds numberOfItems. With 11 and thirty stored readings,
     * each line gets points at x = 0..11 from the first twelve records; with five readings it gets
     * x = 0..4.
     */
    private void drawChart(int numberOfItems, int rotation) {

        final ArrayList<Entry> entries = new ArrayList<Entry>();
        final ArrayList<Entry> entries_1 = new ArrayList<Entry>();
        final ArrayList<Entry> entries_2 = new ArrayList<Entry>();


        int i = 0;
        try {
            Iterator<BloodPressureRecord> rItr = readings.iterator();
            while (rItr.hasNext()) {
                final BloodPressureRecord record = rItr.next();
                if (i > numberOfItems) {
                    break;
                }

                // Integer.parseInt turns the stored text into the plotted value.
                final int systolic = Integer.parseInt(record.getSystolic());


                final Entry m = new Entry(i, systolic);
                entries.add(m);
                i++;
            }

            int y = 0;
            Iterator<BloodPressureRecord> rItr_y = readings.iterator();
            while (rItr_y.hasNext()) {
                final BloodPressureRecord record = rItr_y.next();
                if (y > numberOfItems) {
                    break;
                }

                final int diastolic = Integer.parseInt(record.getDiastolic());


                final Entry m = new Entry(y, diastolic);
                entries_1.add(m);
                y++;
            }

            int t = 0;
            Iterator<BloodPressureRecord> rItr_2 = readings.iterator();
            while (rItr_2.hasNext()) {
                final BloodPressureRecord record = rItr_2.next();
                if (t > numberOfItems) {
                    break;
                }

                final int pulse = Integer.parseInt(record.getPulse());
                final Entry m = new Entry(t, pulse);
                entries_2.add(m);
                t++;
            }

            // The labels appear in the legend next to each line's colour.
            LineDataSet systolicDataSet = new LineDataSet(entries, "Systolic");
            LineDataSet diastolicDataSet = new LineDataSet(entries_1, "Diastolic");
            LineDataSet pulseDataSet = new LineDataSet(entries_2, "Pulse");


            /*
            * Set properties for each dataset here
            * */
            /*Systolic properties*/
            systolicDataSet.setColor(Color.RED);
            systolicDataSet.g(Color.RED);
            systolicDataSet.f(Color.RED);
            /*Diastolic properties*/
            diastolicDataSet.setColor(Color.parseColor("#259743"));
            diastolicDataSet.f(Color.parseColor("#259743"));
            diastolicDataSet.g(Color.parseColor("#259743"));

            /*Pulse rate properties*/
            pulseDataSet.setColor(Color.parseColor("#154684"));
            pulseDataSet.f(Color.parseColor("#154684"));
            pulseDataSet.g(Color.parseColor("#154684"));

            systolicDataSet.c(2f);
            systolicDataSet.b(2.2f);
            diastolicDataSet.c(2f);
            diastolicDataSet.b(2.2f);
            pulseDataSet.c(2f);
            pulseDataSet.b(2.2f);

            // All three sets go into one LineData, so the lines share the chart's axes, with
            // systolic as the first set.
            LineData data =
                    new LineData(systolicDataSet, diastolicDataSet, pulseDataSet);
            lineChart.setData(data);

            lineChart.getDescription().setEnabled(false);
            // The legend, both y axes and the x axis labels are all set to black explicitly.
            lineChart.getLegend().setTextColor(Color.BLACK);
            lineChart.getAxisLeft().setTextColor(Color.BLACK);
            lineChart.getAxisRight().setTextColor(Color.BLACK);
            lineChart.getXAxis().setTextColor(Color.BLACK);
            // Moves the x-axis labels to the bottom edge of the chart.
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);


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
        // Ads are initialised with the app id from resources before the banner's request is
        // loaded.
        MobileAds.initialize(LineGraphActivity.this, getResources().getString(R.string.Pellebex_app_id));
        setContentView(R.layout.activity_line_graph);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(" View Your BP Line Graph");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        adView = findViewById(R.id.Pellebex_ad_View);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        lineChart = findViewById(R.id.linegraph);

        try {
            store = new BloodPressureDatabase(this);

            // The chart is drawn only when the list is still empty and the database has at least
            // one record; otherwise it stays without data.
            if (readings.isEmpty()) {
                if (!store.getAllRecords().isEmpty()) {
                    readings.addAll(store.getAllRecords());
                    // 11 caps the plot at the first twelve readings.
                    drawChart(11, 50);
                    lineChart.a(500);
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
