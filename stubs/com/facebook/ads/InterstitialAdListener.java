// Stand-in for the ad SDK's InterstitialAdListener: a plain ad service stand-in, not the real SDK.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
