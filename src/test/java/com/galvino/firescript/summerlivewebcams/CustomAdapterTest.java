/*
 * Checks that a CustomAdapter row, built here with its own two names, reacts the same to a tap on
 * its name or on its icon. Either tap makes the activity's shared WebView load the adapter's
 * second address, names the camera on the info line, turns JavaScript on and hides the list.
 */
package com.galvino.firescript.summerlivewebcams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomAdapterTest {

    @Test
    public void tappingARowsNameOrIconLoadsItsCameraAndHidesTheList() throws Exception {
        MainActivity activity = MainActivityTest.launch();
        ListView list = activity.findViewById(R.id.list);
        CustomAdapter adapter = new CustomAdapter(activity, R.drawable.ic_action_name, new String[] {"North", "South"});
        // links2 is private, so it is read by reflection; its index 1 pairs with the name "South".
        String[] links2 = MainActivityTest.stringsIn(adapter, "links2");

        for (int id : new int[] {R.id.textView, R.id.imageView}) {
            activity.findViewById(R.id.cameras).performClick();
            // JavaScript is switched off before each tap, so the later check shows that the tap
            // itself turns it back on.
            MainActivity.myWebView.getSettings().setJavaScriptEnabled(false);

            adapter.getView(1, null, list).findViewById(id).performClick();

            assertEquals(links2[1], MainActivity.url);
            assertEquals(links2[1], shadowOf(MainActivity.myWebView).getLastLoadedUrl());
            assertEquals("CAM INFO: South", MainActivityTest.text(activity));
            assertTrue(MainActivity.myWebView.getSettings().getJavaScriptEnabled());
            assertEquals(View.INVISIBLE, MainActivityTest.listVisibility(activity));
        }
    }
}
