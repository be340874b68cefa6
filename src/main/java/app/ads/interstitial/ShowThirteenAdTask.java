/*
 * Runnable that shows the interstitialAd held by the given thirteen instance, returning
 * immediately when the ad is null, not loaded, or already invalidated.
 */
package app.ads.interstitial;

import zallenex.allchalisa.sangrah.thirteen;

import com.facebook.ads.InterstitialAd;

public class ShowThirteenAdTask implements Runnable {

    public final thirteen activity;

    public ShowThirteenAdTask(thirteen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InterstitialAd ad = activity.interstitialAd;
        if (ad == null || !ad.isAdLoaded() || ad.isAdInvalidated()) {
            return;
        }
        activity.interstitialAd.show();
    }
}
