/*
 * Lets the user pick a weight as two whole-number parts from two pickers. Both parts are saved as
 * strings in the BloodPressure_User_Details preferences before BPValuesActivity opens. Change
 * listeners copy each picker's value into a String field, and the save button writes those fields,
 * so a picker that was never touched saves its default. The toolbar Up button and Back both just
 * leave the screen.
 */
package com.pellebex.bloodpressure.checking.info;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.shawnlin.numberpicker.NumberPicker;

public class WeightActivity extends AppCompatActivity {
    Button saveButton;
    NumberPicker weightPicker,gramPicker;
    Toolbar toolbar;
    /**
     * These defaults are what gets saved if a picker is never moved: the picker starting values set
     * below (65 and 5).
     */
    String weightKgs="65";
    String weightGrams="5";
    private AdView adView;



    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the ads library with the app id before the banner below requests an ad.
        MobileAds.initialize(this,getResources().getString(R.string.Pellebex_app_id));
        setContentView(R.layout.activity_weight);
        adView = findViewById(R.id.Pellebex_ad_View);
        AdRequest adRequestOne = new AdRequest.Builder().build();
        adView.loadAd(adRequestOne);


        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Select Your Weight");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor("#391e0a"));

        saveButton=findViewById(R.id.save_button);

        weightPicker=findViewById(R.id.user_weight);
        gramPicker=findViewById(R.id.user_weight_gram);
        // These start values match the String field defaults, which keeps the shown weight and the
        // saved weight equal before any picker moves.
        weightPicker.setValue(65);
        gramPicker.setValue(5);

        weightPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // Reads the picker directly rather than the new-value argument; both give the same
                // number here.
                weightKgs= String.valueOf(weightPicker.getValue());
            }
        });
        gramPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // Stored unpadded, so a picker value of 5 saves as "5", like the default.
                weightGrams= String.valueOf(gramPicker.getValue());
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two parts are saved separately as strings; for example, 72 and 3 store "72"
                // and "3" under their two keys. No combined number is computed here, so readers
                // must use these same file and key names.
                SharedPreferences preferences=getSharedPreferences("BloodPressure_User_Details", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=preferences.edit();

                editor.putString("bloodpressure_user_weight_kgs",weightKgs);
                editor.putString("bloodpressure_user_weight_grams",weightGrams);
                editor.apply();
                // This screen is not finished, so Back from BPValuesActivity returns here with the
                // pickers as they were left.
                Intent intent = new Intent(getApplicationContext(), BPValuesActivity.class);
                startActivity(intent);

            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Up behaves like Back; any other item returns false without calling super.
                onBackPressed();
                return true;
        }
        return false;
    }
}
