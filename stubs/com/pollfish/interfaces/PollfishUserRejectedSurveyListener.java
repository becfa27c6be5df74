/* Stand-in for the Pollfish survey SDK, which cannot be had here: initWith serves one survey at once. */
package com.pollfish.interfaces;

public interface PollfishUserRejectedSurveyListener {
    void onUserRejectedSurvey();
}
