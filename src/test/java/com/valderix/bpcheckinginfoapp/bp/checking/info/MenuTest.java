/*
 * Checks the options menus of the confirmation, graph and record screens. Each screen must offer
 * an about dialog with the version text, the privacy screen and an external view. The record lists
 * must open the graph choice. Up must lead to the choice screen of its group with CLEAR_TOP, and
 * from confirmation back to the entry screen.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static final List<Class<? extends Activity>> SCREENS_WITH_MENUS = Arrays.asList(ValdeRixConfirmationActivity.class,
            ValdeRix_BarGraph.class, ValdeRix_LineGraph.class, ValdeRix_MultibarGraph.class,
            ValdeRix_AllRecords.class, ValdeRix_WeekRecords.class, ValdeRix_MonthRecords.class);

    /**
     * Builds a new activity on each call; assertTrue fails if the item is not in that screen's
     * menu. The result is null when the item starts no activity, as for about.
     */
    private static Intent choose(Class<? extends Activity> screen, int item) {
        Activity activity = Robolectric.setupActivity(screen);
        assertTrue(shadowOf(activity).clickMenuItem(item));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void everyMenuOffersAboutPrivacyAndMoreApps() {
        for (Class<? extends Activity> screen : SCREENS_WITH_MENUS) {
            choose(screen, R.id.about);
            // The about item opens a dialog rather than an activity, so the dialog is found as the
            // latest one shown.
            TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.version_Name);
            // The simple name is the failure message, so a failure names the screen.
            assertEquals(screen.getSimpleName(), "Version Name : 6.0.1", version.getText().toString());

            assertOpens(ValdeRixPrivacyPolicyActivity.class, choose(screen, R.id.privacy));

            Intent moreApps = choose(screen, R.id.more_apps);
            assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
            assertEquals("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en", moreApps.getDataString());
        }
    }

    @Test
    public void thePrivacyPolicyScreenShowsThePolicy() {
        Activity privacy = Robolectric.setupActivity(ValdeRixPrivacyPolicyActivity.class);
        String shown = ((TextView) privacy.findViewById(R.id.privacy)).getText().toString();
        // Only checks that the shown text contains the phrase, not the whole policy.
        assertTrue(shown, shown.contains("database on this device"));
    }

    @Test
    public void theGraphItemOfTheRecordListsOpensTheGraphChoice() {
        for (Class<? extends Activity> screen : Arrays.asList(ValdeRix_AllRecords.class, ValdeRix_WeekRecords.class, ValdeRix_MonthRecords.class)) {
            assertOpens(ValdeRixSelectGraphsActivity.class, choose(screen, R.id.graph));
        }
    }

    @Test
    public void upGoesToTheScreenEachScreenNames() {
        for (Class<? extends Activity> screen : Arrays.asList(ValdeRix_BarGraph.class, ValdeRix_LineGraph.class, ValdeRix_MultibarGraph.class)) {
            Intent up = choose(screen, android.R.id.home);
            assertOpens(ValdeRixSelectGraphsActivity.class, up);
            // Masking with the flag lets other flags be set without failing the check.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        for (Class<? extends Activity> screen : Arrays.asList(ValdeRix_AllRecords.class, ValdeRix_WeekRecords.class, ValdeRix_MonthRecords.class)) {
            Intent up = choose(screen, android.R.id.home);
            assertOpens(ValdeRixSelectRecordsActivity.class, up);
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // Only the target is checked for confirmation; its flags are not asserted.
        assertOpens(ValdeRixEnterBPValuesActivity.class, choose(ValdeRixConfirmationActivity.class, android.R.id.home));
    }
}
