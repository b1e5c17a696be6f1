/*
 * Checks that the package's launch intent names the gender screen and that this screen, built from
 * that intent, has a support action bar; the second check depends on the screen's theme.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheGenderScreenWithItsActionBar() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Compares class names because the launch intent carries only a component name.
        assertEquals(ValdeRixGenderActivity.class.getName(), launch.getComponent().getClassName());
        ValdeRixGenderActivity launcher = Robolectric.buildActivity(ValdeRixGenderActivity.class, launch).setup().get();
        assertNotNull(launcher.getSupportActionBar());
    }
}
