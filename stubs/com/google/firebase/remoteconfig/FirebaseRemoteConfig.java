/* Stand-in for Firebase Remote Config, which is not served here: the type alone, as the app calls none of its members. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
}
