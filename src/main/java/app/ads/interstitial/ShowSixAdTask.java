/*
 * Shows the interstitial ad held by the given six instance when run, but only if it exists, has
 * loaded, and is not invalidated.
 */
package app.ads.interstitial;

import zallenex.allchalisa.sangrah.six;

import com.facebook.ads.InterstitialAd;

public class ShowSixAdTask implements Runnable {

    public final six activity;

    public ShowSixAdTask(six activity) {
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
