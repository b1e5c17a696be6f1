/*
 * Checks the three graph screens against notes stored through TestNotes. Each screen must chart
 * four data sets (systolic, diastolic, pulse, weight) with at most twelve entries each, and must
 * have no data when nothing is stored. The multibar graph's bar positions and x range are checked
 * separately, and the graph choice screen must open each graph.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GraphsTest {
    /**
     * Parallel to SCREENS: the screen at index i shows the chart with id CHARTS[i].
     */
    private static final int[] CHARTS = {R.id.BPCheckInfoApp_bargraph, R.id.BPCheckInfoApp_linegraph, R.id.BPCheckInfoApp_multibargraph};
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(ValdeRix_BarGraph.class, ValdeRix_LineGraph.class, ValdeRix_MultibarGraph.class);

    /**
     * Sets up a new activity on each call, so the data reflects every note stored so far.
     */
    private static ChartData<?> data(int screen) {
        return ((Chart<?>) Robolectric.setupActivity(SCREENS.get(screen)).findViewById(CHARTS[screen])).getData();
    }

    /** Label, then the y values of a data set. */
    private static List<String> describe(DataSet<?> set) {
        // The label comes first, so each expected list starts with the set's name.
        List<String> values = new ArrayList<>(Arrays.asList(set.getLabel()));
        for (Entry entry : set.getValues()) {
            // y is cast to int, so 61.0 becomes "61".
            values.add(String.valueOf((int) entry.getY()));
        }
        return values;
    }

    @Test
    public void eachGraphChartsSystolicDiastolicPulseAndWeightOfTheStoredNotes() {
        // Stored with systolic 150, 120, 133, but each graph is expected to list 120, 133, 150.
        TestNotes.store(2, 150);
        TestNotes.store(0, 120);
        TestNotes.store(1, 133);
        for (int screen = 0; screen < SCREENS.size(); screen++) {
            ChartData<?> data = data(screen);
            assertEquals(4, data.getDataSetCount());
            assertEquals(Arrays.asList("Systolic", "120", "133", "150"), describe(data.getDataSetByIndex(0)));
            // The line graph's diastolic label is lower case and is asserted as it stands.
            assertEquals(Arrays.asList(screen == 1 ? "diastolic" : "Diastolic", "80", "93", "110"), describe(data.getDataSetByIndex(1)));
            assertEquals(Arrays.asList("Pulse", "70", "83", "100"), describe(data.getDataSetByIndex(2)));
            assertEquals(Arrays.asList("Weight", "61", "60", "63"), describe(data.getDataSetByIndex(3)));
        }
    }

    @Test
    public void theMultibarGraphGroupsTheBarsOfEachNote() {
        TestNotes.store(0, 120);
        TestNotes.store(1, 130);
        TestNotes.store(2, 140);
        ValdeRix_MultibarGraph screen = Robolectric.setupActivity(ValdeRix_MultibarGraph.class);
        Chart<?> chart = screen.findViewById(R.id.BPCheckInfoApp_multibargraph);
        assertEquals(0f, chart.getXAxis().getAxisMinimum(), 1e-4f);
        // Three groups of 0.92 each give an axis from 0 to 2.76.
        assertEquals(0.92f * 3, chart.getXAxis().getAxisMaximum(), 1e-4f);
        for (int set = 0; set < 4; set++) {
            List<? extends Entry> entries = chart.getData().getDataSetByIndex(set).getValues();
            for (int note = 0; note < 3; note++) {
                // group start + half the group space + one bar and bar space per earlier set + half of this one
                assertEquals(note * 0.92f + 0.04f + set * 0.21f + 0.105f, entries.get(note).getX(), 1e-4f);
            }
        }
    }

    @Test
    public void theGraphsChartAtMostTwelveNotes() {
        // Thirteen notes are stored, one more than each data set may hold.
        for (int note = 0; note < 13; note++) {
            TestNotes.store(note, 120 + note);
        }
        for (int screen = 0; screen < SCREENS.size(); screen++) {
            for (int set = 0; set < 4; set++) {
                assertEquals(12, data(screen).getDataSetByIndex(set).getValues().size());
            }
        }
    }

    @Test
    public void withNoNotesTheGraphsOpenWithNoData() {
        for (int screen = 0; screen < SCREENS.size(); screen++) {
            // With no notes the chart data is null, not an empty object.
            assertNull(data(screen));
        }
    }

    @Test
    public void theSelectGraphsScreenOpensEachGraph() {
        ValdeRixSelectGraphsActivity select = Robolectric.setupActivity(ValdeRixSelectGraphsActivity.class);
        int[] buttons = {R.id.bar_graph, R.id.line_graph, R.id.multibar_graph};
        for (int i = 0; i < buttons.length; i++) {
            select.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click's intent is
            // checked in turn.
            assertEquals(SCREENS.get(i).getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
