/*
 * Builds one row per camera name for a list and ties each row to MainActivity's static views, so
 * picking a camera switches the shared WebView to that camera's stream. getView holds all the
 * behavior: it inflates a row, binds cameraNames[i], and attaches two identical click handlers
 * that capture i. A click writes MainActivity.url and MainActivity.textView, sets zoom and layout
 * options on MainActivity.myWebView, loads the address and hides MainActivity.lista. Those static
 * fields must already be set when a row is tapped, because the handlers use them directly with no
 * null checks.
 */
package com.galvino.firescript.summerlivewebcams;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter for the camera list: row i shows cameraNames[i] with a fixed icon, and tapping either
 * the name or the icon opens stream links2[i] in MainActivity's WebView.
 */
public class CustomAdapter extends BaseAdapter {
    /**
     * The Context given at construction; the constructor creates the inflater from it.
     */
    Context context;
    int iconId;
    Bitmap bitmap1;





    /**
     * Stream addresses matched to cameraNames by position, so entry k must stay at the same index
     * as the name for camera k. Reordering, inserting or removing one entry shifts every later row
     * to the wrong stream.
     */
    private String[] links2 = {

            "http://203.0.113.1/mjpg/video.mjpg?timestamp=1590355106026"
            , "http://203.0.113.2:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.3/mjpg/video.mjpg"
            , "http://203.0.113.4/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000"
            , "http://203.0.113.5:81/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.6:8080/mjpg/video.mjpg"
            , "http://203.0.113.7/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.8:1024/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.9/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.10:8083/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.11:81/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.12:8000/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.13:8080/mjpg/video.mjpg"
            , "http://203.0.113.14:8080/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000"
            , "http://203.0.113.15/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.16/mjpg/video.mjpg"
            , "http://203.0.113.17:86/mjpg/video.mjpg"
            , "http://203.0.113.18:8081/mjpg/video.mjpg"
            , "http://203.0.113.19:81/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.20/mjpg/video.mjpg"
            , "http://203.0.113.21:1024/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.22:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.23:8080/mjpg/video.mjpg"
            , "http://203.0.113.24:82/mjpg/video.mjpg"
            , "http://203.0.113.25:8080/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000"
            , "http://203.0.113.26/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.27:8080/mjpg/video.mjpg"
            , "http://203.0.113.28/mjpg/video.mjpg"
            , "http://203.0.113.29/mjpg/video.mjpg"
            , "http://203.0.113.30:8080/mjpg/video.mjpg"
            , "http://203.0.113.31/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.32/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.33/mjpg/video.mjpg"
            , "http://203.0.113.34:10000/mjpg/video.mjpg"
            , "http://203.0.113.35:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.36/mjpg/video.mjpg"
            , "http://203.0.113.37/mjpg/video.mjpg"
            , "http://203.0.113.38/mjpg/video.mjpg"
            , "http://203.0.113.39:8080/mjpg/video.mjpg"
            , "http://203.0.113.40/mjpg/video.mjpg"
            , "http://203.0.113.41:8080/mjpg/video.mjpg"
            , "http://203.0.113.42/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.43:81/mjpg/video.mjpg"
            , "http://203.0.113.17:84/mjpg/video.mjpg"
            , "http://203.0.113.44/GetData.cgi?CH=1"
            , "http://203.0.113.45/mjpg/video.mjpg"
            , "http://203.0.113.46/mjpg/video.mjpg"
            , "http://203.0.113.47:8080/mjpg/video.mjpg"
            , "http://203.0.113.48/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.49/mjpg/video.mjpg"
            , "http://203.0.113.50/mjpg/video.mjpg"
            , "http://203.0.113.51:82/mjpg/video.mjpg"
            , "http://203.0.113.51:81/mjpg/video.mjpg"
            , "http://203.0.113.52:5000/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.53/mjpg/video.mjpg"
            , "http://203.0.113.54:81/mjpg/video.mjpg"
            , "http://203.0.113.55/mjpg/video.mjpg"
            , "http://203.0.113.56/mjpg/video.mjpg"
            , "http://203.0.113.57:85/mjpg/video.mjpg"
            , "http://203.0.113.58/mjpg/video.mjpg"
            , "http://203.0.113.59/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000"
            , "http://203.0.113.60/mjpg/video.mjpg"
            , "http://203.0.113.61/mjpg/video.mjpg"
            , "http://203.0.113.62:8083/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.63/mjpg/video.mjpg"
            , "http://203.0.113.64/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.65/GetData.cgi?CH=1"
            , "http://203.0.113.66:8000/mjpg/video.mjpg"
            , "http://203.0.113.67:81/mjpg/video.mjpg"
            , "http://203.0.113.68/mjpg/video.mjpg"
            , "http://203.0.113.69/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.70/mjpg/video.mjpg"
            , "http://203.0.113.71:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.72:8080/mjpg/video.mjpg"
            , "http://203.0.113.73/mjpg/video.mjpg"
            , "http://203.0.113.74/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.75:8081/mjpg/video.mjpg"
            , "http://203.0.113.76/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.77/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.78:5000/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.79/mjpg/video.mjpg"
            , "http://203.0.113.80/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.81:89/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.82/mjpg/video.mjpg"
            , "http://203.0.113.83/mjpg/video.mjpg"
            , "http://203.0.113.84:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.85:8082/mjpg/video.mjpg"
            , "http://203.0.113.86/mjpg/video.mjpg"
            , "http://203.0.113.87/mjpg/video.mjpg"
            , "http://203.0.113.88:90/GetData.cgi?CH=1"
            , "http://203.0.113.89/mjpg/video.mjpg"
            , "http://203.0.113.90:81/mjpg/video.mjpg"
            , "http://203.0.113.91:8081/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.92/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"
            , "http://203.0.113.93/mjpg/video.mjpg"
            , "http://203.0.113.94/mjpg/video.mjpg"
            , "http://203.0.113.95/mjpg/video.mjpg"
            , "http://203.0.113.96:1024/mjpg/video.mjpg"
            , "http://203.0.113.97/mjpg/video.mjpg"
            , "http://203.0.113.98/mjpg/video.mjpg"
            , "http://203.0.113.99:81/mjpg/video.mjpg"
            , "http://203.0.113.100:8081/mjpg/video.mjpg"
            , "http://203.0.113.101/mjpg/video.mjpg"
            , "http://203.0.113.102:88/mjpg/video.mjpg"
            , "http://203.0.113.103/mjpg/video.mjpg"
            , "http://203.0.113.104/mjpg/video.mjpg"
            , "http://203.0.113.105/mjpg/video.mjpg"
            , "http://203.0.113.106/mjpg/video.mjpg"
            , "http://203.0.113.107/mjpg/video.mjpg"
            , "http://203.0.113.108/mjpg/video.mjpg"
            , "http://203.0.113.109:1024/mjpg/video.mjpg"
            , "http://203.0.113.110/mjpg/video.mjpg"
            , "http://203.0.113.111/mjpg/video.mjpg"
            , "http://203.0.113.112/mjpg/video.mjpg"
            , "http://203.0.113.113/mjpg/video.mjpg"
            , "http://webcam-a.example/axis-cgi/mjpg/video.cgi"
            , "http://webcam-b.example:81/axis-cgi/mjpg/video.cgi"
    };


