package com.galvino.firescript.summerlivewebcams;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on this machine: Robolectric stands in for the phone and launches MainActivity as
 * the launcher would, then this prints what the screen shows. Run by the README's start command,
 * not by its test command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() {
        MainActivity activity = MainActivityTest.launch();
        System.out.println("CAM INFO line: " + MainActivityTest.text(activity));
        System.out.println("WebView loaded: " + shadowOf(MainActivity.myWebView).getLastLoadedUrl());
        System.out.println("Cameras in the list: " + ((ListView) activity.findViewById(R.id.list)).getCount());
    }
}
