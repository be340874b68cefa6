/*
 * Runnable that shows the given sixteen instance's interstitialAd, and does nothing if that ad is
 * null, has not loaded, or has been invalidated.
 */
package app.ads.interstitial;

import zallenex.allchalisa.sangrah.sixteen;

import com.facebook.ads.InterstitialAd;

public class ShowSixteenAdTask implements Runnable {

    public final sixteen activity;

    public ShowSixteenAdTask(sixteen activity) {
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
