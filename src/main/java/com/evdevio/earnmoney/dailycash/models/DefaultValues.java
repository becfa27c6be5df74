/*
 * Static-only holder that lets any part of the app share one remote config instance and its
 * settings. The fields start as null, so the getters return null until the matching setter has
 * run. The fields are public, so they can also be assigned directly, bypassing the setters. The
 * class is abstract, so it cannot be instantiated directly.
 */
package com.evdevio.earnmoney.dailycash.models;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public abstract class DefaultValues {

    public static FirebaseRemoteConfig firebaseRemoteConfig;
    public static FirebaseRemoteConfigSettings firebaseRemoteConfigSettings;

    public static FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return firebaseRemoteConfig;
    }

    public static void setFirebaseRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
        DefaultValues.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static FirebaseRemoteConfigSettings getFirebaseRemoteConfigSettings() {
        return firebaseRemoteConfigSettings;
    }

    public static void setFirebaseRemoteConfigSettings(FirebaseRemoteConfigSettings firebaseRemoteConfigSettings) {
        DefaultValues.firebaseRemoteConfigSettings = firebaseRemoteConfigSettings;
    }
}
