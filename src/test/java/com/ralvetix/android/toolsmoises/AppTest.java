/*
 * Starts every activity that the package manager lists as a MAIN/LAUNCHER entry of the app's own
 * package, as a home screen would. It checks that each one shows its manifest label as its title
 * and has a layout. The collected class names must equal a fixed set of six.
 */
package com.ralvetix.android.toolsmoises;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void eachLauncherEntryOpensItsScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        Set<String> started = new HashSet<>();
        for (ResolveInfo entry : packageManager.queryIntentActivities(launcher, 0)) {
            Intent intent = new Intent(launcher).setClassName(context, entry.activityInfo.name);
            // setup() takes the activity through create, start and resume, so the checks below see
            // the screen as it looks after launch.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(entry.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            assertEquals(entry.loadLabel(packageManager).toString(), screen.getTitle().toString());
            // One child under android.R.id.content means the activity set a content view; an
            // activity that set none would give 0.
            assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
            started.add(screen.getClass().getSimpleName());
        }
        // Set equality, not containment: a launcher entry this list lacks fails, and so does a
        // listed screen that is no longer a launcher entry.
        assertEquals(new HashSet<>(Arrays.asList("MainActivity", "ConversorVolPeso", "Temperatura", "Volumen",
                "VolumeCorrectionFactor", "Correccion_API_5b")), started);
    }
}
