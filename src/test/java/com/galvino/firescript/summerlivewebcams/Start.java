package com.galvino.firescript.summerlivewebcams;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("CAM INFO line: " + ((TextView) activity.findViewById(R.id.textView)).getText());
        System.out.println("WebView loaded: " + shadowOf(MainActivity.myWebView).getLastLoadedUrl());
        System.out.println("Cameras in the list: " + ((ListView) activity.findViewById(R.id.list)).getCount());
    }
}
