/*
 * Loads every stored note from DatabaseHelper and draws at most the first twelve as a bar chart
 * with four series: systolic, diastolic, pulse and weight. onCreate copies the notes into the
 * notesList field and only then calls setData, which reads that list to build the chart, so the
 * list must be filled first. When the database returns no notes, the chart is left without data.
 * The toolbar menu goes back to the graph chooser, shows an about dialog, opens the privacy screen
 * or opens an external developer page.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.DatabaseHelper;
import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.Note;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class used to show the all notes by using Bar Graph
 */

public class ValdeRix_BarGraph extends AppCompatActivity {
    /**
     * Opened in onCreate and used only there to read the notes.
     */
    private DatabaseHelper BPCheckinfoApp_db;
    /**
     * Holds the notes copied from the database; setData reads from it, and their order here is the
     * left-to-right order of the bars.
     */
    private List<Note> BPCheckinfoApp_notesList = new ArrayList<>();
    private BarChart BPCheckinfoApp_bChart;

    // ******* creating method *******

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcheckinfoapp_bar_graph);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BPCheckinfoApp_bChart = findViewById(R.id.BPCheckInfoApp_bargraph);
        // Only IndexOutOfBoundsException is caught and ignored; an exception of any other type,
        // from the database or from parsing a reading, leaves onCreate.
        try {
            BPCheckinfoApp_db = new DatabaseHelper(this);
            // getAllNotes is queried twice, once for this check and once for the copy; the chart
            // is filled only when it returns at least one note.
            if (BPCheckinfoApp_notesList.isEmpty() && !BPCheckinfoApp_db.getAllNotes().isEmpty()){
                BPCheckinfoApp_notesList.addAll(BPCheckinfoApp_db.getAllNotes());
                // count 11 keeps x indices 0 to 11, so twelve notes at most: with 15 notes, notes
                // 12 to 14 are not drawn.
                setData(11, 50);
                // Animates the drawn data along the x axis over 1000 ms; it runs after setData so
                // there is data to animate.
                BPCheckinfoApp_bChart.animateX(1000);
            }
        }catch(IndexOutOfBoundsException e){}
    }

    // ***** builds the chart data from the stored notes *******

    private void setData(int count, int range) {
        // Walks the same note list four times, once per reading, with an index that restarts at 0,
        // so bar i of every series comes from note i. Each loop stops once the index passes count,
        // giving at most count + 1 entries: with 5 notes, x runs 0 to 4.
        try {
            ArrayList<BarEntry> BPCheckinfoApp_barEntries1 = new ArrayList<>();
            int BPCheckinfoApp_i = 0;
            Iterator<Note> BPCheckinfoApp_systolicIterator = BPCheckinfoApp_notesList.iterator();
            while (BPCheckinfoApp_systolicIterator.hasNext()) {
                Note note = BPCheckinfoApp_systolicIterator.next();
                // The test sits before the add, so the entry at index count is still included and
                // the bound is inclusive.
                if (BPCheckinfoApp_i > count) {
                    break;
                }
                // Readings are stored as text; Integer.parseInt needs a whole-number string such
                // as "120" and throws NumberFormatException otherwise, which is not the type
                // caught below.
                BPCheckinfoApp_barEntries1.add(new BarEntry(BPCheckinfoApp_i, Integer.parseInt(note.getUser_systolic())));
                BPCheckinfoApp_i++;
            }

            ArrayList<BarEntry> BPCheckinfoApp_barEntries2 = new ArrayList<>();
            // Reset so diastolic entries line up with the systolic ones at the same x.
            BPCheckinfoApp_i = 0;
            Iterator<Note> BPCheckinfoApp_diastolicIterator = BPCheckinfoApp_notesList.iterator();
            while (BPCheckinfoApp_diastolicIterator.hasNext()) {
                Note note = BPCheckinfoApp_diastolicIterator.next();
                if (BPCheckinfoApp_i > count) {
                    break;
                }
                BPCheckinfoApp_barEntries2.add(new BarEntry(BPCheckinfoApp_i, Integer.parseInt(note.getUser_diastolic())));
                BPCheckinfoApp_i++;
            }

            ArrayList<BarEntry> BPCheckinfoApp_barEntries3 = new ArrayList<>();
            BPCheckinfoApp_i = 0;
            Iterator<Note> BPCheckinfoApp_pulseIterator = BPCheckinfoApp_notesList.iterator();
            while (BPCheckinfoApp_pulseIterator.hasNext()) {
                Note note = BPCheckinfoApp_pulseIterator.next();
                if (BPCheckinfoApp_i > count) {
                    break;
                }
                BPCheckinfoApp_barEntries3.add(new BarEntry(BPCheckinfoApp_i, Integer.parseInt(note.getUser_pulse())));
                BPCheckinfoApp_i++;
            }

            ArrayList<BarEntry> BPCheckinfoApp_barEntries4 = new ArrayList<>();
            BPCheckinfoApp_i = 0;
            Iterator<Note> BPCheckinfoApp_weightIterator = BPCheckinfoApp_notesList.iterator();
            while (BPCheckinfoApp_weightIterator.hasNext()) {
                Note note = BPCheckinfoApp_weightIterator.next();
                if (BPCheckinfoApp_i > count) {
                    break;
                }
                BPCheckinfoApp_barEntries4.add(new BarEntry(BPCheckinfoApp_i, Integer.parseInt(note.getUser_weight())));
                BPCheckinfoApp_i++;
            }

            // These labels become the legend entries.
            BarDataSet BPCheckinfoApp_set1 = new BarDataSet(BPCheckinfoApp_barEntries1, "Systolic");
            BarDataSet BPCheckinfoApp_set2 = new BarDataSet(BPCheckinfoApp_barEntries2, "Diastolic");
            BarDataSet BPCheckinfoApp_set3 = new BarDataSet(BPCheckinfoApp_barEntries3, "Pulse");
            BarDataSet BPCheckinfoApp_set4 = new BarDataSet(BPCheckinfoApp_barEntries4, "Weight");

            // Each series gets its own color so the legend can tell them apart: red systolic,
            // green diastolic, blue pulse, yellow weight.
            BPCheckinfoApp_set1.setColor(Color.RED);
            BPCheckinfoApp_set2.setColor(Color.GREEN);
            BPCheckinfoApp_set3.setColor(Color.BLUE);
            BPCheckinfoApp_set4.setColor(Color.YELLOW);
            BarData BPCheckinfoApp_data = new BarData(BPCheckinfoApp_set1, BPCheckinfoApp_set2, BPCheckinfoApp_set3,BPCheckinfoApp_set4);
            // The calls after setData only turn legend and axis text black and put the x labels
            // below the bars.
            BPCheckinfoApp_bChart.setData(BPCheckinfoApp_data);
            BPCheckinfoApp_bChart.getLegend().setTextColor(Color.BLACK);
            BPCheckinfoApp_bChart.getAxisLeft().setTextColor(Color.BLACK);
            BPCheckinfoApp_bChart.getAxisRight().setTextColor(Color.BLACK);
            BPCheckinfoApp_bChart.getXAxis().setTextColor(Color.BLACK);
            BPCheckinfoApp_bChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        }catch(IndexOutOfBoundsException e){}
    }

    // ******* these method used to create option menu in toolbar *********

    @Override
    public boolean onCreateOptionsMenu(Menu BPCheckinfoApp_menu) {
        // Inflates the same menu resource as the line graph screen, so the same items are handled
        // below.
        getMenuInflater().inflate(R.menu.bpcheckinfoapp_menulist, BPCheckinfoApp_menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem BPCheckinfoApp_item) {
        // Every path, matched or not, returns true.
        switch (BPCheckinfoApp_item.getItemId()) {
            case android.R.id.home:

                //Important: If this Attribute is not specified, the multiple activity will be opened each time a user starts your activity.

                Intent intent = new Intent(getApplicationContext(), ValdeRixSelectGraphsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//Return to the graph selection activity and clear the stack above it
                startActivity(intent);
                break;

            case R.id.about:

                // A new dialog is built from the about layout on each tap, and its version line is
                // set in code.
                final Dialog dialog = new Dialog(ValdeRix_BarGraph.this);
                dialog.setContentView(R.layout.bpcheckinfoapp_about);
                TextView text = dialog.findViewById(R.id.version_Name);
                text.setText("Version Name : 6.0.1");
                dialog.show();
                break;

            case R.id.privacy:

                startActivity(new Intent(getApplicationContext(), ValdeRixPrivacyPolicyActivity.class));
                break;

            case R.id.more_apps:

                // ACTION_VIEW with a web address lets the system hand it to an installed app that
                // can open it.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
                startActivity(i);
                break;
        }
        return true;
    }

}
