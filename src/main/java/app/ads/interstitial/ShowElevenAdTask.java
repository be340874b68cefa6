/*
 * When run, shows the interstitialAd held by the given eleven instance, returning without effect
 * if that ad is null, has not loaded, or was invalidated.
 */
package app.ads.interstitial;

import zallenex.allchalisa.sangrah.eleven;

import com.facebook.ads.InterstitialAd;

public class ShowElevenAdTask implements Runnable {

    public final eleven activity;

    public ShowElevenAdTask(eleven activity) {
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
