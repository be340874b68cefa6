/*
 * Runnable that shows the interstitialAd of the given four instance, returning immediately when
 * the ad is null, still unloaded, or has been invalidated.
 */
package app.ads.interstitial;

import zallenex.allchalisa.sangrah.four;

import com.facebook.ads.InterstitialAd;

public class ShowFourAdTask implements Runnable {

    public final four activity;

    public ShowFourAdTask(four activity) {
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
