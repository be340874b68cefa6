// Stand-in for the ad SDK's interstitial: a plain ad service stand-in, not the real SDK. show()
// displays nothing; it reports the display to the listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private boolean loaded;
    private boolean invalidated;
    private InterstitialAdListener listener;

    /**
     * This stub ignores the context and placement ID; the real SDK loads ads for the given
     * placement ID.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd() {
        loadAd(new InterstitialLoadAdConfig());
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config.listener != null) {
            listener = config.listener;
        }
        AudienceNetworkAds.load(this, config.listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public void show() {
        if (loaded && !invalidated && listener != null) {
            listener.onInterstitialDisplayed(this);
        }
    }

    public void destroy() {
        invalidated = true;
    }

    /** A load's settings; it builds itself. */
    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
