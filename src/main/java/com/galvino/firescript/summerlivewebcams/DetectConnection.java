/*
 * Checks, on each call, whether the system reports an active network that is both available and
 * connected.
 */
package com.galvino.firescript.summerlivewebcams;

import android.content.Context;
import android.net.ConnectivityManager;

public class DetectConnection {
    public static boolean checkInternetConnection(Context context) {

        ConnectivityManager con_manager = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);

        // The null check must come first: with no active network the later calls would throw.
        if (con_manager.getActiveNetworkInfo() != null && con_manager.getActiveNetworkInfo().isAvailable()
                && con_manager.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {

            return false;
        }
    }


}
