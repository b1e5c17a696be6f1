/*
 * Drives recording a reading from the gender screen through entry and confirmation to the saved
 * list. It also checks that cancel saves nothing, that both entry screens refuse an empty field,
 * and that the stage written to preferences follows each band boundary. Screens are chained by
 * building each one from the intent the previous screen started.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.TextView;

import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Enters the values on a new entry screen and presses its button; returns the screen started next. */
    private static Intent enter(String sys, String dia, String pul) {
        ValdeRixEnterBPValuesActivity entry = Robolectric.setupActivity(ValdeRixEnterBPValuesActivity.class);
        type(entry, R.id.sys, sys);
        type(entry, R.id.dia, dia);
        type(entry, R.id.pul, pul);
        type(entry, R.id.conf_date, "2026-12-01");
        type(entry, R.id.conf_time, "07:30");
        entry.findViewById(R.id.enter_next).performClick();
        // Null when the screen refused the input and started nothing.
        return shadowOf(entry).getNextStartedActivity();
    }

    @Test
    public void aReadingRecordedFromTheGenderScreenIsSavedAndListed() {
        ValdeRixGenderActivity gender = Robolectric.setupActivity(ValdeRixGenderActivity.class);
        gender.findViewById(R.id.female).performClick();
        type(gender, R.id.weight, "64");
        gender.findViewById(R.id.gender_next).performClick();
        // getNextStartedActivity is used once per screen because it removes the intent it returns.
        assertEquals(ValdeRixEnterBPValuesActivity.class.getName(), shadowOf(gender).getNextStartedActivity().getComponent().getClassName());

        Intent next = enter("125", "70", "66");
        assertEquals(ValdeRixConfirmationActivity.class.getName(), next.getComponent().getClassName());
        // The confirmation screen is built from the entry screen's own intent.
        ValdeRixConfirmationActivity confirmation = Robolectric.buildActivity(ValdeRixConfirmationActivity.class, next).setup().get();
        // 125/70 is Elevated because systolic is at least 120 while diastolic stays under 80.
        assertEquals(Arrays.asList("2026-12-01", "07:30", "Female", "64", "125", "70", "66", "Elevated"), Arrays.asList(
                shown(confirmation, R.id.conf_date), shown(confirmation, R.id.conf_time), shown(confirmation, R.id.gender), shown(confirmation, R.id.weight),
                shown(confirmation, R.id.sys), shown(confirmation, R.id.dia), shown(confirmation, R.id.pul), shown(confirmation, R.id.stage)));

        confirmation.findViewById(R.id.conf_save).performClick();
        assertEquals(1, new DatabaseHelper(confirmation).getAllNotes().size());
        assertNotNull(ShadowToast.getLatestToast());
        // Saving must vibrate for 500 ms.
        assertEquals(500, shadowOf((Vibrator) confirmation.getSystemService(Activity.VIBRATOR_SERVICE)).getMilliseconds());
        // No screen opens at the moment of saving.
        assertNull(shadowOf(confirmation).getNextStartedActivity());
        // The record list opens only after the main looper idles for two seconds, and the
        // confirmation screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent records = shadowOf(confirmation).getNextStartedActivity();
        assertEquals(ValdeRix_AllRecords.class.getName(), records.getComponent().getClassName());
        assertTrue(confirmation.isFinishing());
        ValdeRix_AllRecords list = Robolectric.buildActivity(ValdeRix_AllRecords.class, records).setup().get();
        assertEquals(Arrays.asList("2026-12-01  07:30"), TestNotes.rows(list));
    }

    @Test
    public void cancelLeavesTheReadingUnsaved() {
        // Only the confirmation screen's cancel is exercised; a database opened on the application
        // then shows no notes.
        ValdeRixConfirmationActivity confirmation = Robolectric.buildActivity(ValdeRixConfirmationActivity.class, enter("118", "76", "60")).setup().get();
        confirmation.findViewById(R.id.conf_cancel).performClick();
        assertTrue(confirmation.isFinishing());
        assertTrue(new DatabaseHelper(RuntimeEnvironment.getApplication()).getAllNotes().isEmpty());
    }

    @Test
    public void anEmptyFieldIsRefusedOnBothEntryScreens() {
        ValdeRixGenderActivity gender = Robolectric.setupActivity(ValdeRixGenderActivity.class);
        // The weight is left empty, so the first check refuses it.
        gender.findViewById(R.id.gender_next).performClick();
        assertNull(shadowOf(gender).getNextStartedActivity());
        assertEquals(gender.getString(R.string.empty_field), ShadowToast.getTextOfLatestToast());
        // Reset so the next check cannot pass on the earlier toast.
        ShadowToast.reset();

        assertNull(enter("120", "", "70"));
        assertEquals(gender.getString(R.string.empty_field), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStageFollowsTheBloodPressureBands() {
        // Each row is systolic, diastolic and expected stage, with values placed on both sides of
        // each boundary; 180/120 stays Stage 2 because the crisis test is strict.
        String[][] bands = {
                {"119", "79", "Normal"}, {"120", "79", "Elevated"}, {"130", "70", "Hypertension Stage 1"}, {"110", "80", "Hypertension Stage 1"},
                {"140", "70", "Hypertension Stage 2"}, {"110", "90", "Hypertension Stage 2"}, {"180", "120", "Hypertension Stage 2"},
                {"181", "70", "Hypertensive Crisis"}, {"110", "121", "Hypertensive Crisis"}};
        for (String[] band : bands) {
            enter(band[0], band[1], "70");
            // The failure message names the pair being tested.
            assertEquals(band[0] + "/" + band[1], band[2], RuntimeEnvironment.getApplication()
                    .getSharedPreferences(ValdeRixConfirmationActivity.BPCheckInfoApp_MyPREFERENCES, 0).getString("st", null));
        }
    }
}
