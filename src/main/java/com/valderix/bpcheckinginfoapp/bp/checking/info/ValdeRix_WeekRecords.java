/*
 * Shows the week's notes from DatabaseHelper as a scrolling list under an ad banner. onCreate
 * fills the list once and shows an OK prompt when it is empty. The list is bound to a
 * ValdeRixNotesAdapter in both cases. The menu leads back to the records picker, or to the graph
 * picker, the about dialog, the store page or the privacy policy.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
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
 * Lists the notes returned by getWeekNotes in a RecyclerView, and shows a blocking prompt when
 * there are none.
 */
public class ValdeRix_WeekRecords extends AppCompatActivity {
    /**
     * This same list object is passed to the adapter, so it must be filled before the adapter is
     * built at the end of onCreate.
     */
    private List<Note> BPCheckInfoApp_notesList = new ArrayList<>();
    private RecyclerView BPCheckInfoApp_recyclerView;
    private ValdeRixNotesAdapter BPCheckinfoApp_mAdapter;
    private DatabaseHelper BPCheckInfoApp_db;
    AdView BPCheckInfoApp_adview1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcheckinfoapp_week_records);
        MobileAds.initialize(ValdeRix_WeekRecords.this, getResources().getString(R.string.app_id)); //ADMOB CODE
        BPCheckInfoApp_adview1 = findViewById(R.id.BPCheckInfoApp_ad_view1);
        AdRequest adRequest = new AdRequest.Builder().build();
        BPCheckInfoApp_adview1.loadAd(adRequest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BPCheckInfoApp_db = new DatabaseHelper(ValdeRix_WeekRecords.this);
        BPCheckInfoApp_recyclerView = findViewById(R.id.BPCheckInfoApp_recycler_view);
        // The notes are loaded only here in onCreate, and nothing in this class reloads them
        // later.
        BPCheckInfoApp_notesList.addAll(BPCheckInfoApp_db.getWeekNotes());
        if (BPCheckInfoApp_notesList.isEmpty()) {
            AlertDialog alertDialog = new AlertDialog.Builder(ValdeRix_WeekRecords.this).create();
            alertDialog.setTitle("No Data Found !!!");
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setMessage("No Data founds Please Record your BP Values");
            alertDialog.setIcon(R.drawable.bpcheckinfoapp_ic_icon_logo);
            // Because this call comes after setCanceledOnTouchOutside, the prompt ends up
            // non-cancelable. Back does not dismiss it, so OK is the way out.
            alertDialog.setCancelable(false);
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // OK opens the gender screen to record new values, and this activity stays on
                    // the back stack beneath it.
                    startActivity(new Intent(ValdeRix_WeekRecords.this, ValdeRixGenderActivity.class));
                }
            });
            alertDialog.show();
        }
        // This runs even when the list is empty, so the RecyclerView is bound either way and shows
        // no rows behind the prompt.
        BPCheckinfoApp_mAdapter = new ValdeRixNotesAdapter(ValdeRix_WeekRecords.this, BPCheckInfoApp_notesList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ValdeRix_WeekRecords.this);
        BPCheckInfoApp_recyclerView.setLayoutManager(mLayoutManager);
        BPCheckInfoApp_recyclerView.setItemAnimator(new DefaultItemAnimator());
        BPCheckInfoApp_recyclerView.setAdapter(BPCheckinfoApp_mAdapter);
        BPCheckinfoApp_mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // This menu supplies the graph item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.bpcheckinfoapp_graph, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes to the records picker, and CLEAR_TOP finishes any activities above an
                // existing instance of it in the task.
                intent = new Intent(getApplicationContext(), ValdeRixSelectRecordsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.about:
                Dialog aboutdialog = new Dialog(ValdeRix_WeekRecords.this);
                aboutdialog.setContentView(R.layout.bpcheckinfoapp_about);
                TextView version = aboutdialog.findViewById(R.id.version_Name);
                version.setText("Version Name : 6.0.1");
                aboutdialog.show();
                break;
            case R.id.graph:
                startActivity(new Intent(getApplicationContext(), ValdeRixSelectGraphsActivity.class));
                break;
            case R.id.more_apps:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
                startActivity(intent);
                break;
            case R.id.privacy:
                startActivity(new Intent(getApplicationContext(), ValdeRixPrivacyPolicyActivity.class));
                break;
        }
        // Every item is reported as handled, including ids without a case.
        return true;
    }
}
