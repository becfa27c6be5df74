/*
 * Hosts Pollfish surveys and turns each completed survey into 30 score points. Pollfish is
 * initialised in onResume with this activity, which implements every listener interface the SDK
 * calls back. Those callbacks hide the progress bar and set the status text, and survey completion
 * adds to the shared score.
 */
package com.evdevio.earnmoney.dailycash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishSurveyReceivedListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;
import com.pollfish.interfaces.PollfishUserRejectedSurveyListener;
import com.pollfish.main.PollFish;

public class SurveyPoll extends AppCompatActivity implements PollfishSurveyCompletedListener, PollfishOpenedListener, PollfishClosedListener
        , PollfishSurveyReceivedListener ,PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener, PollfishUserRejectedSurveyListener {

    ProgressBar progressBarSurvey;
    TextView noSurvey;
    CardView surveyCard;

    SharedPreferences sharedPreferences;
    PollFish.ParamsBuilder paramsBuilder;

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilt and re-initialised on every resume, in custom mode and release mode.
        paramsBuilder = new PollFish.ParamsBuilder( "YOUR_POLLFISH_API_KEY")
                .customMode( true )
                .releaseMode( true )
                .build();
        PollFish.initWith( this, paramsBuilder );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_survey_poll );

        noSurvey = findViewById( R.id.noSurvey );
        noSurvey.setText( "Searching surveys for you..." );
        progressBarSurvey = findViewById( R.id.progressBarSurvey );
    }


    @Override
    public void onPollfishClosed() {
        // Closing and rejecting leave the progress bar as it was and only change the message.
        noSurvey.setText( "Watch a video and come back again to fill more surveys." );

    }

    @Override
    public void onPollfishOpened() {
        progressBarSurvey.setVisibility( View.INVISIBLE );
    }

    @Override
    public void onPollfishSurveyCompleted(boolean b, int i) {
        // The same score entry the wheel and video screens use: package name plus "Score", key
        // "score".
        sharedPreferences = getSharedPreferences( getPackageName()+"Score", MODE_PRIVATE );

        // A missing score counts as 0, and 30 is added whatever the two callback arguments hold;
        // for example, 12 becomes 42.
        int userScore = sharedPreferences.getInt( "score", 0 );
        userScore += 30;
        sharedPreferences.edit().putInt( "score", userScore ).apply();
        Toast.makeText( this, "Congratulations!! You got 30 points.", Toast.LENGTH_SHORT ).show();
    }

    @Override
    public void onPollfishSurveyNotAvailable() {
        // Hides the progress bar shown since onCreate, so the message is the only status left on
        // screen.
        progressBarSurvey.setVisibility( View.INVISIBLE );
        noSurvey.setText( "No surveys are available right now. Come back later." );
    }

    @Override
    public void onPollfishSurveyReceived(boolean b, int i) {
        progressBarSurvey.setVisibility( View.INVISIBLE );
    }

    @Override
    public void onUserNotEligible() {
        progressBarSurvey.setVisibility( View.INVISIBLE );
        noSurvey.setText( "You are not eligible to fill this survey. Try again later." );
    }

    @Override
    public void onUserRejectedSurvey() {
        noSurvey.setText( "Watch a video and come back again to fill more surveys." );
    }
}
