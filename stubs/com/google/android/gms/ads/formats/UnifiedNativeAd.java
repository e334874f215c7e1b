// Stand-in for the ads service's UnifiedNativeAd (not the real SDK): the assets of one native ad.
// Each text asset is null when the ad lacks it.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd {

    /** Destroys the ad. */
    public abstract void a();

    /** The advertiser. */
    public abstract String b();

    /** The body. */
    public abstract String c();

    /** The call to action. */
    public abstract String d();

    /** The headline. */
    public abstract String e();

    /** The icon. */
    public abstract Image f();

    /** The price. */
    public abstract String h();

    /** The star rating. */
    public abstract Double i();

    /** The store. */
    public abstract String j();

    public abstract VideoController k();

    public abstract static class Image {

        public abstract Drawable a();
    }

    public interface OnUnifiedNativeAdLoadedListener {

        void a(UnifiedNativeAd unifiedNativeAd);
    }
}
