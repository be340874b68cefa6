/*
 * Plays one audio track with play, pause and restart buttons and a seek bar that follows the
 * playback position, and also shows a banner ad and an interstitial. updateProgress drives the
 * bar: it copies the current position and, while the player is playing, reposts itself on
 * progressHandler every second. For that reason each control that changes playback calls it,
 * either to restart or to end that loop. When the interstitial loads, a ShowEightAdTask is posted
 * on adHandler to show it much later. onPause pauses the audio, and onDestroy clears both handlers
 * before releasing the player.
 */
package zallenex.allchalisa.sangrah;

import app.ads.interstitial.ShowEightAdTask;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class eight extends AppCompatActivity {
    public Button playButton;
    public Button restartButton;
    public Button pauseButton;
    public SeekBar progressBar;
    /**
     * The restart button replaces this player, so the handlers and updateProgress read the field
     * at call time.
     */
    public MediaPlayer player;
    public AdView adView;
    public final String TAG = eight.class.getSimpleName();
    /**
     * Public so ShowEightAdTask can check and show it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Holds only the delayed interstitial show task and is cleared in onDestroy.
     */
    public Handler adHandler;
    public Handler progressHandler;
    public Runnable progressRunnable;
    public ProgressThread progressThread;

    /**
     * The action bar's up arrow behaves like back, and returning true marks the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * The bar's max is the track duration in ms, so positions map one to one: at 65000 ms into a
     * 300000 ms track the thumb sits at 65000. The repost happens only while playing, so the loop
     * ends by itself on the first tick after a pause, stop or end of track.
     */
    public void updateProgress() {
        progressBar.setProgress(player.getCurrentPosition());
        if (player.isPlaying()) {
             progressRunnable = new Runnable() {
                @Override
                public void run() {
                    updateProgress();
                }
            };
            progressHandler.postDelayed(progressRunnable, 1000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eight);
        setTitle("श्री विष्णु चालीसा");

        AudienceNetworkAds.initialize(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Both handlers are created on the main thread and so are bound to its looper. Their
        // runnables therefore run on the UI thread, where views can be updated.
        adHandler = new Handler();
        progressHandler = new Handler();

        playButton = findViewById(R.id.button800);
        restartButton = findViewById(R.id.button810);
        pauseButton = findViewById(R.id.button820);
        progressBar = findViewById(R.id.seekBar80);
        player = MediaPlayer.create(eight.this, R.raw.vishnujichalisa);
        // Max is taken from the prepared player before the first updateProgress call. That call
        // only places the thumb at 0 and schedules nothing, since nothing is playing yet.
        progressBar.setMax(player.getDuration());
        updateProgress();

        // The listener below decides when this ad is shown; nothing in onCreate shows it directly.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Set the listeners
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // 467000 ms is 7 min 47 s after load. By then the ad may be invalid or the screen
                // gone, which is why the task rechecks the ad and onDestroy removes it.
                adHandler.postDelayed(new ShowEightAdTask(eight.this), 467000);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        LinearLayout adContainer = findViewById(R.id.banner_container8);

        // The banner is attached to its container before its load request is made.
        adContainer.addView(adView);

        // Banner errors only show a long Toast; the other callbacks do nothing.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Toast.makeText(
                        eight.this,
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

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The setProgress call in updateProgress also fires this callback, with fromUser
                // false. Without this check, each tick would seek the player to the spot it is
                // already at.
                if (fromUser) {
                    // this is when actually seekbar has been seeked to a new
                    // position
                    player.seekTo(progress);
                }
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // start() resumes from the paused position, and updateProgress then begins a new
                // one-second loop.
                player.start();
                updateProgress();
            }
        });

        restartButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stops only if playing, then releases the player and builds a fresh prepared one,
                // which starts at 0. Unlike a player started by play, it loops until paused. The
                // seek bar max stays valid because the same track is reloaded.
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
                player = MediaPlayer.create(eight.this, R.raw.vishnujichalisa);
                player.start();
                player.setLooping(true);
                updateProgress();
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player.isPlaying()) {
                    // pause your media player
                    player.pause();
                    // Called after pausing so the bar shows the paused position. Because the
                    // player is no longer playing, this call schedules no further tick.
                    updateProgress();
                }
            }
        });

        progressThread = new ProgressThread();
        progressThread.start();

    }

    /**
     * Runs once on its own thread. It looks up the seek bar, waits one second, copies the current
     * position, then ends. An interrupt during the wait prints the stack trace and skips the
     * update.
     */
    public class ProgressThread extends Thread {

        @Override
        public void run() {
            try {

                progressBar = findViewById(R.id.seekBar80);
                Thread.sleep(1000);
                progressBar.setProgress(player.getCurrentPosition());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }


        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        progressThread.interrupt();
        // Pending callbacks on both handlers are removed before player.release(). This means a
        // queued updateProgress cannot call getCurrentPosition on a released player, and the
        // delayed ad task cannot run after the ads are destroyed.
        adHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);
        player.release();

        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();

        // Pauses the audio when the screen leaves the foreground. The class has no onResume, so
        // playback continues only when play is pressed, and the progress loop ends on its next
        // tick.
        if (player.isPlaying()) {
            player.pause();
        }

    }


}
