/*
 * Finds each home button by its shown text, clicks it and checks which activity the click started.
 * words and screens pair by index, and each word must match exactly one view.
 */
package com.evdevio.earnmoney.dailycash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachHomeButtonStartsItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] words = {"Spin to win", "Watch videos", "Surveys", "Your profile", "Terms"};
        Class<?>[] screens = {SpinToWin.class, WatchPromotion.class, SurveyPoll.class, YourProfileActivity.class, TermsConditions.class};
        for (int i = 0; i < words.length; i++) {
            ArrayList<View> found = new ArrayList<>();
            // The search starts at the decor view, so every view in the window counts.
            home.getWindow().getDecorView().findViewsWithText(found, words[i], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(words[i], 1, found.size());
            found.get(0).performClick();
            // Robolectric's getNextStartedActivity takes the intent off its queue, so each pass
            // reads only the intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
