package zallenex.allchalisa.sangrah;

import com.facebook.ads.InterstitialAd;

/**
 * A screen that only its ad task reads: the interstitial that the task shows.
 */
public class six extends c.a.k.h {
    public InterstitialAd interstitialAd;
}
