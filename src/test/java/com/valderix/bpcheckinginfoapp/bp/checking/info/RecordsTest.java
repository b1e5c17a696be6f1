/*
 * Robolectric tests of the record screens. Each test stores notes through TestNotes at chosen day
 * offsets, starts a list activity, and checks either the date lines its RecyclerView lays out or
 * the activity it starts next. The week and month lists are expected to keep only recent notes. An
 * empty list shows a dialog whose OK button opens the gender screen.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * The date line a row should show: the note's date, two spaces, then the fixed time that
     * TestNotes.store writes.
     */
    private static String row(int daysAgo) {
        return TestNotes.daysAgo(daysAgo) + "  08:00";
    }

    @Test
    public void eachListShowsItsNotesNewestFirst() {
        // The notes are stored out of order so that the newest-first sort is tested. At 20 days a
        // note is inside the month list but outside the week list, and at 60 days it is outside
        // both.
        TestNotes.store(20, 120);
        TestNotes.store(0, 130);
        TestNotes.store(60, 140);
        TestNotes.store(3, 150);
        assertEquals(Arrays.asList(row(0), row(3), row(20), row(60)), TestNotes.rows(Robolectric.setupActivity(ValdeRix_AllRecords.class)));
        assertEquals(Arrays.asList(row(0), row(3), row(20)), TestNotes.rows(Robolectric.setupActivity(ValdeRix_MonthRecords.class)));
        assertEquals(Arrays.asList(row(0), row(3)), TestNotes.rows(Robolectric.setupActivity(ValdeRix_WeekRecords.class)));
    }

    @Test
    public void anEmptyWeekOrMonthListAsksForAReadingAndOkOpensTheGenderScreen() {
        // The only note is 40 days old, outside both the week and month ranges, so each list opens
        // empty.
        TestNotes.store(40, 120);
        for (Class<? extends Activity> screen : Arrays.asList(ValdeRix_WeekRecords.class, ValdeRix_MonthRecords.class)) {
            Activity list = Robolectric.setupActivity(screen);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("No Data Found !!!", shadowOf(dialog).getTitle().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the work that the click posted to the main looper before the started activity
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ValdeRixGenderActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theSelectRecordsScreenOpensEachList() {
        ValdeRixSelectRecordsActivity select = Robolectric.setupActivity(ValdeRixSelectRecordsActivity.class);
        int[] buttons = {R.id.all_records, R.id.week_records, R.id.month_records};
        Class<?>[] lists = {ValdeRix_AllRecords.class, ValdeRix_WeekRecords.class, ValdeRix_MonthRecords.class};
        for (int i = 0; i < buttons.length; i++) {
            select.findViewById(buttons[i]).performClick();
            assertEquals(lists[i].getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
