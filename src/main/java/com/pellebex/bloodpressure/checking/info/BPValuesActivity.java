/*
 * Records one blood pressure reading from three number pickers and a female radio button. The
 * weight in kilograms comes from the shared preferences file that the weight screen writes. A save
 * click builds a record stamped with the current date and time, classifies it with stageOf, and
 * inserts it through a new database helper. A successful insert opens the records list. A failed
 * one shows a toast and leaves the pickers as they were, so the user can press Save again.
 */
package com.pellebex.bloodpressure.checking.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pellebex.bloodpressure.checking.info.records.BloodPressureDatabase;
import com.pellebex.bloodpressure.checking.info.records.BloodPressureRecord;
import com.shawnlin.numberpicker.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Lets the user pick systolic, diastolic and pulse values and a gender, then stores the reading
 * with the weight saved by WeightActivity and moves on to RecordsActivity.
 */
public class BPValuesActivity extends AppCompatActivity {
    Button saveButton;
    NumberPicker systolicPicker, diastolicPicker, pulsePicker;
    RadioButton femaleButton;
    Toolbar toolbar;
    private AdView adView;

    /**
     * The stage names RecordsAdapter colours the card by.
     */
    static String stageOf(int systolic, int diastolic) {
        // Bands are tested from lowest to highest, and a band matches only when both values are
        // under its limits, so the higher of the two readings decides. For example, 139/90 fails
        // the NORMAL test on diastolic and lands in STAGE 1. A reading of 150/95 passes the STAGE
        // 1 test because 150 < 160 and 95 < 100.
        if (systolic < 120 && diastolic < 80) return "OPTIMAL";
        if (systolic < 140 && diastolic < 90) return "NORMAL";
        if (systolic < 160 && diastolic < 100) return "STAGE 1 HYPERTENSION";
        if (systolic < 180 && diastolic < 110) return "STAGE 2 HYPERTENSION";
        // Reached when systolic is 180 or more or diastolic is 110 or more; no value is too high
        // for this band.
        return "STAGE 3 HYPERTENSION";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad SDK is set up with the app id from resources before the layout's ad view requests
        // a default ad.
        MobileAds.initialize(this,getResources().getString(R.string.Pellebex_app_id));
        setContentView(R.layout.activity_bp_values);
        adView = findViewById(R.id.Pellebex_ad_View);
        AdRequest adRequestOne = new AdRequest.Builder().build();
        adView.loadAd(adRequestOne);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Systolic / Diastolic / Pulse");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed just above, so it must come after
        // setSupportActionBar; the up arrow it shows is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor("#391e0a"));

        saveButton=findViewById(R.id.save_button);
        systolicPicker=findViewById(R.id.systolic);
        diastolicPicker=findViewById(R.id.diastolic);
        pulsePicker=findViewById(R.id.pulse);
        femaleButton=findViewById(R.id.female);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are read at click time, so whatever the pickers show when Save is pressed
                // is what gets stored.
                int systolic = systolicPicker.getValue();
                int diastolic = diastolicPicker.getValue();
                // One Date feeds both formats, so the date and the time describe the same instant;
                // the time uses a 12-hour clock with an AM/PM marker in the default locale.
                Date now = new Date();
                // Arguments in order are the user name (null), the weight string, gender, date,
                // time, the three values as strings, and the stage. The weight is null if no
                // weight was ever saved. Gender is Female only when the female button is checked
                // and Male in every other case.
                BloodPressureRecord record = new BloodPressureRecord(null,
                        getSharedPreferences("BloodPressure_User_Details", Context.MODE_PRIVATE)
                                .getString("bloodpressure_user_weight_kgs", null),
                        femaleButton.isChecked() ? "Female" : "Male",
                        new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(now),
                        new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(now),
                        String.valueOf(systolic), String.valueOf(diastolic),
                        String.valueOf(pulsePicker.getValue()), stageOf(systolic, diastolic));

                // insertRecord returns -1 for a failed insert, as when the table is missing; in
                // that case no screen is started.
                if (new BloodPressureDatabase(BPValuesActivity.this).insertRecord(record) == -1) {
                    Toast.makeText(BPValuesActivity.this, "The reading could not be saved", Toast.LENGTH_SHORT).show();
                } else {
                    // The records list is started on top of this screen without finishing it, so
                    // back returns here.
                    startActivity(new Intent(getApplicationContext(), RecordsActivity.class));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Only the toolbar's up arrow is handled, by acting like the back key; any other item
        // returns false and is left unconsumed.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }
}
