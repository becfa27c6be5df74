/* Stand-in for the AppLovin ad SDK, which cannot be had here: an ad always loads, and showing one is seen through at once. */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener displayListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    /** The ad is shown and closed. */
    public void showAndRender(AppLovinAd ad) {
        // Closed at once; AppLovin hides it when the user closes it.
        if (displayListener != null) {
            displayListener.adDisplayed(ad);
            displayListener.adHidden(ad);
        }
    }
}
