/*
 * Lists the notes returned by DatabaseHelper.getMonthNotes in a RecyclerView, after loading a
 * banner ad. When that query returns nothing, an alert the back key cannot dismiss is shown, and
 * its OK button opens the gender screen; the empty list is still bound to the adapter behind it.
 * The toolbar menu differs from the graph screens: it adds an item that opens the graph chooser,
 * and its up button returns to the record chooser.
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
 *  This Class Used to display all the records in List Format
 */

public class ValdeRix_MonthRecords extends AppCompatActivity {
    /**
     * Created in onCreate over the same list object that holds the month's notes.
     */
    private ValdeRixNotesAdapter BPCheckinfoApp_mAdapter;
    /**
     * Filled once from getMonthNotes before the adapter is made.
     */
    private List<Note> BPCheckInfoApp_notesList = new ArrayList<>();
    private RecyclerView BPCheckInfoApp_recyclerView;
    private DatabaseHelper BPCheckInfoApp_db;
    AdView BPCheckInfoApp_adview1;

    // ******* creating method *******

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcheckinfoapp_month_records);
        // The ads SDK is initialized with the app id from string resources, then the layout's
        // banner is given an AdRequest with no options.
        MobileAds.initialize(ValdeRix_MonthRecords.this,getResources().getString(R.string.app_id));
        BPCheckInfoApp_adview1 = findViewById(R.id.BPCheckInfoApp_ad_view1);
        AdRequest  BPCheckInfoApp_adRequest = new AdRequest.Builder().build();
        BPCheckInfoApp_adview1.loadAd(BPCheckInfoApp_adRequest);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BPCheckInfoApp_db = new DatabaseHelper(this);
        BPCheckInfoApp_recyclerView = findViewById(R.id.BPCheckInfoApp_recycler_view);
        // Records here come from getMonthNotes, while the graph screens use getAllNotes.
        BPCheckInfoApp_notesList.addAll(BPCheckInfoApp_db.getMonthNotes());

        //If no records are stored, an alert asks the user to record BP values first

        if (BPCheckInfoApp_notesList.isEmpty()){
            // Built only when the month query returned no notes.
            final AlertDialog BPCheckinfoApp_dialog1 = new AlertDialog.Builder(this).create();
            BPCheckinfoApp_dialog1.setTitle("No Data Found !!!");
            BPCheckinfoApp_dialog1.setCanceledOnTouchOutside(true);
            BPCheckinfoApp_dialog1.setMessage("No Data founds Please Record your BP Values");
            BPCheckinfoApp_dialog1.setIcon(R.drawable.bpcheckinfoapp_ic_icon_logo);
            // setCancelable(false) comes after setCanceledOnTouchOutside(true), so the back key
            // does not dismiss the alert and OK is the way out.
            BPCheckinfoApp_dialog1.setCancelable(false);
            // This two-argument setButton puts one labeled button on the alert.
            BPCheckinfoApp_dialog1.setButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface BPCheckinfoApp_dialog, int which) {

                    //Intent to Next Activity.

                    Intent BPCheckinfoApp_intent1 = new Intent(ValdeRix_MonthRecords.this, ValdeRixGenderActivity.class);
                    // This screen is not finished here, so it stays on the back stack under the
                    // gender screen.
                    startActivity(BPCheckinfoApp_intent1);
                }
            });
            BPCheckinfoApp_dialog1.show();
        }
        // The adapter is created whether or not notes were found; with none, the list simply has
        // no rows.
        BPCheckinfoApp_mAdapter = new ValdeRixNotesAdapter(this, BPCheckInfoApp_notesList);

        // A LinearLayoutManager lays the rows out as a single vertical list.
        RecyclerView.LayoutManager BPCheckInfoApp_mLayoutManager = new LinearLayoutManager(this);
        BPCheckInfoApp_recyclerView.setLayoutManager(BPCheckInfoApp_mLayoutManager);
        BPCheckInfoApp_recyclerView.setItemAnimator(new DefaultItemAnimator());
        BPCheckInfoApp_recyclerView.setAdapter(BPCheckinfoApp_mAdapter);
        // Tells the adapter to rebind every row from its list.
        BPCheckinfoApp_mAdapter.notifyDataSetChanged();

    }

    // ******* these method used to create option menu in toolbar *********

    @Override
    public boolean onCreateOptionsMenu(Menu BPCheckinfoApp_menu) {
        // Uses a different menu resource from the graph screens; it holds the graph item handled
        // below.
        getMenuInflater().inflate(R.menu.bpcheckinfoapp_graph, BPCheckinfoApp_menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem BPCheckinfoApp_item) {
        switch (BPCheckinfoApp_item.getItemId()) {
            // Opens the graph chooser without FLAG_ACTIVITY_CLEAR_TOP, so it goes on top of this
            // screen and back returns here.
            case R.id.graph:

                //Intent to Next Activity.

                Intent BPCheckinfoApp_intent = new Intent(getApplicationContext(), ValdeRixSelectGraphsActivity.class);
                startActivity(BPCheckinfoApp_intent);
                break;

            case android.R.id.home:

                //Important: If this Attribute is not specified, the multiple activity will be opened each time a user starts your activity.

                Intent BPCheckinfoApp_intent1 = new Intent(getApplicationContext(), ValdeRixSelectRecordsActivity.class);
                BPCheckinfoApp_intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//Return to the record selection activity and clear the stack above it
                startActivity(BPCheckinfoApp_intent1);
                break;

            case R.id.about:

                // A new about dialog is built on each tap; its version line is set in code.
                final Dialog BPCheckinfoApp_dialog = new Dialog(ValdeRix_MonthRecords.this);
                BPCheckinfoApp_dialog.setContentView(R.layout.bpcheckinfoapp_about);
                TextView BPCheckinfoApp_text = BPCheckinfoApp_dialog.findViewById(R.id.version_Name);
                BPCheckinfoApp_text.setText("Version Name : 6.0.1");
                BPCheckinfoApp_dialog.show();
                break;


            case R.id.privacy:

                startActivity(new Intent(getApplicationContext(), ValdeRixPrivacyPolicyActivity.class));
                break;

            case R.id.more_apps:

                // ACTION_VIEW passes the developer page address to whichever installed app handles
                // web links.
                Intent BPCheckinfoApp_i = new Intent(Intent.ACTION_VIEW);
                BPCheckinfoApp_i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
                startActivity(BPCheckinfoApp_i);
                break;

        }
        // Every path, matched or not, returns true.
        return true;
    }
}
