// Stand-in for the Google Mobile Ads SDK (not the real SDK): ads are answered on this machine, no network.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
