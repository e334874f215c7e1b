// Stand-in for the ads service's VideoController (not the real SDK): the controller of an ad's
// video. The ads this stand-in serves carry none.
package com.google.android.gms.ads;

public class VideoController {

    /** Whether the ad has video content. */
    public boolean a() {
        return false;
    }

    /** Registers callbacks for the video's lifecycle; without video there are none to make. */
    public void a(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {

        /** The video ended. */
        public void a() {
        }
    }
}
