/*
 * Runnable that shows the interstitial ad in the interstitialAd field of the given eighteen
 * instance, but does nothing while that ad is null, unloaded or invalidated.
 */
package app.ads.interstitial;

import zallenex.allchalisa.sangrah.eighteen;

import com.facebook.ads.InterstitialAd;

public class ShowEighteenAdTask implements Runnable {

    public final eighteen activity;

    public ShowEighteenAdTask(eighteen activity) {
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
