/*
 * Launches MainActivity under Robolectric and checks, through its views and shadows, what a user
 * sees and does. It covers the full-screen start with a camera loaded, showing and hiding the
 * list, and picking or randomly loading a camera. It also covers the interstitial count, offline
 * toasts, exit, and how destroying an activity clears the static views. The package-private
 * helpers here are reused by CustomAdapterTest.
 */
package com.galvino.firescript.summerlivewebcams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This is the exact message expected once the random button is pressed while no interstitial
     * is loaded.
     */
    private static final String LOG_NOT_LOADED = "The interstitial wasn't loaded yet.";

    /**
     * setup() runs the activity through create, start and resume and makes it visible, so its
     * views and click listeners are ready.
     */
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads a private String[] field by reflection; it throws if the field is absent, and the cast
     * fails if the field holds another type.
     */
    static String[] stringsIn(Object owner, String field) throws Exception {
        Field declared = owner.getClass().getDeclaredField(field);
        declared.setAccessible(true);
        return (String[]) declared.get(owner);
    }

    /**
     * Returns null while the WebView has loaded nothing, which the offline test relies on.
     */
    private static String loaded(MainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.wv1)).getLastLoadedUrl();
    }

    static String text(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    static int listVisibility(MainActivity activity) {
        return activity.findViewById(R.id.lista).getVisibility();
    }

    /**
     * Builds the row through the adapter and clicks it at that position with row id 0.
     */
    private static void pick(MainActivity activity, int position) {
        ListView list = activity.findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    @Test
    public void startShowsTheStartupCameraFullScreenWithTheCameraList() {
        // The static url is read before launch, so the check shows the WebView loads whatever
        // address the class held at start.
        String startup = MainActivity.url;
        MainActivity activity = launch();

        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNull(activity.getSupportActionBar());
        WebView webView = activity.findViewById(R.id.wv1);
        assertEquals(startup, shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getWebViewClient());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertEquals(View.INVISIBLE, listVisibility(activity));

        ListView list = activity.findViewById(R.id.list);
        // The list shows one row per description, and row 2 pairs its description with the shared
        // icon.
        assertEquals(MainActivity.descripciones.length, list.getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals(MainActivity.descripciones[2], ((TextView) row.findViewById(R.id.textView)).getText());
        assertEquals(R.drawable.ic_action_name,
                shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void camerasButtonShowsTheListAndBackHidesItKeepingTheCamera() {
        MainActivity activity = launch();
        // Captures what launch loaded, so opening and closing the list can be shown to leave it
        // unchanged.
        String camera = loaded(activity);

        activity.findViewById(R.id.cameras).performClick();
        assertEquals(View.VISIBLE, listVisibility(activity));

        activity.findViewById(R.id.back).performClick();
        assertEquals(View.INVISIBLE, listVisibility(activity));
        assertEquals(camera, loaded(activity));
        assertEquals(camera, MainActivity.url);
    }

    @Test
    public void pickingARowLoadsThatCameraAndHidesTheList() throws Exception {
        MainActivity activity = launch();
        String[] links = stringsIn(activity, "links");
        activity.findViewById(R.id.cameras).performClick();

        // Position 7 must match both the private links array and descripciones at the same index.
        pick(activity, 7);

        assertEquals(links[7], MainActivity.url);
        assertEquals(links[7], loaded(activity));
        assertEquals("CAM INFO: " + MainActivity.descripciones[7], text(activity));
        assertEquals(View.INVISIBLE, listVisibility(activity));
    }

    @Test
    public void randomLoadsACameraWhoseNameAndAddressShareOneIndex() throws Exception {
        MainActivity activity = launch();
        String[] links = stringsIn(activity, "links");

        activity.findViewById(R.id.random).performClick();

        // The choice is random, so the test finds the loaded address in links and uses that index
        // to check the url and the description together.
        int index = Arrays.asList(links).indexOf(loaded(activity));
        assertTrue(index >= 0);
        assertEquals(links[index], MainActivity.url);
        assertEquals("CAM INFO: " + MainActivity.descripciones[index], text(activity));
    }

    @Test
    public void interstitialIsShownOnTheFifthPressAndIsUsedUpByTheTwentyFifth() {
        MainActivity activity = launch();
        View random = activity.findViewById(R.id.random);

        for (int press = 1; press <= 24; press++) {
            random.performClick();
        }
        // Loaded at the start, the interstitial was shown on the 5th press, so nothing was logged.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());

        // The 25th press is the first to find nothing loaded, and it logs exactly once.
        random.performClick();
        assertEquals(1, ShadowLog.getLogsForTag("TAG").size());
        assertEquals(LOG_NOT_LOADED, ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void offlineTheStartRandomAndPickOnlyToastAndThePickStillHidesTheList() {
        // Clearing the active network before launch makes the start itself take the offline path.
        DetectConnectionTest.setActiveNetwork(null);
        MainActivity activity = launch();
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast());
        assertNull(loaded(activity));
        String camera = MainActivity.url;

        activity.findViewById(R.id.random).performClick();
        // Each offline action adds one toast: the start makes the first, the random press the
        // second and the pick the third.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(loaded(activity));

        activity.findViewById(R.id.cameras).performClick();
        pick(activity, 3);
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(loaded(activity));
        assertEquals(camera, MainActivity.url);
        // Offline, the pick leaves both the url and an empty info line, yet still hides the list.
        assertEquals("", text(activity));
        assertEquals(View.INVISIBLE, listVisibility(activity));
    }

    @Test
    public void destroyingAnActivityReleasesItsViewsButLeavesANewerOnesInPlace() {
        ActivityController<MainActivity> older = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<MainActivity> newer = Robolectric.buildActivity(MainActivity.class).setup();

        // Destroying the older activity must not clear the statics the newer one set, which the
        // working click on the newer list shows.
        older.pause().stop().destroy();
        newer.get().findViewById(R.id.cameras).performClick();
        assertEquals(View.VISIBLE, listVisibility(newer.get()));

        newer.pause().stop().destroy();
        assertNull(MainActivity.myWebView);
        assertNull(MainActivity.textView);
        assertNull(MainActivity.lista);
    }

    /**
     * An unchecked SecurityException that carries the exit status, so it can escape checkExit and
     * be told apart from other exceptions.
     */
    private static class ExitCalled extends SecurityException {
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }

    @Test
    public void exitFinishesTheActivityAndEndsTheProcessWithStatusZero() {
        MainActivity activity = launch();
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // checkPermission allows everything, so installing this manager and the rest of the
            // test go through; only exit is stopped.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }
        });
        try {
            activity.findViewById(R.id.exit).performClick();
            fail("System.exit was not called");
        } catch (RuntimeException e) {
            // The ExitCalled may arrive wrapped by the click handling, so the cause chain is
            // walked until it is found.
            Throwable cause = e;
            while (!(cause instanceof ExitCalled)) {
                cause = cause.getCause();
            }
            assertEquals(0, ((ExitCalled) cause).status);
        } finally {
            // Puts the previous manager back so exit and permission checks behave normally after
            // this test.
            System.setSecurityManager(previous);
        }
        // Finishing is checked after the blocked exit, so the click must have finished the
        // activity before it reached exit.
        assertTrue(activity.isFinishing());
    }
}
