/*
 * Acts as the app's menu: each of six buttons opens one other screen through the opensOnClick
 * helper, and the back key opens the exit screen instead of closing this one.
 */
package com.pellebex.bloodpressure.checking.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.pellebex.bloodpressure.checking.info.Graphs.BarGraphActivity;
import com.pellebex.bloodpressure.checking.info.Graphs.IndependentGraphActivity;
import com.pellebex.bloodpressure.checking.info.Graphs.LineGraphActivity;

/**
 * Main menu: one button for each screen of the app; back leads to the exit screen.
 */
public class HomeActivity extends AppCompatActivity {
    Toolbar toolbar;

    @Override
    public void onBackPressed()
    {
        // super is not called, so the back key never finishes this activity; the exit screen
        // decides what happens next.
        startActivity(new Intent(this, OnExitActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Blood Pressure");
        setSupportActionBar(toolbar);

        opensOnClick(R.id.weight_button, WeightActivity.class);
        opensOnClick(R.id.records_button, RecordsActivity.class);
        opensOnClick(R.id.bar_graph_button, BarGraphActivity.class);
        opensOnClick(R.id.line_graph_button, LineGraphActivity.class);
        opensOnClick(R.id.independent_graph_button, IndependentGraphActivity.class);
        opensOnClick(R.id.privacy_policy_button, PrivacyPolicyActivity.class);
    }

    /**
     * Looks the button up in the layout set in onCreate, so it must run after setContentView. The
     * screen class is final so the listener can capture it. The application context only supplies
     * the package for the intent; the start itself goes through this activity, once per click.
     */
    private void opensOnClick(int buttonId, final Class<?> screen) {
        Button button = findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), screen));
            }
        });
    }
}
