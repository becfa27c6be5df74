/* Stand-in for the Pollfish survey SDK, which cannot be had here: initWith serves one survey at once. */
package com.pollfish.main;

import android.app.Activity;

import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;
import com.pollfish.interfaces.PollfishSurveyReceivedListener;

public class PollFish {

    public static class ParamsBuilder {
        /**
         * Ignores its arguments, which Pollfish's builder keeps.
         */
        public ParamsBuilder(String apiKey) {
        }

        public ParamsBuilder customMode(boolean customMode) {
            return this;
        }

        public ParamsBuilder releaseMode(boolean releaseMode) {
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }

    /** Serves one survey to the listeners the activity implements: received, opened, completed, closed. */
    public static void initWith(Activity activity, ParamsBuilder params) {
        // All callbacks fire before initWith returns, with price 0; Pollfish's come later, as the
        // user answers.
        if (activity instanceof PollfishSurveyReceivedListener) {
            ((PollfishSurveyReceivedListener) activity).onPollfishSurveyReceived(false, 0);
        }
        if (activity instanceof PollfishOpenedListener) {
            ((PollfishOpenedListener) activity).onPollfishOpened();
        }
        if (activity instanceof PollfishSurveyCompletedListener) {
            ((PollfishSurveyCompletedListener) activity).onPollfishSurveyCompleted(false, 0);
        }
        if (activity instanceof PollfishClosedListener) {
            ((PollfishClosedListener) activity).onPollfishClosed();
        }
    }
}
