/*
 * Checks the survey screen's end states through its fields progressBarSurvey and noSurvey. After a
 * full setup() a survey has been served and completed, giving 30 points. The other cases build the
 * activity with create() only and call its listener methods directly.
 */
package com.evdevio.earnmoney.dailycash;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SurveyPollTest {

    @Test
    public void aCompletedSurveyGivesThirtyPoints() {
        SurveyPoll survey = Robolectric.buildActivity(SurveyPoll.class).setup().get();
        // The default of -1 means a missing score fails the test rather than reading as 0.
        assertEquals(30, survey.getSharedPreferences(survey.getPackageName() + "Score", Context.MODE_PRIVATE).getInt("score", -1));
        assertEquals("Congratulations!! You got 30 points.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, survey.progressBarSurvey.getVisibility());
        assertEquals("Watch a video and come back again to fill more surveys.", survey.noSurvey.getText().toString());
    }

    @Test
    public void noSurveyOrAnIneligibleUserHidesTheProgressAndSaysWhy() {
        // create() alone runs no later lifecycle steps, so only the listener call sets the views.
        SurveyPoll survey = Robolectric.buildActivity(SurveyPoll.class).create().get();
        survey.onPollfishSurveyNotAvailable();
        assertEquals(View.INVISIBLE, survey.progressBarSurvey.getVisibility());
        assertEquals("No surveys are available right now. Come back later.", survey.noSurvey.getText().toString());

        survey = Robolectric.buildActivity(SurveyPoll.class).create().get();
        survey.onUserNotEligible();
        assertEquals(View.INVISIBLE, survey.progressBarSurvey.getVisibility());
        assertEquals("You are not eligible to fill this survey. Try again later.", survey.noSurvey.getText().toString());
    }
}
