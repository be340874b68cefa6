/*
 * Plays one bundled audio track with play, restart and pause buttons and a seek bar, and shows an
 * Audience Network banner plus a delayed interstitial. onCreate sets up the MediaPlayer, gives the
 * seek bar a max equal to the track length in milliseconds, starts loading both ads and installs
 * the listeners. The bar tracks playback through updateProgress, which reposts itself on
 * progressHandler once a second while audio plays, and user drags are sent back to the player. The
 * restart button can replace the mediaPlayer field, and every listener reads the field, so each
 * uses the current player. onPause pauses audio; onDestroy releases ads, pending callbacks and the
 * player.
 */
package zallenex.allchalisa.sangrah;

import app.ads.interstitial.ShowFourAdTask;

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

public class four extends AppCompatActivity {
    public MediaPlayer mediaPlayer;
    public SeekBar seekBar;
    public Button playButton;
    public Button restartButton;
    public Button pauseButton;
    public InterstitialAd interstitialAd;
    //for banner ads
    public AdView bannerAd;
    //for interstitial ads
    public Handler adHandler;
    public Handler progressHandler;
    public Runnable progressRunnable;
    public ProgressSyncThread progressSyncThread;
    public final String tag = four.class.getSimpleName();

    // navigating up behaves like pressing back
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //Thread to syncronize the seek bar during playing song
    public class ProgressSyncThread extends Thread{
        /**
         * Runs only once: after sleeping one second it writes the player position to the seek bar
         * a single time and ends. An interrupt from onDestroy during the sleep goes to the catch
         * and skips the write.
         */
        public void run(){
            try{
                seekBar = findViewById(R.id.seekBar40);
                Thread.sleep(1000);
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
            } catch(InterruptedException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the position in milliseconds to the bar, then, only while playing, posts a runnable
     * that calls this method again after 1000 ms, so it repeats once a second. It stops at the
     * first tick that finds the player not playing; e.g. paused at 90,000 ms, the next tick sets
     * 90,000 and posts nothing.
     */
    public void updateProgress() {
        seekBar.setProgress(mediaPlayer.getCurrentPosition());

        if (mediaPlayer.isPlaying()) {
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
        setContentView(R.layout.activity_four);
        setTitle("श्री शिव चालीसा");

        // Initialize the AudienceNetworkAds SDK
        AudienceNetworkAds.initialize(this);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        adHandler = new Handler();
        progressHandler = new Handler();

        playButton = findViewById(R.id.button30);
        restartButton = findViewById(R.id.button130);
        pauseButton = findViewById(R.id.button140);
        seekBar = findViewById(R.id.seekBar40);
        mediaPlayer = MediaPlayer.create(this, R.raw.shivchalisa);

        int time = mediaPlayer.getDuration();
        // With the max equal to the duration, progress means milliseconds; e.g. on a 400,000 ms
        // track, dragging to the end gives about 400,000. The player is idle here, so the call
        // below sets the start position and posts nothing.
        seekBar.setMax(time);

        updateProgress();

        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);


        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError ade) {
                Toast.makeText(four.this, "Error: " + ade.getErrorMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };


        //for interstitial ad
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(tag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(tag, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // postDelayed takes milliseconds, so the task built with this activity runs
                // 541,000 ms (9 minutes 1 second) after the interstitial loads, not after the
                // screen opens. onDestroy empties adHandler, so the task is dropped if the screen
                // closes sooner.
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
                //show the interstitial ad after a delay
                adHandler.postDelayed(new ShowFourAdTask(four.this), 541000);

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(tag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(tag, "Interstitial ad impression logged!");
            }
        };

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();

        interstitialAd.loadAd(loadAdConfig);

        LinearLayout adContainer = findViewById(R.id.banner_container4);
        adContainer.addView(bannerAd);
        AdView.AdViewLoadConfig bannerLoadAdConfig = bannerAd.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();
        bannerAd.loadAd(bannerLoadAdConfig);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags reach the player. The setProgress calls from updateProgress also
                // trigger this, with fromUser false, and are ignored, so the bar and player do not
                // feed back into each other.
                if (fromUser)
                    mediaPlayer.seekTo(progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // start picks up from the paused position, and updateProgress revives the seek bar
                // chain that ended at the pause.
                mediaPlayer.start();
                updateProgress();
            }
        });

        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop is called only while playing. The old player is released and replaced by a
                // new one from the same resource, so playback restarts at 0 ms.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(four.this, R.raw.shivchalisa);
                mediaPlayer.start();
                // Looping keeps isPlaying true across the end of the track, so the progress chain
                // continues. Only playback started here loops.
                mediaPlayer.setLooping(true);
                updateProgress();
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra updateProgress captures the paused position. With the player stopped,
                // it schedules no further tick.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    updateProgress();
                }
            }
        });

        progressSyncThread = new ProgressSyncThread();
        progressSyncThread.start();
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        progressSyncThread.interrupt();
        // Both handlers are cleared before the player is released, so neither a waiting progress
        // tick nor the delayed ad task can reach a released player.
        adHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onPause(){
        super.onPause();
        // The progress chain stops at its next tick since isPlaying is false. Playback does not
        // resume on return; the user presses play.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

}
