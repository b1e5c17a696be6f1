/*
 * Shows stored blood-pressure notes as a grouped bar chart under an ad banner. onCreate loads the
 * notes from DatabaseHelper once, then setData turns the first notes into four bar series
 * (systolic, diastolic, pulse and weight) and lays them side by side. All four series share one X
 * index per note. The options menu opens the graph picker, the about dialog, the store page or the
 * privacy policy.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.DatabaseHelper;
import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.Note;

import java.util.ArrayList;
import java.util.List;

public class ValdeRix_MultibarGraph extends AppCompatActivity {
    private BarChart BPCheckinfoApp_mChart;
    /**
     * setData reads only this list, so the list must be filled before setData is called.
     */
    private List<Note> BPCheckinfoApp_notesList = new ArrayList<>();
    private DatabaseHelper BPCheckinfoApp_db;
    AdView BPCheckInfoApp_adview1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcheckinfoapp_multibar_graph);
        MobileAds.initialize(ValdeRix_MultibarGraph.this, getResources().getString(R.string.app_id)); //ADMOB CODE
        BPCheckInfoApp_adview1 = findViewById(R.id.BPCheckInfoApp_ad_view1);
        AdRequest adRequest = new AdRequest.Builder().build();
        BPCheckInfoApp_adview1.loadAd(adRequest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BPCheckinfoApp_mChart = findViewById(R.id.BPCheckInfoApp_multibargraph);
        try {
            BPCheckinfoApp_db = new DatabaseHelper(ValdeRix_MultibarGraph.this);
            // The list is filled only when it is empty and the database has notes. With no notes,
            // setData is never called and the chart is left without data.
            if (BPCheckinfoApp_notesList.isEmpty()) {
                if (!BPCheckinfoApp_db.getAllNotes().isEmpty()) {
                    BPCheckinfoApp_notesList.addAll(BPCheckinfoApp_db.getAllNotes());
                    setData(11, 50);
                    BPCheckinfoApp_mChart.animateX(1000);
                }
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    /**
     * Builds or refreshes the four grouped series from the notes list, then sizes the X axis to
     * fit them. Each series is filled by its own loop with the same cap. The four lists therefore
     * have equal length, and entry i of each list belongs to the same note.
     */
    private void setData(int count, int range) {
        ArrayList<BarEntry> values1 = new ArrayList<>();
        int groupcount = 0;
        for (Note BPCheckinfoApp_n : BPCheckinfoApp_notesList) {
            // The test runs before an entry is added, so the loop stops when groupcount reaches
            // count + 1. With count 11, at most 12 notes are taken (X 0 to 11). The final
            // groupcount is reused at the end to size the X axis.
            if (groupcount > count) {
                break;
            }
            values1.add(new BarEntry(groupcount, Integer.parseInt(BPCheckinfoApp_n.getUser_systolic())));
            groupcount++;
        }
        ArrayList<BarEntry> systolicValues = new ArrayList<>();
        ArrayList<BarEntry> diastolicValues = new ArrayList<>();
        ArrayList<BarEntry> pulseValues = new ArrayList<>();
        ArrayList<BarEntry> weightValues = new ArrayList<>();
            int groupcount1 = 0;
            for (Note BPCheckinfoApp_n : BPCheckinfoApp_notesList) {
                if (groupcount1 > count) {
                    break;
                }
                systolicValues.add(new BarEntry(groupcount1, Integer.parseInt(BPCheckinfoApp_n.getUser_systolic())));
                groupcount1++;
            }
            int groupcount2 = 0;
            for (Note BPCheckinfoApp_n : BPCheckinfoApp_notesList) {
                if (groupcount2 > count) {
                    break;
                }
                diastolicValues.add(new BarEntry(groupcount2, Integer.parseInt(BPCheckinfoApp_n.getUser_diastolic())));
                groupcount2++;
            }
            int groupcount3 = 0;
            for (Note BPCheckinfoApp_n : BPCheckinfoApp_notesList) {
                if (groupcount3 > count) {
                    break;
                }
                pulseValues.add(new BarEntry(groupcount3, Integer.parseInt(BPCheckinfoApp_n.getUser_pulse())));
                groupcount3++;
            }
            int groupcount4 = 0;
            for (Note BPCheckinfoApp_n : BPCheckinfoApp_notesList) {
                if (groupcount4 > count) {
                    break;
                }
                weightValues.add(new BarEntry(groupcount4, Integer.parseInt(BPCheckinfoApp_n.getUser_weight())));
                groupcount4++;
            }
        BarDataSet set1, set2, set3, set4;
        // If the chart already holds data, its sets at indices 0 to 3 are taken as these four
        // series in this order. Their values are replaced in place, and both the data and the
        // chart are told to recompute.
        if (BPCheckinfoApp_mChart.getData() != null &&
                BPCheckinfoApp_mChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) BPCheckinfoApp_mChart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) BPCheckinfoApp_mChart.getData().getDataSetByIndex(1);
            set3 = (BarDataSet) BPCheckinfoApp_mChart.getData().getDataSetByIndex(2);
            set4 = (BarDataSet) BPCheckinfoApp_mChart.getData().getDataSetByIndex(3);
            set1.setValues(systolicValues);
            set2.setValues(diastolicValues);
            set3.setValues(pulseValues);
            set4.setValues(weightValues);
            BPCheckinfoApp_mChart.getData().notifyDataChanged();
            BPCheckinfoApp_mChart.notifyDataSetChanged();
        } else {
            // On the first call the sets are created with fixed labels and colours. The order
            // passed to BarData sets the order of the bars inside each group.
            set1 = new BarDataSet(systolicValues, "Systolic");
            set1.setColor(Color.RED);
            set2 = new BarDataSet(diastolicValues, "Diastolic");
            set2.setColor(Color.GREEN);
            set3 = new BarDataSet(pulseValues, "Pulse");
            set3.setColor(Color.BLUE);
            set4 = new BarDataSet(weightValues, "Weight");
            set4.setColor(Color.YELLOW);
            BarData data = new BarData(set1, set2, set3, set4);
            // LargeValueFormatter abbreviates large numbers in bar labels with a suffix such as k.
            data.setValueFormatter(new LargeValueFormatter());
            BPCheckinfoApp_mChart.setData(data);
        }
        // The bar width must be set before getGroupWidth and groupBars, because both use it.
        BPCheckinfoApp_mChart.getBarData().setBarWidth(.2f);
        BPCheckinfoApp_mChart.getDescription().setEnabled(false);
        float groupSpace = 0.08f;
        float barSpace = 0.01f;
        BPCheckinfoApp_mChart.getXAxis().setAxisMinimum(0);
        // Group width is groupSpace + 4 × (barWidth + barSpace) = 0.08 + 4 × 0.21 = 0.92. With 12
        // notes, the axis therefore ends at 0.92 × 12 = 11.04.
        BPCheckinfoApp_mChart.getXAxis().setAxisMaximum(0 + BPCheckinfoApp_mChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupcount);
        BPCheckinfoApp_mChart.getDescription().setEnabled(false);
        // groupBars re-spaces the bars from X 0 with the same spacing used for the axis maximum,
        // so the last group ends at that maximum.
        BPCheckinfoApp_mChart.groupBars(0, groupSpace, barSpace);
        BPCheckinfoApp_mChart.invalidate();
        BPCheckinfoApp_mChart.setPinchZoom(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.bpcheckinfoapp_menulist, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case android.R.id.home:
                // CLEAR_TOP finishes any activities above an existing graph-picker instance in the
                // task, so Up returns to it instead of stacking another copy.
                intent = new Intent(getApplicationContext(), ValdeRixSelectGraphsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.about:
                // A plain dialog with a fixed version label, built anew each time the item is
                // chosen.
                Dialog aboutdialog = new Dialog(ValdeRix_MultibarGraph.this);
                aboutdialog.setContentView(R.layout.bpcheckinfoapp_about);
                TextView version = aboutdialog.findViewById(R.id.version_Name);
                version.setText("Version Name : 6.0.1");
                aboutdialog.show();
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
        // Returns true for every item, including ids with no case above, so all of them count as
        // handled.
        return true;
    }
}
