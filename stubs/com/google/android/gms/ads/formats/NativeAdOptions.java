// Stand-in for the ads service's NativeAdOptions (not the real SDK): taken by the loader and not
// read, since the stand-in serves no video.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {

    public static class Builder {

        public Builder a(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions a() {
            return new NativeAdOptions();
        }
    }
}
