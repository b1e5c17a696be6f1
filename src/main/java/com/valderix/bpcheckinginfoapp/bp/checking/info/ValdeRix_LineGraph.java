/*
 * Loads every stored note and draws at most the first twelve as a line chart with four lines:
 * systolic, diastolic, pulse and weight. Before that, onCreate initializes the mobile ads SDK and
 * loads a banner into the layout's AdView. onCreate fills the notesList field from the database
 * and then calls setData, which builds the chart from that list, so this order is required. The
 * toolbar menu matches the bar graph screen: back to the graph chooser, an about dialog, the
 * privacy screen or an external developer page.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.DatabaseHelper;
import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.Note;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class used to show the all notes by using Line Graph
 */

public class ValdeRix_LineGraph extends AppCompatActivity {
    private DatabaseHelper BPCheckinfoApp_ValdeRix_db;
    /**
     * Filled once in onCreate and read by setData; list order becomes the x order of the points.
     */
    private List<Note> BPCheckinfoApp_ValdeRix_notesList = new ArrayList<>();
    private LineChart BPCheckinfoApp_ValdeRix_mChart;
    private TextView BPCheckinfoApp_ValdeRix_noNotesView;
    /**
     * Package-private; holds the banner view found in onCreate so the ad request can be loaded
     * into it.
     */
    AdView BPCheckInfoApp_adview1;

