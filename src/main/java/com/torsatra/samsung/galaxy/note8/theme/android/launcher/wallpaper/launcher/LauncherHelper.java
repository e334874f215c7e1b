package com.torsatra.samsung.galaxy.note8.theme.android.launcher.wallpaper.launcher;

import android.content.Context;
import android.content.Intent;

/**
 * The launchers a theme can be applied to, and the hand-over of a theme package to one of them.
 */
public class LauncherHelper {

    public static Launcher getApexLauncher() {
        return new Launcher("com.anddoes.launcher", new Intent("com.anddoes.launcher.SET_THEME"),
                "com.anddoes.launcher.THEME_PACKAGE_NAME", false);
    }

    public static Launcher getNovaLauncher() {
        Intent intent = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME")
                .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
        return new Launcher("com.teslacoilsw.launcher", intent,
                "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", false);
    }

    public static Launcher getAdwLauncher() {
        return new Launcher("org.adw.launcher", new Intent("org.adw.launcher.SET_THEME"),
                "org.adw.launcher.theme.NAME", false);
    }

    public static Launcher getSmartLauncher() {
        return new Launcher("ginlemon.flowerfree", new Intent("ginlemon.smartlauncher.setGSLTHEME"),
                "package", false);
    }

    /** C launcher has no public apply action: it is opened for the user to pick the theme. */
    public static Launcher getCLauncher() {
        return new Launcher("com.cma.launcher.lite", null, null, false);
    }

    public static Launcher getGoLauncher() {
        Intent intent = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction").putExtra("type", 1);
        return new Launcher("com.gau.go.launcherex", intent, "pkgname", true);
    }

    public static Launcher getSoloLauncher() {
        return new Launcher("home.solo.launcher.free", new Intent("home.solo.launcher.free.APPLY_THEME"),
                "EXTRA_PACKAGENAME", true);
    }

    /** APUS launcher has no public apply action: it is opened for the user to pick the theme. */
    public static Launcher getApusLauncher() {
        return new Launcher("com.apusapps.launcher", null, null, false);
    }

    /**
     * Hands themePackage to the launcher in the form it takes. Returns false, doing nothing, when
     * the launcher is not installed, that is when it has no MAIN/LAUNCHER activity.
     */
    public static boolean applyTheme(Launcher launcher, Context context, String themePackage) {
        // A missing launch activity means the launcher is not installed; it is checked first so
        // that an absent launcher is sent nothing at all.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(launcher.packageName);
        if (open == null) {
            return false;
        }
        // Without an apply action, the launcher is only opened, so the user picks the theme there.
        if (launcher.themeIntent != null) {
            // The Intent copy constructor leaves the stored themeIntent and its fixed extras
            // untouched. setPackage keeps other apps that answer the same action from receiving
            // it.
            Intent apply = new Intent(launcher.themeIntent).setPackage(launcher.packageName)
                    .putExtra(launcher.themeExtra, themePackage);
            if (!launcher.broadcast) {
                // Starting an activity from a Context that may not be an activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(apply.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }
            // A broadcast shows nothing on screen, so the launcher is opened after it below.
            context.sendBroadcast(apply);
        }
        context.startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
