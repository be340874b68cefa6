/*
 * Home screen that shows a banner ad and offers share, more-apps and two navigation buttons that
 * start the two and three activities, plus bell and shankh icons that play short sounds. The
 * bellPlayer and shankhPlayer fields are shared state read by every click handler. Each handler
 * that leaves the screen first stops and rebuilds whichever player is playing, so no sound carries
 * over. Each icon toggles its own sound and stops the other one first. onDestroy frees the banner
 * and both players.
 */
package zallenex.allchalisa.sangrah;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class MainActivity extends AppCompatActivity {

    public Button moreAppsButton;
    public Button chalisaButton;
    public Button aartiButton;
    public Button shareButton;
    public ImageView bellIcon;
    public ImageView shankhIcon;
    public AdView adView;
    /**
     * The handlers below release and replace these players, so they read the fields at click time.
     * Any code that kept an older reference would be touching a released player.
     */
    public MediaPlayer shankhPlayer ;
    public MediaPlayer bellPlayer ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initializes the Audience Network SDK before the banner below is created and loaded.
        AudienceNetworkAds.initialize(this);
        shareButton = findViewById(R.id.buttonshare);
        moreAppsButton = findViewById(R.id.buttonmoreapps);
        // Both players are created once here. The icon and leave handlers replace a player after
        // stopping it, because a stopped MediaPlayer cannot start again until it is prepared.
        bellPlayer = MediaPlayer.create(MainActivity.this, R.raw.bell);
        shankhPlayer = MediaPlayer.create(MainActivity.this, R.raw.shankh);
        chalisaButton = findViewById(R.id.button70);
        aartiButton = findViewById(R.id.button80);
        bellIcon = findViewById(R.id.ivbell);
        shankhIcon = findViewById(R.id.ivshankh);
        // The 50 dp banner is created here, added to the banner container, and only then asked to
        // load, in that order.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);


        LinearLayout adContainer = findViewById(R.id.banner_containermain);


        adContainer.addView(adView);

        // Only load errors are acted on, shown as a long Toast with the SDK's message. The other
        // callbacks are left empty.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Toast.makeText(
                        MainActivity.this,
                        "Error: " + adError.getErrorMessage(),
                        Toast.LENGTH_LONG)
                        .show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Request an ad
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());


        // Silences any playing sound, then offers the app link through the system share chooser.
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only a playing player is stopped and replaced. One that is idle or has finished
                // is left as is and can still be started.
                if( bellPlayer.isPlaying())
                {

                    bellPlayer.stop();
                    bellPlayer.release();
                    bellPlayer = MediaPlayer.create(MainActivity.this, R.raw.bell);

                }
                if(shankhPlayer.isPlaying())
                {

                    shankhPlayer.stop();
                    shankhPlayer.release();
                    shankhPlayer = MediaPlayer.create(MainActivity.this, R.raw.shankh);

                }
                // Builds a plain-text send with a subject and a Play Store link made from the
                // package name. The chooser titled Share via lets the user pick the target app.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,  "Aarti Chalisa Sangrah");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Download Aarti Chalisa Sangrah App http://play.google.com/store/apps/details?id=" + "zallenex.allchalisa.sangrah");
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
        });


        // Does the same stop-and-rebuild of both sounds as sharing, then opens the developer's
        // Play Store listing in whatever app handles that URL.
        moreAppsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if( bellPlayer.isPlaying())
                {

                    bellPlayer.stop();
                    bellPlayer.release();
                    bellPlayer = MediaPlayer.create(MainActivity.this, R.raw.bell);

                }
                if(shankhPlayer.isPlaying())
                {  shankhPlayer.stop();
                    shankhPlayer.release();
                    shankhPlayer = MediaPlayer.create(MainActivity.this, R.raw.shankh);

                }

                Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( "https://play.google.com/store/apps/dev?id=0000000000000000000" ) );
                startActivity( browse );

            }
        });


        // Stops any playing sound the same way as the other buttons, then starts the two activity.
        chalisaButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if( bellPlayer.isPlaying())
                { bellPlayer.stop();
                    bellPlayer.release();
                    bellPlayer = MediaPlayer.create(MainActivity.this, R.raw.bell);


                }

                if(shankhPlayer.isPlaying())
                {

                    shankhPlayer.stop();
                    shankhPlayer.release();
                    shankhPlayer = MediaPlayer.create(MainActivity.this, R.raw.shankh);
                }

                Intent intent = new Intent(MainActivity.this, two.class);
                startActivity(intent);

            }
        });

        // Same as the chalisa button, but starts the three activity.
        aartiButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if( bellPlayer.isPlaying())
                {  bellPlayer.stop();
                    bellPlayer.release();
                    bellPlayer = MediaPlayer.create(MainActivity.this, R.raw.bell);


                }
                if(shankhPlayer.isPlaying())
                {  shankhPlayer.stop();
                    shankhPlayer.release();
                    shankhPlayer = MediaPlayer.create(MainActivity.this, R.raw.shankh);
                }

                Intent intent = new Intent(MainActivity.this, three.class);
                startActivity(intent);

            }
        });


        // Toggles the bell. A tap while it plays stops it and swaps in a fresh prepared player for
        // the next tap. Otherwise the shankh is stopped if playing and the bell starts. Example:
        // with the shankh playing, tapping the bell stops and rebuilds the shankh, then plays the
        // bell from the beginning.
        bellIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if(bellPlayer.isPlaying()) {
                    bellPlayer.stop();
                    bellPlayer.release();

                    bellPlayer = MediaPlayer.create(MainActivity.this, R.raw.bell);
                }
                else {
                    if (shankhPlayer.isPlaying()) {

                        shankhPlayer.stop();
                        shankhPlayer.release();
                        shankhPlayer = MediaPlayer.create(MainActivity.this, R.raw.shankh);
                    }
                    // A player that finished on its own is in the completed state, so start()
                    // plays the sound again from the beginning.
                    bellPlayer.start();
                }



            }
        });



        // Mirror of the bell handler with the roles swapped. Each icon stops the other sound
        // before starting its own, so the icons never leave both sounds playing.
        shankhIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if(shankhPlayer.isPlaying()) {
                    shankhPlayer.stop();
                    shankhPlayer.release();

                    shankhPlayer = MediaPlayer.create(MainActivity.this, R.raw.shankh);
                }
                else {
                    if( bellPlayer.isPlaying())
                    {  bellPlayer.stop();
                        bellPlayer.release();

                        bellPlayer = MediaPlayer.create(MainActivity.this, R.raw.bell);
                    }
                    shankhPlayer.start();
                }


            }
        });

    }

    /**
     * Destroys the banner and releases both players. The release calls act on whatever players the
     * fields currently hold, which the handlers update after every replacement.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        bellPlayer.release();
        shankhPlayer.release();
        super.onDestroy();
    }


}
