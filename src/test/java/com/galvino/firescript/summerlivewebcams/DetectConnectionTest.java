/*
 * Drives DetectConnection.checkInternetConnection through the shadowed ConnectivityManager. It
 * checks that only an active network that is both available and connected counts as online. The
 * helper that sets the active network is also used by MainActivityTest to launch the app offline.
 */
package com.galvino.firescript.summerlivewebcams;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DetectConnectionTest {

    /**
     * Package-private so other tests can set the network before launching; null means there is no
     * active network.
     */
    static void setActiveNetwork(NetworkInfo active) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(active);
    }

    private static boolean connectedWith(NetworkInfo active) {
        setActiveNetwork(active);
        return DetectConnection.checkInternetConnection(RuntimeEnvironment.getApplication());
    }

    private static NetworkInfo network(boolean available, NetworkInfo.State state) {
        // Builds a Wi-Fi network with subtype 0; only its availability and state vary between the
        // cases.
        return ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, available, state);
    }

    @Test
    public void onlyAnActiveAvailableAndConnectedNetworkCounts() {
        assertTrue(connectedWith(network(true, NetworkInfo.State.CONNECTED)));
        assertFalse(connectedWith(null));
        assertFalse(connectedWith(network(false, NetworkInfo.State.CONNECTED)));
        assertFalse(connectedWith(network(true, NetworkInfo.State.DISCONNECTED)));
    }
}
