/*
 * Shows a list of eight home-screen launchers, marks each one as installed or not, and lets the
 * user tap a row to apply this app's theme through LauncherHelper. onCreate inflates the layout,
 * fills the status labels from a single package query, starts a native ad load, shows an intro
 * dialog, and wires one click handler per launcher row. Each handler gets its launcher from
 * LauncherHelper and calls applyTheme; when that returns false, it reuses the shared dialog
 * builder to offer the store listing. The native ad arrives later through the callback built in
 * loadAds and is drawn by populateAdView into adsFrame. The stored ad sits in a field that both
 * that callback and onDestroy act on.
 */
package com.torsatra.samsung.galaxy.note8.theme.android.launcher.wallpaper;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torsatra.samsung.galaxy.note8.theme.android.launcher.wallpaper.launcher.Launcher;
import com.torsatra.samsung.galaxy.note8.theme.android.launcher.wallpaper.launcher.LauncherHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

public class ThemesApply extends AppCompatActivity
{

    /**
     * One row layout per launcher; onCreate gives each row a click listener that tries to apply
     * the theme through LauncherHelper.
     */
    LinearLayout apexLayout;
    LinearLayout novaLayout;
    LinearLayout adwLayout;
    LinearLayout smartLayout;
    LinearLayout cLayout;
    LinearLayout goLayout;
    LinearLayout soloLayout;
    LinearLayout apusLayout;
    /**
     * Status labels, set to "installed" or "not installed" only in onCreate, all from the one list
     * returned by getInstalledLaunchers.
     */
    TextView apexInstallText ;
    TextView cText ;
    TextView novaText ;
    TextView adwText ;
    TextView smartText ;
    TextView soloText ;
    TextView goText ;
    TextView apusText ;

    /**
     * The most recently loaded ad; the loaded-listener in loadAds replaces it, and onDestroy acts
     * on whatever is held here last.
     */
    private UnifiedNativeAd nativeAd;
    /**
     * Assigned in loadAds, so it stays null until loadAds has run; the loaded-listener and the
     * AdListener both write into it.
     */
    FrameLayout adsFrame;

    /**
     * Each is assigned from its LauncherHelper getter inside its own click handler and is read
     * only there, right after assignment.
     */
    private Launcher smartLauncher, apexLauncher, adwLauncher, cLauncher, novaLauncher, goLauncher, soloLauncher, apusLauncher;
    /**
     * A field initializer, so it holds the activity itself from construction; it is used to create
     * the dialog builder.
     */
    private final Context context = this;
    /**
     * One builder shared by the intro dialog and all eight click handlers; each show() builds a
     * dialog from whatever settings the builder holds at that moment.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * Holds the result of the most recent applyTheme call from any handler and is read immediately
     * after being set.
     */
    private Boolean installed=false;


