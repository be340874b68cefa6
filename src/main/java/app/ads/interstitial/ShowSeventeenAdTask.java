/*
 * Runnable that shows the interstitial ad in the given seventeen instance's interstitialAd field,
 * returning without effect when that ad is null, unloaded, or invalidated.
 */
package app.ads.interstitial;

import zallenex.allchalisa.sangrah.seventeen;

import com.facebook.ads.InterstitialAd;

public class ShowSeventeenAdTask implements Runnable {

    public final seventeen activity;

    public ShowSeventeenAdTask(seventeen activity) {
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
