/*
 * Lists every stored note, newest first. onCreate initialises the ad library, loads the banner,
 * enables the up arrow and copies the result of getAllNotes into a list shared with the adapter.
 * The notes are read only once there, so notes saved later appear only when the screen is created
 * again. The options menu leads up to the record choice, to an about dialog, the graph choice, an
 * external view and the privacy policy.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.DatabaseHelper;
import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every stored note, newest first. It opens after a reading is saved.
 */
public class ValdeRix_AllRecords extends AppCompatActivity {
    /**
     * Created empty and filled once, before the adapter is built.
     */
    private List<Note> BPCheckInfoApp_notesList = new ArrayList<>();
    private RecyclerView BPCheckInfoApp_recyclerView;
    private ValdeRixNotesAdapter BPCheckinfoApp_mAdapter;
    private DatabaseHelper BPCheckInfoApp_db;
    AdView BPCheckInfoApp_adview1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcheckinfoapp_all_records);
        // The ad library is initialised with the app id before the banner requests its ad.
        MobileAds.initialize(ValdeRix_AllRecords.this, getResources().getString(R.string.app_id));
        BPCheckInfoApp_adview1 = findViewById(R.id.BPCheckInfoApp_ad_view1);
        BPCheckInfoApp_adview1.loadAd(new AdRequest.Builder().build());
        // The up arrow sends android.R.id.home, which onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BPCheckInfoApp_db = new DatabaseHelper(ValdeRix_AllRecords.this);
        BPCheckInfoApp_recyclerView = findViewById(R.id.BPCheckInfoApp_recycler_view);
        // Filled before the adapter is created; the adapter keeps this same list.
        BPCheckInfoApp_notesList.addAll(BPCheckInfoApp_db.getAllNotes());
        BPCheckinfoApp_mAdapter = new ValdeRixNotesAdapter(ValdeRix_AllRecords.this, BPCheckInfoApp_notesList);
        // A LinearLayoutManager lays the rows out vertically by default.
        BPCheckInfoApp_recyclerView.setLayoutManager(new LinearLayoutManager(ValdeRix_AllRecords.this));
        BPCheckInfoApp_recyclerView.setItemAnimator(new DefaultItemAnimator());
        BPCheckInfoApp_recyclerView.setAdapter(BPCheckinfoApp_mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bpcheckinfoapp_graph, menu);
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case android.R.id.home:
                intent = new Intent(getApplicationContext(), ValdeRixSelectRecordsActivity.class);
                // CLEAR_TOP finishes the activities above an existing record choice screen instead
                // of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.about:
                // A new dialog is built each time the item is chosen.
                Dialog aboutdialog = new Dialog(ValdeRix_AllRecords.this);
                aboutdialog.setContentView(R.layout.bpcheckinfoapp_about);
                TextView version = aboutdialog.findViewById(R.id.version_Name);
                version.setText("Version Name : 6.0.1");
                aboutdialog.show();
                break;
            case R.id.graph:
                startActivity(new Intent(getApplicationContext(), ValdeRixSelectGraphsActivity.class));
                break;
            case R.id.more_apps:
                // ACTION_VIEW with a web address is handed to whichever app can show it.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
                startActivity(intent);
                break;
            case R.id.privacy:
                startActivity(new Intent(getApplicationContext(), ValdeRixPrivacyPolicyActivity.class));
                break;
        }
        // Returns true for every item, handled or not, so the superclass never sees any of them.
        return true;
    }
}
