/*
 * Starts the app the way a launcher would. The test checks the application object's type and
 * resolves the package's launch intent to MainActivity. It then builds that activity through
 * Robolectric's full setup, using the class named in the intent, and checks that the toolbar field
 * is the view inflated under the common toolbar id and carries the app name as its title.
 */
package com.dalvalix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalvalix.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerTestCase {

    @Test
    public void launcherStartsMainActivityWithItsToolbar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof ReaderApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        MainActivity activity = (MainActivity) controller.get();

        assertSame(activity.mCommonToolbar, activity.findViewById(R.id.common_toolbar));
        assertEquals(context.getString(R.string.app_name), activity.mCommonToolbar.getTitle().toString());
        // Tearing the controller down through pause, stop and destroy runs the activity's teardown
        // callbacks before the test ends.
        controller.pause().stop().destroy();
    }
}
