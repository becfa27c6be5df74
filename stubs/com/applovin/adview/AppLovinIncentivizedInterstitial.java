/* Stand-in for the AppLovin ad SDK, which cannot be had here: an ad always loads, and showing one is seen through at once. */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;

/** A rewarded ad: preload delivers one, and showing it uses it up. */
public class AppLovinIncentivizedInterstitial {
    /** Set by a test: the user closes the video before its end, so no reward is verified. */
    public static boolean closedEarly;

    private AppLovinAd ad;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        // Loads at once and never fails; AppLovin's preload fetches over the network and reports
        // back later.
        ad = new AppLovinAd();
        if (listener != null) {
            listener.adReceived(ad);
        }
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    /** The ad is shown, its reward verified when it is seen to the end, and closed; the listeners may be null. */
    public void show(Context context, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener) {
        AppLovinAd shown = ad;
        ad = null;
        if (shown == null) {
            return;
        }
        if (displayListener != null) {
            // All callbacks run before show returns; in AppLovin they follow the user's viewing.
            displayListener.adDisplayed(shown);
        }
        if (!closedEarly && rewardListener != null) {
            rewardListener.userRewardVerified(shown, new HashMap<String, String>());
        }
        if (displayListener != null) {
            displayListener.adHidden(shown);
        }
    }
}
