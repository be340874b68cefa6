/*
 * Plays the bundled track R.raw.suryadevaarti with play, restart and pause buttons and a seek bar,
 * and shows a banner ad and a delayed interstitial ad. onCreate wires the views, the player, both
 * ads and every listener, then starts a one-shot thread that syncs the seek bar. While the track
 * plays, updateProgress re-posts itself on progressHandler once a second. onPause only pauses
 * playback. onDestroy frees the ads, interrupts the thread and clears both handlers before it
 * releases the player.
 */
package zallenex.allchalisa.sangrah;

import app.ads.interstitial.ShowNineteenAdTask;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import androidx.appcompat.app.AppCompatActivity;

public class nineteen extends AppCompatActivity {

	/**
	 * The listeners and handlers all share this field. Restart replaces it with a new instance,
	 * and each listener reads the field on every call, so it acts on the current player.
	 */
	public MediaPlayer mediaPlayer;
	public SeekBar seekBar;
	public AdView bannerAd;
	public Handler adHandler;
	public InterstitialAd interstitialAd;
	public final String tag = nineteen.class.getSimpleName();
	public Handler progressHandler;
	public Runnable progressRunnable;
	/**
	 * Started once at the end of onCreate and interrupted in onDestroy.
	 */
	public SeekSyncThread seekSyncThread;
	public Button playButton, restartButton, pauseButton;

	// Up button in the action bar acts like back
	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	/**
	 * Copies the playback position in milliseconds into the seek bar. Only while playing, it posts
	 * a runnable that calls this method again after 1000 ms, so the bar advances every second and
	 * the chain ends by itself once playback pauses or stops.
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
		setContentView(R.layout.activity_nineteen);
		this.setTitle("आरती: श्री सूर्य देव जी ");
		AudienceNetworkAds.initialize(this);

		// Show the home/up button in the action bar
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		adHandler = new Handler();

		progressHandler = new Handler();
		playButton = findViewById(R.id.button1900);
		restartButton = findViewById(R.id.button1910);
		pauseButton = findViewById(R.id.button1920);
		seekBar = findViewById(R.id.seekBar190);
		mediaPlayer = MediaPlayer.create(this, R.raw.suryadevaarti);
		// Duration and position are both in milliseconds, so progress, getCurrentPosition and
		// seekTo share one scale. For example, a 240000 ms track gives a bar from 0 to 240000.
		seekBar.setMax(mediaPlayer.getDuration());
		// Playback has not started yet, so this only sets the bar from the current position and
		// schedules no tick.
		updateProgress();

		this.bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
		this.interstitialAd.loadAd();
		InterstitialAdListener interstitialAdListener = new InterstitialAdListener(){
			public void onInterstitialDisplayed(Ad ad){
				Log.e(tag, "Interstitial ad displayed.");
			}
			public void onInterstitialDismissed(Ad ad){
				Log.e(tag, "Interstitial ad dismissed.");}public void onError(Ad ad, AdError adError){
				Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage());}
			public void onAdLoaded(Ad ad){
				Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
				// The show task is posted after a fixed delay counted from load: 333 * 1000 =
				// 333000 ms, about five and a half minutes. onDestroy removes it from adHandler if
				// the screen closes first.
				adHandler.postDelayed(new ShowNineteenAdTask(nineteen.this), 333 * 1000);}
			public void onAdClicked(Ad ad){
				Log.d(tag, "Interstitial ad clicked!");
			}
			public void onLoggingImpression(Ad ad){
				Log.d(tag, "Interstitial ad impression logged!");
			}
		};
		this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig()
				.withAdListener(interstitialAdListener).build());
		((LinearLayout)findViewById(R.id.banner_container19)).addView(this.bannerAd);
		AdListener bannerAdListener = new AdListener(){
			// A failed banner load is the only ad event the user sees, as a long toast with the
			// error message. The other callbacks do nothing.
			public void onError(Ad ad, AdError adError){Toast.makeText(nineteen.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG)
					.show();}
			public void onAdLoaded(Ad ad){}
			public void onAdClicked(Ad ad){}
			public void onLoggingImpression(Ad ad){}
		};
		this.bannerAd.loadAd(this.bannerAd.buildLoadAdConfig().withAdListener(bannerAdListener)
				.build());


		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The fromUser check matters because updateProgress calls setProgress every second
				// and that also fires this callback. Without the check, each tick would seek the
				// player back to the spot it had just reported.
				if (fromUser) {
					mediaPlayer.seekTo(progress);
				}
			}
			public void onStartTrackingTouch(SeekBar seekBar) {
				;
			}
			public void onStopTrackingTouch(SeekBar seekBar) {
				;
			}

		});
		playButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mediaPlayer.start();
				// Starts the one-second progress ticks; without this call the bar would not move
				// after play.
				updateProgress();
			}
		});
		restartButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){
				if(mediaPlayer.isPlaying()){
					mediaPlayer.stop();
				}
				// The old player is released before the field is replaced. The fresh player built
				// from the same resource starts from the beginning.
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(nineteen.this, R.raw.suryadevaarti);
				mediaPlayer.start();
				// Looping is set only on a player made here, so after restart the track repeats
				// until paused, unlike the player built in onCreate.
				mediaPlayer.setLooping(true);
				updateProgress();
			}
		});
		pauseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(mediaPlayer.isPlaying()){
					mediaPlayer.pause();
					// After pause, isPlaying is false, so this sets the bar to the paused position
					// and posts no further tick.
					updateProgress();
				}
			}
		});


		seekSyncThread = new SeekSyncThread();
		seekSyncThread.start();

	}

	public void onDestroy() {
		if (this.bannerAd != null) {
			this.bannerAd.destroy();
		}

		if (this.interstitialAd != null) {
			this.interstitialAd.destroy();
		}
		// If the thread is still in its one-second sleep, the interrupt makes it skip its update.
		seekSyncThread.interrupt();
		// Passing null removes every pending callback, so neither the delayed ad task nor a
		// progress tick runs after destroy. The player is released only after this, so no queued
		// tick reads it.
		adHandler.removeCallbacksAndMessages(null);
		progressHandler.removeCallbacksAndMessages(null);
		mediaPlayer.release();
		super.onDestroy();
	}
	public void onPause(){
		super.onPause();
		// Pausing also ends the progress ticks, because the next updateProgress sees isPlaying as
		// false. Playback resumes only through a button.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	// Moves the seek bar to the current position once, a second after start
	public class SeekSyncThread extends Thread{
		public void run(){
			try{
				// Looks up the same seek bar by id and stores it in the shared field before
				// waiting.
				seekBar = findViewById(R.id.seekBar190);
				Thread.sleep(1000L);
				// Runs on this background thread rather than the main thread, and happens once;
				// the thread then ends.
				seekBar.setProgress(mediaPlayer.getCurrentPosition());
			}catch (InterruptedException exception){
				// Reached when onDestroy interrupts the sleep; the trace is printed and the
				// position update is skipped.
				exception.printStackTrace();
			}
		}
	}
}
