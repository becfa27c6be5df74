/* Stand-in for the AppLovin ad SDK, which cannot be had here: an ad always loads, and showing one is seen through at once. */
package com.applovin.sdk;

/** One loaded ad; it carries nothing. */
public class AppLovinAd {
}