    /**
     * Builds an ad loader for the unit id in R.string.ads_native, gives the builder the
     * loaded-listener, the native options and an AdListener, and then issues a single request; the
     * ad itself arrives later through the listener.
     */
    private void loadAds() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.ads_native));
        // The lookup happens here, so loadAds must run after setContentView, which is why onCreate
        // calls it only after the layout is set.
        adsFrame = findViewById(R.id.ads_framelayout);
        builder.a(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void a(UnifiedNativeAd unifiedNativeAd) {
                // Destroy the previously loaded ad before replacing it.
                if (nativeAd != null) {
                    nativeAd.a();
                }
                // Storing the new ad here lets the next load and onDestroy reach it.
                nativeAd = unifiedNativeAd;
                // Inflated with no parent because it is attached to adsFrame below; it is filled
                // by populateAdView before it is attached.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ads, null);
                populateAdView(unifiedNativeAd, adView);
                // Clearing the frame first keeps exactly one ad view inside it; without this, each
                // further load would stack another view.
                adsFrame.removeAllViews();
                adsFrame.addView(adView);
            }
        });

        // These video options are wrapped into the native ad options below, so they only take
        // effect through them.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .a(true)
                .a();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .a(videoOptions)
                .a();

        builder.a(adOptions);

        // The error callback is empty, so a failed load leaves adsFrame with whatever visibility
        // it already had.
        AdLoader adLoader = builder.a(new AdListener() {
            @Override
            public void a(int errorCode) {
            }
            @Override
            public void d() {
                super.d();
                // This is the only place in the class that changes adsFrame's visibility.
                adsFrame.setVisibility(View.VISIBLE);

            }
        }).a();
       adLoader.a(new AdRequest.Builder().b("A86A0D556F68465C49063589837FCF98").a());

    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * {@link UnifiedNativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    public void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Every asset view must be registered with adView before the ad is bound at the end, so
        // that the bound ad can find them.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // The remaining assets are checked for null before they are displayed.
        if (nativeAd.c() == null) {
            // INVISIBLE keeps the view's space in the layout, so a missing body does not shift the
            // other views; the icon below uses GONE instead.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        // The call-to-action view is cast to Button, so the native_ads layout must use a Button,
        // or a subclass of one, for ad_call_to_action.
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // A missing icon uses GONE, which collapses its space, unlike the INVISIBLE used for every
        // other optional asset.
        if (nativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price and store follow the same pattern: hidden with INVISIBLE when null, otherwise
        // shown with their text.
        if (nativeAd.h() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.h());
        }

        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }

        // The rating is a boxed number, converted with floatValue because RatingBar takes a float.
        if (nativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The advertiser text is set before the view is made visible, the same order used for the
        // icon and the rating.
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Bind the native ad object to the populated view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.k();

        // Video callbacks are registered only when this check passes; the overridden callback only
        // defers to super, so it adds no behaviour.
        if (vc.a()) {

            // Register lifecycle callbacks for the ad's video content.
            vc.a(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();

                }

            });
        }
    }

    /**
     * Returns the package name of every app that has an activity answering MAIN with the LAUNCHER
     * category, that is, every app with a launcher icon. An app with two such activities appears
     * twice, which the contains checks in onCreate tolerate, and an empty result makes every label
     * read "not installed".
     */
    protected List<String> getInstalledLaunchers(){
        Intent intent = new Intent(Intent.ACTION_MAIN, null);

        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
        List<String> installedLauncher = new ArrayList<>();
        for(ResolveInfo app:list){
            installedLauncher.add(app.activityInfo.applicationInfo.packageName);
        }
        return installedLauncher;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before any findViewById call below, or the lookups return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes_apply);
        apexInstallText = findViewById(R.id.apexinstall);
        cText = findViewById(R.id.ctext);
        novaText = findViewById(R.id.novatext);
        adwText = findViewById(R.id.adwtext);
        smartText = findViewById(R.id.smarthtext);
        soloText = findViewById(R.id.solotext);
        goText = findViewById(R.id.gotext);
        apusText = findViewById(R.id.apustext);
        // Starts the ad request after the layout exists, because loadAds looks up adsFrame itself.
        loadAds();
        List<String> res = getInstalledLaunchers();
        // Each launcher is tested by exact package name against the same list; for example, a list
        // that contains the first package tested here sets apexInstallText to "installed". The
        // labels are never updated again, even if the user installs a launcher and comes back.
        if(res.contains("com.anddoes.launcher")) apexInstallText.setText("installed");
        else apexInstallText.setText("not installed");
        if(res.contains("com.teslacoilsw.launcher")) novaText.setText("installed");
        else {
            novaText.setText("not installed");
        }
        if(res.contains("org.adw.launcher")){
            adwText.setText("installed");
        }
        else adwText.setText("not installed");
        if(res.contains("ginlemon.flowerfree")){
            smartText.setText("installed");
        }
        else smartText.setText("not installed");
        if(res.contains("com.cma.launcher.lite")){
            cText.setText("installed");
        }
        else cText.setText("not installed");

        if(res.contains("com.gau.go.launcherex")){
            goText.setText("installed");
        }
        else goText.setText("not installed");
        if(res.contains("home.solo.launcher.free")){
            soloText.setText("installed");
        }
        else soloText.setText("not installed");
        if(res.contains("com.apusapps.launcher")){
            apusText.setText("installed");
        }
        else apusText.setText("not installed");

        // The row layouts must be looked up before the listeners are attached below, since each
        // setOnClickListener call dereferences its row.
        apexLayout = findViewById(R.id.apex);
        novaLayout = findViewById(R.id.nova);
        adwLayout = findViewById(R.id.adw);
        smartLayout = findViewById(R.id.smart);
        cLayout = findViewById(R.id.clancher);
        goLayout = findViewById(R.id.go);
        soloLayout = findViewById(R.id.solo);
        apusLayout = findViewById(R.id.apus);
        // The builder is first set up as the intro dialog, with only a dismiss button, and then
        // shown at once on every onCreate.
        dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle("Action Required !")
                .setIcon(R.mipmap.launcher50)
                .setMessage("To apply this theme, choose one of the following launchers."
                )
                .setNegativeButton(R.string.dialogue_OK, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                // if this button is clicked, just close
                // the dialog box and do nothing
                        dialog.cancel();
                }
            });
            // The builder is not reset after this show, so each handler that uses it later starts
            // from these intro settings.
            dialogBuilder.create().show();

        // Every row handler follows the same flow: fetch the launcher from LauncherHelper, call
        // applyTheme with this activity and this app's package name, and, only on false, show the
        // install prompt built on the shared builder.
        soloLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soloLauncher = LauncherHelper.getSoloLauncher();
                // The outcome of applying the theme depends entirely on LauncherHelper.applyTheme;
                // this class reacts only to its boolean result.
                installed = LauncherHelper.applyTheme(soloLauncher, ThemesApply.this, getPackageName());
                if(!installed){
                    // Title, message, icon and both buttons are set again here. Because the
                    // builder is shared, any setting a handler does not set again keeps the value
                    // left by the intro dialog or by an earlier handler.
                    dialogBuilder.setTitle("launcher not installed")
                            .setMessage("You have to install SOLO launcher from Google play in order " +
                                    "to apply this theme. Do you want to install SOLO launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The market scheme is tried first; if no installed app
                                    // handles it, startActivity throws ActivityNotFoundException
                                    // and the catch opens the web store page instead. For example,
                                    // on a device without a store app, the second intent opens the
                                    // listing in a browser.
                                    try {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=home.solo.launcher.free")));
                                    } catch (ActivityNotFoundException e) {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=home.solo.launcher.free")));
                                    }

                                }
                            })
                            .setNegativeButton("No", null).show();
                }
            }
        });

        apusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the first handler; only the helper getter and the package id in
                // both store URIs differ.
                apusLauncher = LauncherHelper.getApusLauncher();
                installed = LauncherHelper.applyTheme(apusLauncher, ThemesApply.this, getPackageName());
                if(!installed){
                    dialogBuilder.setTitle("launcher not installed")
                            .setMessage("You have to install APUS launcher from Google play in order " +
                                    "to apply this theme. Do you want to install APUS launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=com.apusapps.launcher")));
                                    } catch (ActivityNotFoundException e) {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=com.apusapps.launcher")));
                                    }

                                }
                            })
                            .setNegativeButton("No", null).show();
                }
            }
        });


        goLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow again; the package id in both the market and web URIs must match the
                // one checked for this row in the label section above.
                goLauncher = LauncherHelper.getGoLauncher();
                installed = LauncherHelper.applyTheme(goLauncher, ThemesApply.this, getPackageName());
                if(!installed){
                    dialogBuilder.setTitle("launcher not installed")
                            .setMessage("You have to install GO launcher from Google play in order " +
                                    "to apply this theme. Do you want to install GO launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=com.gau.go.launcherex")));
                                    } catch (ActivityNotFoundException e) {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=com.gau.go.launcherex")));
                                    }

                                }
                            })
                            .setNegativeButton("No", null).show();
                }
            }
        });

        apexLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow; this handler also sets cancelable on the shared builder, so later
                // dialogs keep that setting.
                apexLauncher = LauncherHelper.getApexLauncher();
                installed = LauncherHelper.applyTheme(apexLauncher, ThemesApply.this, getPackageName());
                if(!installed){
                    dialogBuilder.setTitle("launcher not installed")
                            .setMessage("You have to install Apex launcher from Google play in order " +
                                    "to apply this theme. Do you want to install Apex launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=com.anddoes.launcher")));
                                    } catch (ActivityNotFoundException e) {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=com.anddoes.launcher")));
                                    }

                                }
                            })
                            .setNegativeButton("No", null).show();
                }
            }
        });

        novaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the other handlers, with this launcher's getter and package id.
                novaLauncher = LauncherHelper.getNovaLauncher();
                installed = LauncherHelper.applyTheme(novaLauncher, ThemesApply.this, getPackageName());
                if(!installed){
                    dialogBuilder.setTitle("launcher not installed")
                            .setMessage("You have to install Nova launcher from Google play in order " +
                                    "to apply this theme. Do you want to install Nova launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=com.teslacoilsw.launcher")));
                                    } catch (ActivityNotFoundException e) {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=com.teslacoilsw.launcher")));
                                    }

                                }
                            })
                            .setNegativeButton("No", null).show();
                }
            }
        });
        adwLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the other handlers, with this launcher's getter and package id.
                adwLauncher = LauncherHelper.getAdwLauncher();
                installed = LauncherHelper.applyTheme(adwLauncher, ThemesApply.this, getPackageName());
                if(!installed){
                    dialogBuilder.setTitle("launcher not installed")
                            .setMessage("You have to install ADW launcher from Google play in order " +
                                    "to apply this theme. Do you want to install ADW launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=org.adw.launcher")));
                                    } catch (ActivityNotFoundException e) {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=org.adw.launcher")));
                                    }

                                }
                            })
                            .setNegativeButton("No", null).show();
                }
            }
        });

        smartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the other handlers, with this launcher's getter and package id.
                smartLauncher = LauncherHelper.getSmartLauncher();
                installed = LauncherHelper.applyTheme(smartLauncher, ThemesApply.this, getPackageName());
                if(!installed){
                    dialogBuilder.setTitle("launcher not installed")
                            .setMessage("You have to install Smart launcher from Google play in order " +
                                    "to apply this theme. Do you want to install Smart launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=ginlemon.flowerfree")));
                                    } catch (ActivityNotFoundException e) {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=ginlemon.flowerfree")));
                                    }

                                }
                            })
                            .setNegativeButton("No", null).show();
                }
            }
        });

        cLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the other handlers; this is the last of the eight rows wired in
                // onCreate.
                cLauncher = LauncherHelper.getCLauncher();
                installed = LauncherHelper.applyTheme(cLauncher, ThemesApply.this, getPackageName());
                if(!installed){
                    dialogBuilder.setTitle("launcher not installed")
                            .setMessage("You have to install C launcher from Google play in order " +
                                    "to apply this theme. Do you want to install C launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=com.cma.launcher.lite")));
                                    } catch (ActivityNotFoundException e) {
                                        ThemesApply.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=com.cma.launcher.lite")));
                                    }

                                }
                            })
                            .setNegativeButton("No", null).show();
                }
            }
        });

    }

    /**
     * The last ad stored by the loaded-listener is handled here before the activity tears down; if
     * no ad ever arrived, the field is null and the call is skipped.
     */
    @Override
    protected void onDestroy() {
        // The loaded ad holds its resources until it is destroyed, so it goes with the screen.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
