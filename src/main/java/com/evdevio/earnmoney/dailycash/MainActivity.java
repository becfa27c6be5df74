/*
 * Shows the home layout and makes each of its five buttons start one screen. BUTTONS and SCREENS
 * pair by index, so an entry added to one must go at the same place in the other, and SCREENS must
 * be at least as long.
 */
package com.evdevio.earnmoney.dailycash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    // Each home button starts the screen at the same position
    static final int[] BUTTONS = {R.id.spinToWinButton, R.id.watchVideosButton, R.id.surveysButton, R.id.profileButton, R.id.termsButton};
    static final Class<?>[] SCREENS = {SpinToWin.class, WatchPromotion.class, SurveyPoll.class, YourProfileActivity.class, TermsConditions.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        for (int i = 0; i < BUTTONS.length; i++) {
            // A final copy is needed because the listener cannot use the changing i.
            final Class<?> screen = SCREENS[i];
            findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, screen));
                }
            });
        }
    }
}
