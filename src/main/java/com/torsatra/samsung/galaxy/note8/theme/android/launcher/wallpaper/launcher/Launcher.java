package com.torsatra.samsung.galaxy.note8.theme.android.launcher.wallpaper.launcher;

import android.content.Intent;

/**
 * One home-screen launcher and the way it takes a theme: an intent carrying the theme package in
 * one extra, sent to one of its activities or as a broadcast.
 */
public class Launcher {

    /**
     * Every apply intent is pinned to this package, and its launch activity both opens the
     * launcher and shows that it is installed.
     */
    final String packageName;
    /** The apply action with its fixed extras, or null when the launcher offers none. */
    final Intent themeIntent;
    /** The extra of themeIntent that carries the theme package. */
    final String themeExtra;
    /** themeIntent is a broadcast, after which the launcher is opened. */
    final boolean broadcast;

    Launcher(String packageName, Intent themeIntent, String themeExtra, boolean broadcast) {
        this.packageName = packageName;
        this.themeIntent = themeIntent;
        this.themeExtra = themeExtra;
        this.broadcast = broadcast;
    }
}
