/*
 * When run, shows the interstitial ad held in the given forteen instance's field, unless that ad
 * is null, has not loaded, or is invalidated.
 */
package app.ads.interstitial;

import zallenex.allchalisa.sangrah.forteen;

import com.facebook.ads.InterstitialAd;

public class ShowFourteenAdTask implements Runnable {

    public final forteen activity;

    public ShowFourteenAdTask(forteen activity) {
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
