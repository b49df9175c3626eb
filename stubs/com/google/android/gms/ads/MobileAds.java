// Stand-in for the mobile ads SDK, which can't be had here: it only lets the app's own code run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to set up: the stand-in serves no ads and makes no network calls. */
    public static void initialize(Context context, String applicationId) {
    }
}
