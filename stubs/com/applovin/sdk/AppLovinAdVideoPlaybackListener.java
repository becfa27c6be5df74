/* Stand-in for the AppLovin ad SDK, which cannot be had here: an ad always loads, and showing one is seen through at once. */
package com.applovin.sdk;

/** Only named by AppLovinIncentivizedInterstitial.show, to which the app passes null. */
public interface AppLovinAdVideoPlaybackListener {
}
