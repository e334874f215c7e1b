// Stand-in for the ads service's AdRequest (not the real SDK): a request that carries nothing the
// stand-in loader reads.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /** Registers a test device; the stand-in serves only test ads anyway. */
        public Builder b(String testDevice) {
            return this;
        }

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
