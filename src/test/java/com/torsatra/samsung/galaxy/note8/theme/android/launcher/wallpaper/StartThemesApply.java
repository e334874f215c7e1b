package com.torsatra.samsung.galaxy.note8.theme.android.launcher.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Starts the app on the simulated device as the device does, and prints what its screen shows:
 * mvn -q test -Dtest=StartThemesApply [-Dinstalled=package,package]
 */
@RunWith(RobolectricTestRunner.class)
public class StartThemesApply {

    /**
     * Each tile's first child is its name and its second child is its install label; showScreen
     * reads them in that order.
     */
    static final int[] TILES = {R.id.apex, R.id.nova, R.id.adw, R.id.smart, R.id.clancher, R.id.go,
            R.id.solo, R.id.apus};

    /** Puts a package on the device as an app with a MAIN/LAUNCHER activity, as installing it does. */
    static void install(String packageName) throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The activity name is made up. getLaunchIntentForPackage needs only some MAIN/LAUNCHER
        // activity in the package.
        install(new ComponentName(packageName, packageName + ".Home"), filter);
    }

    /** Puts an app on the device with an activity that takes the intents the filter matches. */
    static void install(ComponentName activity, IntentFilter filter) throws Exception {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The filter is added to a registered activity, so the activity is put in first.
        packageManager.addActivityIfNotPresent(activity);
        packageManager.addIntentFilterForActivity(activity, filter);
    }

    /** Starts the app's own MAIN/LAUNCHER activity, as the device does when the user opens the app. */
    static Activity startApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so what it shows on start
        // is in place when this returns.
        return Robolectric.buildActivity(activity, launch).setup().get();
    }

    @Test
    public void showScreen() throws Exception {
        // Without -Dinstalled, split gives a single empty entry, which is skipped, so nothing is
        // installed. Empty entries such as "a,,b" are skipped too.
        for (String packageName : System.getProperty("installed", "").split(",")) {
            if (!packageName.isEmpty()) {
                install(packageName);
            }
        }
        Activity activity = startApp();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dialog: " + shadowOf(dialog).getTitle() + "\n  " + shadowOf(dialog).getMessage());
        for (int id : TILES) {
            ViewGroup tile = activity.findViewById(id);
            System.out.println(((TextView) tile.getChildAt(0)).getText() + ": "
                    + ((TextView) tile.getChildAt(1)).getText());
        }
        FrameLayout ads = activity.findViewById(R.id.ads_framelayout);
        TextView headline = activity.findViewById(R.id.ad_headline);
        // findViewById gives null until a view with ad_headline is in the activity's hierarchy.
        System.out.println(ads.getVisibility() == View.VISIBLE && headline != null
                ? "Ad frame shows an ad: " + headline.getText() : "Ad frame shows no ad");
    }
}
