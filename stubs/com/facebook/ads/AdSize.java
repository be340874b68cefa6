// Stand-in for the ad SDK's AdSize: a plain ad service stand-in, not the real SDK.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
