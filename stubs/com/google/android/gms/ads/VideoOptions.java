// Stand-in for the ads service's VideoOptions (not the real SDK): the stand-in serves no video, so
// the options are taken and not read.
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {

        /** Whether video starts muted. */
        public Builder a(boolean startMuted) {
            return this;
        }

        public VideoOptions a() {
            return new VideoOptions();
        }
    }
}
