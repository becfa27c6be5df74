/*
 * Covers the channel list, a watched video, a video closed early and the daily video quota.
 * AppLovinIncentivizedInterstitial on the test classpath delivers an ad on preload and runs its
 * whole display inside show, so one click on the watch button finishes a video. Its static
 * closedEarly flag decides whether the reward is verified. The score lives in the package name +
 * Score file, and the day's video count lives in the package-name file under today's yyMMdd plus
 * videocount.
 */
package com.evdevio.earnmoney.dailycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.adview.AppLovinIncentivizedInterstitial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WatchVideoTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences scores = context.getSharedPreferences(context.getPackageName() + "Score", Context.MODE_PRIVATE);
    /**
     * Uses the same date key form the activity must use, so its count can be read here.
     */
    private final String videosToday = new SimpleDateFormat("yyMMdd").format(new Date()) + "videocount";

    private static String text(WatchVideoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingTheThirdChannelOpensItsVideo() {
        WatchPromotion channels = Robolectric.buildActivity(WatchPromotion.class).setup().get();
        ListView list = channels.findViewById(R.id.adlist2);
        // Six channels; the adapter is asked directly, so no layout pass is needed.
        assertEquals(6, list.getAdapter().getCount());
        // Position 2 is the third row: positions count from 0, channel numbers from 1.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("Watch video channel 3", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        assertEquals("Earn 5 points ", ((TextView) row.findViewById(R.id.textView2)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.imageView)).getDrawable());
        assertNotNull(((ImageView) row.findViewById(R.id.imageView2)).getDrawable());

        list.performItemClick(row, 2, 2);
        Intent intent = shadowOf(channels).getNextStartedActivity();
        // The extra carries the 0-based position, and the video screen shows it as channel 3.
        assertEquals(2, intent.getIntExtra("Category", -1));
        WatchVideoActivity video = Robolectric.buildActivity(WatchVideoActivity.class, intent).setup().get();
        assertEquals("Video Channel 3", text(video, R.id.channelInfo));
    }

    @Test
    public void watchingTheLoadedVideoGivesFivePointsAndLoadsTheNext() {
        WatchVideoActivity activity = Robolectric.buildActivity(WatchVideoActivity.class).setup().get();
        View button = activity.findViewById(R.id.watchVideoButton);
        assertTrue(button.isEnabled());
        button.performClick();

        // Starting from empty preferences, one reward gives exactly 5.
        assertEquals(5, scores.getInt("score", -1));
        assertEquals("Congratulations!! You got 5 points.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(videosToday, -1));
        // Still enabled and loaded: another ad was preloaded after the first one was shown.
        assertTrue(button.isEnabled());
        assertEquals("Video has loaded.", text(activity, R.id.infoTextVideo));
    }

    /**
     * closedEarly is static and outlives a test, so it is reset after each one.
     */
    @After
    public void watchToTheEnd() {
        AppLovinIncentivizedInterstitial.closedEarly = false;
    }

    @Test
    public void aVideoClosedBeforeItsEndGivesNoPoints() {
        AppLovinIncentivizedInterstitial.closedEarly = true;
        WatchVideoActivity activity = Robolectric.buildActivity(WatchVideoActivity.class).setup().get();
        activity.findViewById(R.id.watchVideoButton).performClick();

        // A value of -1 means score was never written, not just left at 0.
        assertEquals(-1, scores.getInt("score", -1));
        assertEquals("Video has loaded.", text(activity, R.id.infoTextVideo));
    }

    @Test
    public void overTheDaysLimitNoVideoIsShown() {
        // With 51 videos already counted today, the screen refuses to show another.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(videosToday, 51).apply();
        WatchVideoActivity activity = Robolectric.buildActivity(WatchVideoActivity.class).setup().get();
        activity.findViewById(R.id.watchVideoButton).performClick();

        assertEquals("You have finished your video quota for today. Come back again tomorrow to watch more videos.",
                text(activity, R.id.infoTextVideo));
        // No reward either, because no video was shown.
        assertEquals(-1, scores.getInt("score", -1));
    }
}
