/*
 * Follows the app's start-up chain from the manifest's launcher intent, clicking through each
 * screen and opening the activity it started next; open turns any started Intent into a set-up
 * activity and is shared with ResultActivityTest.
 */
package com.utils.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: the manifest's MAIN/LAUNCHER activity, then Accept, then Start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensPolicyThenLaunchThenHome() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.utils.bmi");
        Activity policy = open(launch);
        assertEquals(PolicyActivity.class, policy.getClass());

        // The policy screen gives its Accept button android.R.id.button1; clicking it must both
        // start the next screen and finish this one.
        policy.findViewById(android.R.id.button1).performClick();
        assertTrue(policy.isFinishing());
        Activity launchScreen = open(shadowOf(policy).getNextStartedActivity());
        assertEquals(LaunchActivity.class, launchScreen.getClass());

        launchScreen.findViewById(R.id.btnStart).performClick();
        Activity home = open(shadowOf(launchScreen).getNextStartedActivity());
        assertEquals(HomeActivity.class, home.getClass());
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
