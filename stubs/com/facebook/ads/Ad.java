// Stand-in for the ad SDK's Ad: a plain ad service stand-in, not the real SDK.
package com.facebook.ads;

public interface Ad {
}
