/*
 * Drives the spin screen through one full spin and through its two refusals. Spins used are
 * counted per day in the package-name preferences under spinsToday, and points won go to score in
 * the package name + Score file. Each test starts from empty preferences.
 */
package com.evdevio.earnmoney.dailycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SpinToWinTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built from the date when the test object is made; the test passes only if the screen's
     * counter key has the same form.
     */
    private final String spinsToday = new SimpleDateFormat("yyMMdd").format(new Date()) + "spin";

    @Test
    public void aSpinAddsTheWonSlicesPointsOnceTheWheelStops() {
        SpinToWin activity = Robolectric.buildActivity(SpinToWin.class).setup().get();
        activity.findViewById(R.id.spinButton).performClick();
        // No dialog yet: the result waits for the wheel to stop, and that needs the looper to be
        // idled.
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The preferences start empty, so the stored score equals this one spin's points.
        int score = context.getSharedPreferences(context.getPackageName() + "Score", Context.MODE_PRIVATE).getInt("score", -1);
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // A win of zero has its own message; any other score is put into the won-points text.
        assertEquals(score == 0 ? "You got 0 points. Better luck next time."
                : score + " points won!!\nSpin more to win more. \nAdd these points to your score.", message);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets anything the click posted run before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // One spin used leaves 149; with 150 used, the next test shows 0.
        assertEquals("149", ((TextView) activity.findViewById(R.id.spinRemainText)).getText().toString());
    }

    @Test
    public void noSpinOfflineOrOnceTheDaysSpinsAreUsed() {
        SharedPreferences spins = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so connectivity can be restored for the second half.
        NetworkInfo online = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SpinToWin.class).setup().get().findViewById(R.id.spinButton).performClick();
        assertEquals("Please connect to internet to play the game.", ShadowToast.getTextOfLatestToast());
        // When offline, the refusal comes before any spin is counted.
        assertFalse(spins.contains(spinsToday));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        spins.edit().putInt(spinsToday, 150).apply();
        SpinToWin activity = Robolectric.buildActivity(SpinToWin.class).setup().get();
        assertEquals("0", ((TextView) activity.findViewById(R.id.spinRemainText)).getText().toString());
        activity.findViewById(R.id.spinButton).performClick();
        assertEquals("Your spins are over for today. Come again tomorrow to play more.", ShadowToast.getTextOfLatestToast());
        // The refused click leaves the count at 150 and does not push it past the limit.
        assertEquals(150, spins.getInt(spinsToday, -1));
    }
}
