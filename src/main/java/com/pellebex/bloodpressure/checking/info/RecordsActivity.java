/*
 * Lists every saved blood pressure reading. onCreate loads an ad banner, reads all records from
 * BloodPressureDatabase into a list and binds that list to a RecyclerView through RecordsAdapter;
 * when there are no records it shows a placeholder layout instead. Data is read once per creation,
 * so readings saved later appear only when the activity is created again.
 */
package com.pellebex.bloodpressure.checking.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pellebex.bloodpressure.checking.info.records.BloodPressureDatabase;
import com.pellebex.bloodpressure.checking.info.records.BloodPressureRecord;

import java.util.ArrayList;
import java.util.List;

public class RecordsActivity extends AppCompatActivity {

    Toolbar toolbar;

    private RecordsAdapter recordsAdapter;
    private BloodPressureDatabase recordRepository;
    private AdView adView;
    private RecyclerView recyclerView;
    private List<BloodPressureRecord> records = new ArrayList<>();
    LinearLayout noDataLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloodpressure_records);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("View Your BloodPressure History");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        adView = findViewById(R.id.Pellebex_ad_View);
        AdRequest adRequestOne = new AdRequest.Builder().build();
        adView.loadAd(adRequestOne);

        recordRepository=new BloodPressureDatabase(this);
        recyclerView = findViewById(R.id.recycler_view);
        noDataLayout= findViewById(R.id.no_data);
        // Emptying the list before addAll keeps rows from doubling if the list already holds
        // records.
        if (!records.isEmpty()) {
            records.clear();
        }
        records.addAll(recordRepository.getAllRecords());
        // The placeholder shows only when the database returned zero rows; the RecyclerView is
        // still set up, just with no items.
        noDataLayout.setVisibility(records.isEmpty()?View.VISIBLE:View.GONE);
        // The adapter keeps a reference to this same list, not a copy, so later edits to records
        // followed by a notify call show up in the rows.
        recordsAdapter = new RecordsAdapter(RecordsActivity.this, records);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(recordsAdapter);
        recordsAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // CLEAR_TOP finishes any activities above an existing HomeActivity in the task,
                // this one included, instead of stacking another home on top.
                Intent i=new Intent(this,HomeActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;
        }
        // Other menu items are reported as unhandled, without calling super.
        return false;
    }
}
