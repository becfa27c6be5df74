/* Stand-in for the AppLovin ad SDK, which cannot be had here: an ad always loads, and showing one is seen through at once. */
package com.applovin.sdk;

public class AppLovinAdService {
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // Synchronous and never fails, unlike AppLovin's.
        listener.adReceived(new AppLovinAd());
    }
}
