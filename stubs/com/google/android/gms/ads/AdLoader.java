// Stand-in for the ads service's AdLoader (not the real SDK). It reaches no network: each load
// serves one plain test ad, as the service does for a registered test device, handing it to the
// loaded-ad listener and then telling the AdListener, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Loads one ad for the request. */
    public void a(AdRequest request) {
        new Handler(builder.context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                builder.adLoadedListener.a(new TestAd());
                builder.adListener.d();
            }
        });
    }

    public static class Builder {

        private final Context context;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener;
        private AdListener adListener;

        /**
         * adUnitId is ignored in this stub, unlike the SDK's builder, which loads ads for that
         * unit.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder a(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener) {
            this.adLoadedListener = adLoadedListener;
            return this;
        }

        public Builder a(NativeAdOptions adOptions) {
            return this;
        }

        public Builder a(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader a() {
            return new AdLoader(this);
        }
    }

    /** The test ad: a headline, a body and a call to action, and no other asset or video. */
    private static class TestAd extends UnifiedNativeAd {

        @Override
        public void a() {
        }

        @Override
        public String b() {
            return null;
        }

        @Override
        public String c() {
            return "A native ad served for testing, with no network.";
        }

        @Override
        public String d() {
            return "Open";
        }

        @Override
        public String e() {
            return "Test ad";
        }

        @Override
        public Image f() {
            return null;
        }

        @Override
        public String h() {
            return null;
        }

        @Override
        public Double i() {
            return null;
        }

        @Override
        public String j() {
            return null;
        }

        @Override
        public VideoController k() {
            return new VideoController();
        }
    }
}