    /**
     * Display names kept in step with links2 by index; the adapter holds the caller's array
     * itself, so later changes to that array show up when rows are rebuilt.
     */
    String[] cameraNames;
    /**
     * Created once in the constructor and reused by every getView call to inflate rows.
     */
    LayoutInflater inflater;

    /**
     * cameraNames decides how many rows there are. It must not be null and must not be longer
     * than links2, or tapping a row past the end of links2 throws ArrayIndexOutOfBoundsException.
     */
    public CustomAdapter(Context context, int iconId, String[] cameraNames) {
        this.context = context;
        this.iconId = iconId;
        this.cameraNames = cameraNames;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list asks this for how many positions to pass to getView, so i in getView runs from 0 to
     * cameraNames.length - 1.
     */
    @Override
    public int getCount() {
        return cameraNames.length;
    }

    /**
     * Every position returns null, so callers of getItem get no data object; rows are matched to
     * streams only through the index i captured in getView.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart; BaseAdapter's default hasStableIds is
     * false, which is not overridden here.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Ignores the recycled view argument and inflates a new row for every position, so scrolling
     * builds new views each time; i is final so the anonymous listeners below can read the row's
     * position when clicked.
     */
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Inflating with a null root leaves the view unattached and ignores the layout root's own
        // layout_* attributes; the caller of getView attaches the returned view.
        view = inflater.inflate(R.layout.cumtom_spinner_items, null);
        ImageView icon = view.findViewById(R.id.imageView);
        TextView names = view.findViewById(R.id.textView);
        // Every row shows the same drawable resource.
        icon.setImageResource(R.drawable.ic_action_name);


        // Row i shows cameraNames[i]; for example position 3 shows the fourth name and, when
        // clicked, opens links2[3].
        names.setText(cameraNames[i]);
        // Clicks on the name run this handler; the icon handler below repeats the same steps, so
        // both must be changed together or name taps and icon taps will behave differently.
        names.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Records the chosen address in MainActivity's static url before loading, so it
                // names the last row clicked whether or not the stream then loads.
                MainActivity.url = links2[i];
                // Label text is the prefix plus the name, e.g. a row named Harbor gives CAM INFO:
                // Harbor.
                MainActivity.textView.setText("CAM INFO: "+cameraNames[i]);
                // These settings are reapplied on every click and set before loadUrl, so the new
                // page is laid out with them.
                MainActivity.myWebView.getSettings().setJavaScriptEnabled(true);
                MainActivity.myWebView.getSettings().setBuiltInZoomControls(true);
                // Initial scale is a percentage; 1 asks for the smallest zoom, so together with
                // wide viewport and overview mode the stream image starts zoomed out to fit the
                // view's width.
                MainActivity.myWebView.setInitialScale(1);
                MainActivity.myWebView.getSettings().setLoadWithOverviewMode(true);
                MainActivity.myWebView.getSettings().setUseWideViewPort(true);
                MainActivity.myWebView.getSettings().setLoadWithOverviewMode(true);
                MainActivity.myWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
                // SINGLE_COLUMN moves page content into one column the width of the view.
                MainActivity.myWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

                // Loads the same index that was stored in url, so url and the shown page match.
                MainActivity.myWebView.loadUrl(links2[i]);
                // Hides the camera list once the load has started; INVISIBLE keeps the list's
                // layout space, unlike GONE.
                MainActivity.lista.setVisibility(View.INVISIBLE);
            }
        });


        // Same steps as the name handler, so a tap on either part of a row opens the same stream.
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.url = links2[i];
                MainActivity.textView.setText("CAM INFO: "+cameraNames[i]);
                MainActivity.myWebView.getSettings().setJavaScriptEnabled(true);
                MainActivity.myWebView.getSettings().setBuiltInZoomControls(true);
                MainActivity.myWebView.setInitialScale(1);
                MainActivity.myWebView.getSettings().setLoadWithOverviewMode(true);
                MainActivity.myWebView.getSettings().setUseWideViewPort(true);
                MainActivity.myWebView.getSettings().setLoadWithOverviewMode(true);
                MainActivity.myWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
                MainActivity.myWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

                MainActivity.myWebView.loadUrl(links2[i]);
                MainActivity.lista.setVisibility(View.INVISIBLE);
            }
        });

        // The returned row holds both listeners, each keeping this adapter and position i, so they
        // live as long as the row view.
        return view;
    }
}
