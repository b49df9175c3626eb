package com.galvino.firescript.summerlivewebcams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomAdapterTest {

    @Test
    public void tappingARowsNameOrIconLoadsItsCameraAndHidesTheList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        CustomAdapter adapter = new CustomAdapter(activity, R.drawable.ic_action_name, new String[] {"North", "South"});
        String[] links2 = MainActivityTest.stringsIn(adapter, "links2");

        for (int id : new int[] {R.id.textView, R.id.imageView}) {
            activity.findViewById(R.id.cameras).performClick();
            MainActivity.myWebView.getSettings().setJavaScriptEnabled(false);

            adapter.getView(1, null, list).findViewById(id).performClick();

            assertEquals(links2[1], MainActivity.url);
            assertEquals(links2[1], shadowOf(MainActivity.myWebView).getLastLoadedUrl());
            assertEquals("CAM INFO: South", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
            assertTrue(MainActivity.myWebView.getSettings().getJavaScriptEnabled());
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.lista).getVisibility());
        }
    }
}