    // ******* creating method *******

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcheckinfoapp_line_graph);
        // The SDK is initialized with the app id from string resources before the first ad request
        // is made.
        MobileAds.initialize(ValdeRix_LineGraph.this, getResources().getString(R.string.app_id));
        BPCheckInfoApp_adview1 = findViewById(R.id.BPCheckInfoApp_ad_view1);
        // An AdRequest with no options set; loadAd fetches the banner and shows it in the view.
        AdRequest BPCheckInfoApp_adRequest = new AdRequest.Builder().build();
        BPCheckInfoApp_adview1.loadAd(BPCheckInfoApp_adRequest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BPCheckinfoApp_ValdeRix_mChart = findViewById(R.id.BPCheckInfoApp_linegraph);
        // Only IndexOutOfBoundsException is caught here; an exception of any other type from the
        // database or from setData leaves onCreate.
        try {
            BPCheckinfoApp_ValdeRix_db = new DatabaseHelper(this);
            // The chart gets data only if getAllNotes returns at least one note; the database is
            // queried again on the next line to copy the notes.
            if (BPCheckinfoApp_ValdeRix_notesList.isEmpty() && !BPCheckinfoApp_ValdeRix_db.getAllNotes().isEmpty()){
                BPCheckinfoApp_ValdeRix_notesList.addAll(BPCheckinfoApp_ValdeRix_db.getAllNotes());
                // With count 11, setData keeps x indices 0 to 11, so a list of 20 notes shows only
                // its first twelve.
                setData(11, 50);
                // Runs after setData so the lines animate in along the x axis over 1000 ms.
                BPCheckinfoApp_ValdeRix_mChart.animateX(1000);
            }
        }catch(IndexOutOfBoundsException e){}
    }

    /**
     * Builds four lists of Entry objects, one per reading, by walking the same note list four
     * times with an index that restarts at 0; point i of every line therefore comes from note i.
     * The loops stop once the index exceeds count, so at most count + 1 points are made: count 11
     * gives x values 0 through 11.
     */
    private void setData(int count, int range) {

        // ***** builds the chart data from the stored notes *******
        try {
            ArrayList<Entry> BPCheckinfoApp_values1 = new ArrayList<>();
            int BPCheckinfoApp_i = 0;
            Iterator<Note> BPCheckinfoApp_systolicIterator = BPCheckinfoApp_ValdeRix_notesList.iterator();
            while (BPCheckinfoApp_systolicIterator.hasNext()) {
                Note note = BPCheckinfoApp_systolicIterator.next();
                // Tested before the add, so the point at x equal to count is still included.
                if (BPCheckinfoApp_i > count) {
                    break;
                }
                // Entry takes the index as x and the parsed reading as y; a reading that is not a
                // whole-number string makes Integer.parseInt throw NumberFormatException, which is
                // not the type caught below.
                BPCheckinfoApp_values1.add(new Entry(BPCheckinfoApp_i, Integer.parseInt(note.getUser_systolic())));
                BPCheckinfoApp_i++;
            }

            ArrayList<Entry> BPCheckinfoApp_values2 = new ArrayList<>();
            // Reset so each diastolic point sits at the same x as the systolic point from the same
            // note.
            BPCheckinfoApp_i = 0;
            Iterator<Note> BPCheckinfoApp_diastolicIterator = BPCheckinfoApp_ValdeRix_notesList.iterator();
            while (BPCheckinfoApp_diastolicIterator.hasNext()) {
                Note note = BPCheckinfoApp_diastolicIterator.next();
                if (BPCheckinfoApp_i > count) {
                    break;
                }
                BPCheckinfoApp_values2.add(new Entry(BPCheckinfoApp_i, Integer.parseInt(note.getUser_diastolic())));
                BPCheckinfoApp_i++;
            }

            ArrayList<Entry> BPCheckinfoApp_values3 = new ArrayList<>();
            BPCheckinfoApp_i = 0;
            Iterator<Note> BPCheckinfoApp_pulseIterator = BPCheckinfoApp_ValdeRix_notesList.iterator();
            while (BPCheckinfoApp_pulseIterator.hasNext()) {
                Note note = BPCheckinfoApp_pulseIterator.next();
                if (BPCheckinfoApp_i > count) {
                    break;
                }
                BPCheckinfoApp_values3.add(new Entry(BPCheckinfoApp_i, Integer.parseInt(note.getUser_pulse())));
                BPCheckinfoApp_i++;
            }

            ArrayList<Entry> BPCheckinfoApp_values4 = new ArrayList<>();
            BPCheckinfoApp_i = 0;
            Iterator<Note> BPCheckinfoApp_weightIterator = BPCheckinfoApp_ValdeRix_notesList.iterator();
            while (BPCheckinfoApp_weightIterator.hasNext()) {
                Note note = BPCheckinfoApp_weightIterator.next();
                if (BPCheckinfoApp_i > count) {
                    break;
                }
                BPCheckinfoApp_values4.add(new Entry(BPCheckinfoApp_i, Integer.parseInt(note.getUser_weight())));
                BPCheckinfoApp_i++;
            }

            // These labels appear in the chart legend.
            LineDataSet BPCheckinfoApp_set1 = new LineDataSet(BPCheckinfoApp_values1, "Systolic");
            LineDataSet BPCheckinfoApp_set2 = new LineDataSet(BPCheckinfoApp_values2, "diastolic");
            LineDataSet BPCheckinfoApp_set3 = new LineDataSet(BPCheckinfoApp_values3,"Pulse");
            LineDataSet BPCheckinfoApp_set4 = new LineDataSet(BPCheckinfoApp_values4,"Weight");

            BPCheckinfoApp_set1.setColor(Color.RED);
            // The hole is given the same color as the line, so each point's circle shows as solid
            // in that color; every line gets the same pair of settings.
            BPCheckinfoApp_set1.setCircleColorHole(Color.RED);
            BPCheckinfoApp_set1.setCircleColor(Color.RED);
            BPCheckinfoApp_set2.setColor(Color.GREEN);
            BPCheckinfoApp_set2.setCircleColor(Color.GREEN);
            BPCheckinfoApp_set2.setCircleColorHole(Color.GREEN);
            BPCheckinfoApp_set3.setColor(Color.BLUE);
            BPCheckinfoApp_set3.setCircleColor(Color.BLUE);
            BPCheckinfoApp_set3.setCircleColorHole(Color.BLUE);

            BPCheckinfoApp_set4.setColor(Color.YELLOW);
            BPCheckinfoApp_set4.setCircleColor(Color.YELLOW);
            BPCheckinfoApp_set4.setCircleColorHole(Color.YELLOW);
            LineData BPCheckinfoApp_data = new LineData(BPCheckinfoApp_set1, BPCheckinfoApp_set2, BPCheckinfoApp_set3, BPCheckinfoApp_set4);
            // The calls after setData only turn legend and axis text black and place the x labels
            // along the bottom.
            BPCheckinfoApp_ValdeRix_mChart.setData(BPCheckinfoApp_data);
            BPCheckinfoApp_ValdeRix_mChart.getLegend().setTextColor(Color.BLACK);
            BPCheckinfoApp_ValdeRix_mChart.getAxisLeft().setTextColor(Color.BLACK);
            BPCheckinfoApp_ValdeRix_mChart.getAxisRight().setTextColor(Color.BLACK);
            BPCheckinfoApp_ValdeRix_mChart.getXAxis().setTextColor(Color.BLACK);
            BPCheckinfoApp_ValdeRix_mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        }catch(IndexOutOfBoundsException e){}
    }

    // ******* these method used to create option menu in toolbar *********

    @Override
    public boolean onCreateOptionsMenu(Menu BPCheckinfoApp_menu) {
        // Uses the same menu resource as the bar graph screen.
        getMenuInflater().inflate(R.menu.bpcheckinfoapp_menulist, BPCheckinfoApp_menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem BPCheckinfoApp_item) {
        // Every path, matched or not, returns true.
        switch (BPCheckinfoApp_item.getItemId()) {
            case android.R.id.home:

                //Important: If this Attribute is not specified, the multiple activity will be opened each time a user starts your activity.

                Intent BPCheckinfoApp_intent = new Intent(getApplicationContext(), ValdeRixSelectGraphsActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing graph chooser and clears the
                // activities above it, this one included, instead of stacking a new copy.
                BPCheckinfoApp_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(BPCheckinfoApp_intent);
                break;

            case R.id.about:

                // A new about dialog is made on each tap; the version text is set in code.
                final Dialog BPCheckinfoApp_dialog = new Dialog(ValdeRix_LineGraph.this);
                BPCheckinfoApp_dialog.setContentView(R.layout.bpcheckinfoapp_about);
                TextView BPCheckinfoApp_text = BPCheckinfoApp_dialog.findViewById(R.id.version_Name);
                BPCheckinfoApp_text.setText("Version Name : 6.0.1");
                BPCheckinfoApp_dialog.show();
                break;

            case R.id.privacy:

                startActivity(new Intent(getApplicationContext(), ValdeRixPrivacyPolicyActivity.class));
                break;

            case R.id.more_apps:

                // ACTION_VIEW lets the system pick an installed app that can open the web address.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
                startActivity(i);
                break;
        }
        return true;
    }
}
