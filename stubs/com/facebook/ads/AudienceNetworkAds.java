// Stand-in for the ad SDK's entry point: a plain ad service stand-in, not the real SDK. No ad is
// fetched: a load succeeds on the main thread, unless a test has set loadError.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {

    /** Set only by a test: when not null, every load fails with this message. */
    public static String loadError;

    public static void initialize(Context context) {
    }

    /**
     * Reports a load's end to the listener on the main thread; onLoaded, when given, runs first on
     * success.
     */
    static void load(final Ad ad, final AdListener listener, final Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadError != null) {
                    if (listener != null) {
                        listener.onError(ad, new AdError(loadError));
                    }
                    return;
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }
}
