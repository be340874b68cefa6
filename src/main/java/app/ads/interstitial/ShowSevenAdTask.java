/*
 * When run, shows the interstitialAd held by the given seven instance, but returns early if that
 * ad is null, has not loaded, or was invalidated.
 */
package app.ads.interstitial;

import zallenex.allchalisa.sangrah.seven;

import com.facebook.ads.InterstitialAd;

public class ShowSevenAdTask implements Runnable {

    public final seven activity;

    public ShowSevenAdTask(seven activity) {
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
