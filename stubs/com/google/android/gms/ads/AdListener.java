// Stand-in for the ads service's AdListener (not the real SDK): the callbacks an ad loader makes.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The load failed with the given error code. */
    public void a(int errorCode) {
    }

    /** An ad was loaded. */
    public void d() {
    }
}
