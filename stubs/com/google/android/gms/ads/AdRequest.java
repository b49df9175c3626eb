// Stand-in for the mobile ads SDK, which can't be had here: it only lets the app's own code run.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
