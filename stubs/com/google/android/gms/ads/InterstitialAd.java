// Stand-in for the mobile ads SDK, which can't be had here: it only lets the app's own code run.
package com.google.android.gms.ads;

import android.content.Context;

/** Ready once loadAd was called; show() uses the loaded ad up. It shows no ad content. */
public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
