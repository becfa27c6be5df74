/*
 * Checks the profile screen against values stored in shared preferences, and checks that the terms
 * text scrolls. Scores live under the key score in the package name + Score file, and sign-in
 * details under Name, Email and mobile in the package name + signInfo file. Robolectric starts
 * each test with empty preferences, and the fresh-install case relies on that.
 */
package com.evdevio.earnmoney.dailycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndTermsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences scores = context.getSharedPreferences(context.getPackageName() + "Score", Context.MODE_PRIVATE);

    /**
     * Reads a TextView's text by id; a view of another type fails with a ClassCastException.
     */
    private static String text(YourProfileActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileShowsTheScoreEarningsAndSignInDetails() {
        scores.edit().putInt("score", 700).apply();
        context.getSharedPreferences(context.getPackageName() + "signInfo", Context.MODE_PRIVATE).edit()
                .putString("Name", "Asha").putString("Email", "asha@example.com").putString("mobile", "5550100").apply();
        YourProfileActivity profile = Robolectric.buildActivity(YourProfileActivity.class).setup().get();

        assertEquals("700", text(profile, R.id.yourScore));
        // Earnings follow the score: 700 shows as 70.00 Rs and 1.00 $.
        assertEquals("70.00 Rs/1.00 $", text(profile, R.id.yourEarnings));
        assertEquals("Asha", text(profile, R.id.nameText));
        assertEquals("asha@example.com", text(profile, R.id.yourEmail));
        assertEquals("5550100", text(profile, R.id.yourMobile));
    }

    @Test
    public void onAFreshInstallTheProfileShowsAndStoresZero() {
        YourProfileActivity profile = Robolectric.buildActivity(YourProfileActivity.class).setup().get();
        assertEquals("0", text(profile, R.id.yourScore));
        assertEquals("0.00 Rs/0.00 $", text(profile, R.id.yourEarnings));
        // The default of -1 shows that the profile wrote the 0 to storage, not just displayed it.
        assertEquals(0, scores.getInt("score", -1));
    }

    @Test
    public void theTermsScrollFromTheirFirstWordsToTheirLast() {
        TermsConditions terms = Robolectric.buildActivity(TermsConditions.class).setup().get();
        TextView text = terms.findViewById(R.id.termsText);
        // The direct parent must be the ScrollView, so the whole text scrolls inside it.
        assertTrue(text.getParent() instanceof ScrollView);
        assertTrue(text.getText().toString().startsWith("These Terms of Use, forming an agreement"));
        assertTrue(text.getText().toString().endsWith("IN ANY WAY IN THIS CONTEST/DRAW."));
    }
}
