/* Stand-in for the AppLovin ad SDK, which cannot be had here: an ad always loads, and showing one is seen through at once. */
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in a layout; it shows nothing. */
public class AppLovinAdView extends View {
    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; AppLovin's view loads a banner.
     */
    public void loadNextAd() {
    }
}
