/*
 * Shows live camera streams in a full-screen WebView. The user can pick a stream from a list of
 * place names or jump to a random one, with banner and interstitial ads around it. onCreate builds
 * the views, loads the startup stream, sets up the ads and wires the list so that a tapped row
 * loads the stream at the same index in links. The static WebView, TextView and list layout are
 * shared across instances and cleared in onDestroy. The other public methods take a View so they
 * can act as click handlers that show or hide the list, load a random camera or close the app.
 */
package com.galvino.firescript.summerlivewebcams;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Static so code outside this instance can reach the player, the info label and the list
     * panel; onDestroy sets them back to null only while this activity still owns them.
     */
    public static WebView myWebView;
    /**
     * Stream loaded by onCreate; the list and random handlers overwrite it with the last camera
     * chosen, and since it is static it survives activity recreation in the same process, so a new
     * onCreate reloads the last chosen camera instead of this initial one.
     */
    static String url= "http://203.0.113.1:81/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER";
    CustomAdapter customAdapter;
    private Button button;
    public static TextView textView;
    private AdView mAdView;
    public static LinearLayout lista;
    private InterstitialAd mInterstitialAd;
    ListView listView;
    /**
     * Number of random-camera presses, never reset; CamaraRandom compares it with fixed thresholds
     * to decide when to show the interstitial.
     */
    int randomPresses=0;
    int camerasLoaded=0;
    /**
     * Place names shown in the list and in the info label; entry i describes the camera at
     * links[i], so both arrays must keep the same length and order (53 entries each here), or a
     * tap or random pick shows the wrong name or indexes past the end.
     */
    public static String[] descripciones = new String[]{
            "Benidorm View-Spain",
            "Austurland, Hofn",
            "Saitama-Japan",
            "England, Norwich-UK",
            "Andalucia, Benahavis-Spain",
            "England, London-UK",
            "Victoria, Melbourne-Australia",
            "Lisboa, Lisbon-Portugal",
            "Noord-Holland, Amsterdam",
            "Bayern, Nuremberg-Germany",
            "Puglia, Bari-Italy",
            "Uppsala Lan, Uppsala-Sweden",
            "Texas, Houston-USA",
            "New Jersey, Mount Laurel",
            "Toscana, Portoferraio-Italy",
            "Lombardia, Brescia-Italy",
            "Geneve, Geneva-Switzerland",
            "Overijssel, Zwolle-Netherlands",
            "Piemonte, Torino-Italy",
            "Taipei, Taipei-Taiwan",
            "New Hampshire, Hampton Beach-USA",
            "Pais Vasco, Urnieta-Spain",
            "Pais Vasco, Urnieta-Spain",
            "Massachusetts, Fairhaven-USA",
            "Emilia-Romagna, Modena-Italy",
            "Catalonia, Nou Barris-Spain",
            "Tokyo, Tokyo-Japan",
            "Illinois, Chicago-USA",
            "Toscana, Viareggio-Italy",
            "Moscow City, Moscow-Russia",
            "Baja California Sur, San Jose Del Cabo",
            "Florida, Orlando-USA",
            "Sardegna, Olbia-Italy",
            "Bretagne, Ploemeur-France",
            "Lazio, Rome-Italy",
            "Emilia-Romagna, Cesena-Italy",
            "Emilia-Romagna, Imola-Italy",
            "Hotel Miramar-Spain",
            "Morelos, Tlalnepantla-Mexico",
            "Hawaii, Honolulu",
            "Zeeland, Renesse-Netherlands",
            "Rhode Island, Coventry-USA",
            "Jalisco, Puerto Vallarta-Mexico",
            "Rhode Island, Providence-USA",
            "North Dakota, New England-UK",
            "Basse-Normandie, Saint-Amand",
            "England, Swindon-UK",
            "Alabama, Daphne-USA",
            "Florida, Orlando-USA",
            "Piemonte, Torino-Italy",
            "England, Solihull-UK",
            "Florida, Orlando-USA",
            "Ile-De-France, Puteaux"

    };


    /**
     * Stream addresses indexed in step with descripciones; they use several different stream
     * paths, and every one is loaded as a plain page in the WebView.
     */
    private String[] links = {
            "http://203.0.113.2/mjpg/video.mjpg",
            "http://203.0.113.3:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.4/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000",
            "http://203.0.113.5:8080/mjpg/video.mjpg",
            "http://203.0.113.6:1024/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.7:8080/mjpg/video.mjpg",
            "http://203.0.113.8:8080/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000",
            "http://203.0.113.9/mjpg/video.mjpg",
            "http://203.0.113.10:8081/mjpg/video.mjpg",
            "http://203.0.113.11:81/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.12:1024/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.13:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.14/mjpg/video.mjpg",
            "http://203.0.113.15:8080/mjpg/video.mjpg",
            "http://203.0.113.16/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.17/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.18/mjpg/video.mjpg",
            "http://203.0.113.19:10000/mjpg/video.mjpg",
            "http://203.0.113.20/mjpg/video.mjpg",
            "http://203.0.113.21/GetData.cgi?CH=1",
            "http://203.0.113.22/mjpg/video.mjpg",
            "http://203.0.113.23:82/mjpg/video.mjpg",
            "http://203.0.113.23:81/mjpg/video.mjpg",
            "http://203.0.113.24/mjpg/video.mjpg",
            "http://203.0.113.25:85/mjpg/video.mjpg",
            "http://203.0.113.26/mjpg/video.mjpg",
            "http://203.0.113.27/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000",
            "http://203.0.113.28/mjpg/video.mjpg",
            "http://203.0.113.29/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.30/GetData.cgi?CH=1",
            "http://203.0.113.31:8000/mjpg/video.mjpg",
            "http://203.0.113.32/mjpg/video.mjpg",
            "http://203.0.113.33:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.34:8080/mjpg/video.mjpg",
            "http://203.0.113.35/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.36/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.37:89/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.38:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.39/mjpg/video.mjpg",
            "http://203.0.113.40/mjpg/video.mjpg",
            "http://203.0.113.41:8081/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
            "http://203.0.113.42/mjpg/video.mjpg",
            "http://203.0.113.43/mjpg/video.mjpg",
            "http://203.0.113.44/mjpg/video.mjpg",
            "http://203.0.113.45/mjpg/video.mjpg",
            "http://203.0.113.46:8081/mjpg/video.mjpg",
            "http://203.0.113.47/mjpg/video.mjpg",
            "http://203.0.113.48:88/mjpg/video.mjpg",
            "http://203.0.113.49/mjpg/video.mjpg",
            "http://203.0.113.50/mjpg/video.mjpg",
            "http://203.0.113.51:1024/mjpg/video.mjpg",
            "http://203.0.113.52/mjpg/video.mjpg",
            "http://203.0.113.53/mjpg/video.mjpg"

    };

    int diferent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // no title bar
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView adds content, otherwise
        // Android throws; FLAG_FULLSCREEN also hides the status bar.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
       textView= findViewById(R.id.textView);
        lista=findViewById(R.id.lista);

        // Stored in the static field; the code below looks up the same view again by id wv1 into
        // local variables.
        myWebView = findViewById(R.id.wv1);
        WebViewClient yourWebClient = new WebViewClient() {
            // you tell the webclient you want to catch when a url is about to load
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the address in the same view and returning true keeps redirects and
                // links inside the WebView instead of handing them to a browser app; url here is
                // the parameter, not the static field.
                view.loadUrl(url);
                return true;
            }
        };
        // When the check reports no connection, only a toast appears and the WebView stays empty;
        // the ads and the list are still set up below, so the user can retry by tapping a row or
        // the random button.
        if (!DetectConnection.checkInternetConnection(MainActivity.this)) {

            Toast.makeText(getApplicationContext(), "No Internet!", Toast.LENGTH_SHORT).show();

        } else {
            WebView myWebView = findViewById(R.id.wv1);
            WebSettings settings = myWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            // Scale 1 together with wide viewport and overview mode makes the WebView start zoomed
            // out, so a camera image wider than the screen fits its width; built-in zoom lets the
            // user enlarge it.
            myWebView.setInitialScale(1);
            myWebView.getSettings().setLoadWithOverviewMode(true);
            myWebView.getSettings().setUseWideViewPort(true);
            myWebView.getSettings().setLoadWithOverviewMode(true);
            myWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            myWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            myWebView.setWebViewClient(yourWebClient);

            // Loads the static url, which is the initial stream on first launch or the last chosen
            // one after recreation.
            myWebView.loadUrl(url);

        }

        // Ads are initialized with the app id before the banner and interstitial requests are
        // built.
        MobileAds.initialize(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

         mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);

        // The ad unit id must be set before loadAd; the interstitial is loaded once here, and
        // CamaraRandom shows it only when isLoaded reports true.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


       mInterstitialAd.loadAd(new AdRequest.Builder().build());



        listView = findViewById(R.id.list);
        // Built from descripciones, so a row's position is also its index into links.
        CustomAdapter3 customAdapter = new CustomAdapter3(getApplicationContext(),R.drawable.ic_action_name, descripciones);
        listView.setAdapter(customAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Same client and settings as in onCreate, reapplied on each tap before loading.
                WebViewClient yourWebClient2 = new WebViewClient() {
                    // you tell the webclient you want to catch when a url is about to load
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                };
                if (!DetectConnection.checkInternetConnection(MainActivity.this)) {

                    Toast.makeText(getApplicationContext(), "No Internet!", Toast.LENGTH_SHORT).show();

                } else {

                    WebView myWebView = findViewById(R.id.wv1);
                    WebSettings settings = myWebView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setBuiltInZoomControls(true);
                    myWebView.setInitialScale(1);
                    myWebView.getSettings().setLoadWithOverviewMode(true);
                    myWebView.getSettings().setUseWideViewPort(true);
                    myWebView.getSettings().setLoadWithOverviewMode(true);
                    myWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
                    myWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    myWebView.setWebViewClient(yourWebClient2);

                    // Example: tapping the third row (position 2) stores links[2] in url, labels
                    // the view with descripciones[2] and loads that stream.
                    camerasLoaded++;
                    url=links[position];
                    textView.setText("CAM INFO: " +descripciones[position]);
                    myWebView.loadUrl(links[position]);
                }

                // The list panel is hidden after every tap, even when nothing loaded because the
                // device was offline.
                lista.setVisibility(View.INVISIBLE);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static views hold this activity, so they are released with it, unless a newer
        // MainActivity has already put its own views there.
        if (lista == findViewById(R.id.lista)) {
            myWebView = null;
            textView = null;
            lista = null;
        }
    }



    /**
     * Shows the camera list panel over the player, and atraslista below hides it again; both use
     * the static lista, so they must not run after onDestroy has cleared it.
     */
    public void ensenarlista(View view)
    {
        lista.setVisibility(View.VISIBLE);


    }
    public void atraslista(View view)
    {
        lista.setVisibility(View.INVISIBLE);

    }
    /**
     * Loads a random camera and, on selected press counts, shows the interstitial ad.
     */
    public void CamaraRandom(View view){
        // Counted before the connection check, so presses made while offline still move toward the
        // ad thresholds.
        randomPresses=randomPresses+1;
        // Example: the fifth press shows the ad if it has loaded, and the sixth does not; after
        // the 190th press no count matches, so the ad is not shown again from here.
        if(randomPresses==5|| randomPresses==25 || randomPresses==60|| randomPresses==95|| randomPresses==150|| randomPresses==190) {

            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                // A missed threshold is not retried; the next chance comes at the next threshold.
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }

        WebViewClient yourWebClient2 = new WebViewClient() {
            // you tell the webclient you want to catch when a url is about to load
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        };

        //AQUI EMPIEZA REPRODUCCION DE CAMARA
        if (!DetectConnection.checkInternetConnection(MainActivity.this)) {

            Toast.makeText(getApplicationContext(), "No Internet!", Toast.LENGTH_SHORT).show();

        } else {

            WebView myWebView = findViewById(R.id.wv1);
            WebSettings settings = myWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            myWebView.setInitialScale(1);
            myWebView.getSettings().setLoadWithOverviewMode(true);
            myWebView.getSettings().setUseWideViewPort(true);
            myWebView.getSettings().setLoadWithOverviewMode(true);
            myWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            myWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            myWebView.setWebViewClient(yourWebClient2);

            // Picks an index from 0 to links.length - 1 (0 to 52 here) and uses it for both
            // arrays; the camera already showing may be picked again.
            int rand= new Random().nextInt(links.length);
            // camerasLoaded counts every camera loaded from the list or at random. It is logged below.
            camerasLoaded++;
            url=links[rand];
            textView.setText("CAM INFO: " +descripciones[rand]);

            Log.e("NUMERO", ""+ camerasLoaded);
            myWebView.loadUrl(url);


        }
        }
    //TERMINA REPRODUCCION CAMARA

        //metodo para salir
    public void salir (View v){
        finish();
        // finish closes the activity, then System.exit(0) ends the whole process, so static state
        // such as url starts from its initial value on the next launch.
        System.exit(0);
    }

}
