/*
 * Runs the app's start activity on a Robolectric device and checks five things: the instruction
 * dialog, the installed and not-installed labels, how the theme is handed to installed launchers,
 * the store offer for absent ones, and the native ad frame. The install and startApp helpers come
 * from StartThemesApply, and every install in a test comes before its startApp. The two ad tests
 * use the ads classes under stubs: one reads the ad those classes serve, the other feeds
 * populateAdView an ad made here with every asset.
 */
package com.torsatra.samsung.galaxy.note8.theme.android.launcher.wallpaper;

import static com.torsatra.samsung.galaxy.note8.theme.android.launcher.wallpaper.StartThemesApply.install;
import static com.torsatra.samsung.galaxy.note8.theme.android.launcher.wallpaper.StartThemesApply.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemesApplyTest {

    /**
     * Throws ClassCastException when the id is not a TextView, and NullPointerException when the
     * id is absent from the layout, since findViewById then gives null.
     */
    private static String label(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheInstructionDialogThatOkCloses() throws Exception {
        // Nothing is installed first, so the latest dialog can only be the one shown at start.
        startApp();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Action Required !", shadowOf(dialog).getTitle().toString());
        assertEquals("To apply this theme, choose one of the following launchers.",
                shadowOf(dialog).getMessage().toString());
        // OK is the negative button of this dialog, so the test presses BUTTON_NEGATIVE.
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs anything the click posted to the main looper before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void labelsTellInstalledLaunchers() throws Exception {
        // Both installs give a MAIN/LAUNCHER activity, which is what getLaunchIntentForPackage
        // looks for.
        install("com.teslacoilsw.launcher");
        install("com.gau.go.launcherex");
        Activity activity = startApp();
        assertEquals("installed", label(activity, R.id.novatext));
        assertEquals("installed", label(activity, R.id.gotext));
        // Apex was not installed; its label id is apexinstall, not a name ending in text.
        assertEquals("not installed", label(activity, R.id.apexinstall));
    }

    @Test
    public void tappingAnInstalledLauncherHandsItTheTheme() throws Exception {
        install("com.teslacoilsw.launcher");
        install("home.solo.launcher.free");
        install("com.apusapps.launcher");
        Activity activity = startApp();
        ShadowActivity shadow = shadowOf(activity);
        String theme = activity.getPackageName();
        // Forgets the instruction dialog from start, so the null at the end shows that none of the
        // three taps opened a dialog.
        ShadowAlertDialog.reset();

        // Nova takes the theme in an activity of its own.
        activity.findViewById(R.id.nova).performClick();
        // getNextStartedActivity hands back started intents in order and removes each one it
        // returns.
        Intent apply = shadow.getNextStartedActivity();
        // The expected action and extras are those built by LauncherHelper.getNovaLauncher.
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", apply.getAction());
        // The package is set on the apply intent, so only the launcher itself can take it.
        assertEquals("com.teslacoilsw.launcher", apply.getPackage());
        assertEquals("GO", apply.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE"));
        assertEquals(theme, apply.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));

        // SOLO takes it in a broadcast, and is then opened.
        activity.findViewById(R.id.solo).performClick();
        // Index 0 is SOLO's broadcast, because nothing was broadcast earlier in this test.
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("home.solo.launcher.free.APPLY_THEME", broadcast.getAction());
        assertEquals(theme, broadcast.getStringExtra("EXTRA_PACKAGENAME"));
        // After the broadcast, the launch intent of the installed package is started; install
        // names its activity package plus ".Home".
        assertEquals("home.solo.launcher.free", shadow.getNextStartedActivity().getComponent().getPackageName());

        // APUS has no apply action: it is only opened.
        activity.findViewById(R.id.apus).performClick();
        Intent open = shadow.getNextStartedActivity();
        assertEquals("com.apusapps.launcher", open.getComponent().getPackageName());
        // A launch intent from getLaunchIntentForPackage carries CATEGORY_LAUNCHER, which tells it
        // apart from an apply intent.
        assertTrue(open.hasCategory(Intent.CATEGORY_LAUNCHER));
        // The count is still 1, so tapping APUS sent no broadcast.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tappingAnAbsentLauncherOffersItsStorePage() throws Exception {
        // No launcher is installed, so each tap takes the not-installed path.
        Activity activity = startApp();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.solo).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("launcher not installed", shadowOf(dialog).getTitle().toString());
        assertEquals("You have to install SOLO launcher from Google play in order to apply this theme. "
                + "Do you want to install SOLO launcher from Play Store ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Declining with the negative button starts nothing.
        assertNull(shadow.getNextStartedActivity());

        activity.findViewById(R.id.go).performClick();
        // Accepting with the positive button starts the market: link. Robolectric does not check
        // whether any activity resolves an intent by default, so the link is recorded even though
        // no app takes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.gau.go.launcherex",
                shadow.getNextStartedActivity().getDataString());

        // Where no app takes market: links, the Play Store's web page of the same launcher opens.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        // The filter needs CATEGORY_DEFAULT, because an implicit startActivity only matches
        // activities whose filters include it.
        install(new ComponentName("browser", "browser.Browse"), web);
        // From here on, an intent that no activity resolves fails with ActivityNotFoundException,
        // so the market: link fails, and the test expects the http link of the same launcher to be
        // started instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.go).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://play.google.com/store/apps/details?id=com.gau.go.launcherex",
                shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void startShowsTheServedAdWithAbsentAssetsHidden() throws Exception {
        Activity activity = startApp();
        FrameLayout frame = activity.findViewById(R.id.ads_framelayout);
        assertEquals(View.VISIBLE, frame.getVisibility());
        // Exactly one child: the ad view the loaded ad was put in.
        assertEquals(1, frame.getChildCount());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) frame.getChildAt(0);
        assertFalse(((TextView) adView.getHeadlineView()).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, adView.getBodyView().getVisibility());
        assertFalse(((TextView) adView.getBodyView()).getText().toString().isEmpty());
        // The served test ad has no icon, and the test expects the icon view to be GONE, taking no
        // space. The other absent assets are expected INVISIBLE, keeping their space.
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStoreView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStarRatingView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getAdvertiserView().getVisibility());
    }

    @Test
    public void populateAdViewShowsEveryAssetAndWatchesOnlyVideo() throws Exception {
        ThemesApply activity = (ThemesApply) startApp();
        RecordingVideoController video = new RecordingVideoController(true);
        // Inflated with no parent; the cast holds only if the layout's root is a
        // UnifiedNativeAdView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_ads, null);
        // Called directly, outside the ad-loading path, with an ad that has every asset.
        activity.populateAdView(new FullAd(video), adView);

        assertEquals("Headline", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Body", ((TextView) adView.getBodyView()).getText().toString());
        assertEquals("Install", ((TextView) adView.getCallToActionView()).getText().toString());
        assertEquals("Free", ((TextView) adView.getPriceView()).getText().toString());
        assertEquals("Play", ((TextView) adView.getStoreView()).getText().toString());
        assertEquals("Advertiser", ((TextView) adView.getAdvertiserView()).getText().toString());
        // A delta of 0 works because 4.5 is exact in float.
        assertEquals(4.5f, ((RatingBar) adView.getStarRatingView()).getRating(), 0f);
        assertEquals(View.VISIBLE, adView.getIconView().getVisibility());
        // FullAd's icon is a ColorDrawable, so this shows the drawable came from the ad's image.
        assertTrue(((ImageView) adView.getIconView()).getDrawable() instanceof ColorDrawable);
        for (View view : new View[] {adView.getBodyView(), adView.getCallToActionView(), adView.getPriceView(),
                adView.getStoreView(), adView.getStarRatingView(), adView.getAdvertiserView()}) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        // Callbacks were registered because the controller reported video.
        assertNotNull(video.callbacks);

        RecordingVideoController noVideo = new RecordingVideoController(false);
        activity.populateAdView(new FullAd(noVideo), adView);
        // With a controller that reports no video, no callbacks are registered.
        assertNull(noVideo.callbacks);
    }

    /** A video controller as the ads service hands one, that records the callbacks registered on it. */
    private static class RecordingVideoController extends VideoController {
        /**
         * Fixed at construction and returned by a(), which the VideoController stub documents as
         * whether the ad has video.
         */
        final boolean hasVideo;
        /**
         * Stays null until a(callbacks) is called, which is what the video test checks.
         */
        VideoLifecycleCallbacks callbacks;

        RecordingVideoController(boolean hasVideo) {
            this.hasVideo = hasVideo;
        }

        @Override
        public boolean a() {
            return hasVideo;
        }

        @Override
        public void a(VideoLifecycleCallbacks callbacks) {
            this.callbacks = callbacks;
        }
    }

    /** An ad with every asset, as the ads service would hand one. */
    private static class FullAd extends UnifiedNativeAd {
        final VideoController video;

        FullAd(VideoController video) {
            this.video = video;
        }

        /**
         * Destroying the ad does nothing here.
         */
        @Override public void a() { }
        @Override public String b() { return "Advertiser"; }
        @Override public String c() { return "Body"; }
        @Override public String d() { return "Install"; }
        @Override public String e() { return "Headline"; }
        @Override public String h() { return "Free"; }
        /**
         * The star rating, boxed as a Double as the stub declares.
         */
        @Override public Double i() { return 4.5; }
        @Override public String j() { return "Play"; }
        /**
         * Returns the controller it was built with, so each test chooses whether the ad has video.
         */
        @Override public VideoController k() { return video; }

        @Override
        public Image f() {
            return new Image() {
                @Override
                public Drawable a() {
                    // Any plain color works; the test checks only that the drawable is a
                    // ColorDrawable.
                    return new ColorDrawable(0xff00796b);
                }
            };
        }
    }
}
