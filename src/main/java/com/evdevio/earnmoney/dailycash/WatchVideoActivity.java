/*
 * Plays rewarded AppLovin videos for a chosen channel and adds 5 score points for each verified
 * reward, with a daily cap. onCreate loads two ad views, titles the screen from the "Category"
 * extra and keeps the watch button disabled until the incentivized interstitial preloads.
 * watchVideo, a View-taking click handler, checks today's date-keyed count. It then either shows a
 * ready ad, passing this activity as reward listener and preloading the next ad when it closes, or
 * starts a preload. userRewardVerified is the only place that awards points.
 */
package com.evdevio.earnmoney.dailycash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

public class WatchVideoActivity extends AppCompatActivity implements AppLovinAdRewardListener {
    /**
     * Status line, updated by every preload outcome and by the quota check.
     */
    TextView videoLoaded;
    SharedPreferences sharedPreferences;
    SharedPreferences shareprefScore;
    int videoCount;
    int userscore;
    Button watchVideoButton;

    private AppLovinIncentivizedInterstitial myIncent;


    /**
     * Six channel names indexed by the "Category" extra; the list screen sends positions 0 to 5.
     */
    String[] Categories = {"Video Channel 1","Video Channel 2","Video Channel 3","Video Channel 4","Video Channel 5","Video Channel 6"};

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> map) {
        userscore = shareprefScore.getInt( "score", 0 );
        userscore = userscore + 5;
        shareprefScore.edit().putInt( "score", userscore ).apply();
        Toast.makeText( WatchVideoActivity.this, "Congratulations!! You got 5 points.", Toast.LENGTH_SHORT ).show();
    }

    /**
     * Over-quota, rejected, failed-validation and declined results award nothing, while the daily
     * count already raised in watchVideo stays raised.
     */
    @Override
    public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {

    }

    @Override
    public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> map) {

    }

    @Override
    public void validationRequestFailed(AppLovinAd appLovinAd, int i) {

    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd appLovinAd) {

    }

    public void watchVideo(View view){

        // Videos watched are counted per day under a date-keyed preference
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMdd");
        Calendar calendar = Calendar.getInstance();
        String date = simpleDateFormat.format(calendar.getTime());
        // The key is the six-digit date followed by "videocount", so each day starts from a
        // missing entry that reads -1.
        String adCountToday = date + "videocount";

        // Makes sure both preference files are open before they are read; onCreate normally opens
        // them already.
        if (sharedPreferences == null)
            sharedPreferences = getSharedPreferences( getPackageName(), Context.MODE_PRIVATE );
        if (shareprefScore == null)
            shareprefScore = getSharedPreferences( getPackageName()+"Score", Context.MODE_PRIVATE );

        videoCount = sharedPreferences.getInt( adCountToday, -1 );

        if (videoCount == -1) {
            videoCount = 0;
            sharedPreferences.edit().putInt( adCountToday, videoCount ).apply();
        }

        // Counts 0 through 50 still pass and are raised after showing, so up to 51 videos can play
        // per day. At count 51 only the limit messages appear.
        if (videoCount > 50) {
            Toast.makeText( this, "You have reached your video limit for today. Come back again tomorrow to watch more videos.", Toast.LENGTH_LONG ).show();
            videoLoaded.setText( "You have finished your video quota for today. Come back again tomorrow to watch more videos." );
        }

        else {

            // The view is counted and saved before the ad shows, so it counts even when no reward
            // is verified.
            if (myIncent.isAdReadyToDisplay()){
                videoCount++;
                sharedPreferences.edit().putInt( adCountToday, videoCount ).apply();

                // This activity is passed as the reward listener so that userRewardVerified
                // receives the outcome; no playback listener is given.
                myIncent.show( WatchVideoActivity.this, WatchVideoActivity.this, null ,new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        // The button stays disabled until the next preload succeeds; only
                        // adReceived re-enables it, so after a failure it stays off.
                        watchVideoButton.setEnabled( false );
                        videoLoaded.setText( "Video is loading..." );

                        myIncent.preload( new AppLovinAdLoadListener() {
                            @Override
                            public void adReceived(AppLovinAd appLovinAd) {
                                watchVideoButton.setEnabled( true );
                                videoLoaded.setText( "Video has loaded." );

                            }

                            @Override
                            public void failedToReceiveAd(int i) {
                                videoLoaded.setText( "Failed to receive video. Please check your internet connection or try another channel." );
                            }
                        } );
                    }
                });
            }

            else {
                // No ad was ready, so this only starts loading; the user taps again once "Video
                // has loaded." appears.
                myIncent.preload( new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        watchVideoButton.setEnabled( true );
                        videoLoaded.setText( "Video has loaded." );

                    }

                    @Override
                    public void failedToReceiveAd(int i) {
                        videoLoaded.setText( "Failed to receive video. Please check your internet connection or try another channel." );
                    }
                } );
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchvideo);

        AppLovinAdView adView = findViewById(R.id.watchMrec);
        AppLovinAdView adView2 = findViewById(R.id.watchMrec2);
        adView2.loadNextAd();
        adView.loadNextAd();

        TextView title = findViewById(R.id.channelInfo);
        videoLoaded = findViewById( R.id.infoTextVideo );

        sharedPreferences = getSharedPreferences( getPackageName(), Context.MODE_PRIVATE );
        shareprefScore = getSharedPreferences( getPackageName()+"Score", Context.MODE_PRIVATE );

        userscore = shareprefScore.getInt( "score", -1 );

        int position = getIntent().getIntExtra("Category", -1);

        // A missing extra (-1) or a position past the six names falls back to the first channel.
        if (position == -1 || position >= Categories.length){
            position = 0;
        }
        title.setText( Categories[position] );

        watchVideoButton = findViewById( R.id.watchVideoButton );
        // Disabled until the first preload arrives, so the button cannot be used before an ad has
        // loaded.
        watchVideoButton.setEnabled( false );
        myIncent = AppLovinIncentivizedInterstitial.create(this);
        // Only success enables the button; a failure leaves it disabled and shows an error
        // message.
        myIncent.preload( new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                watchVideoButton.setEnabled( true );
                videoLoaded.setText( "Video has loaded." );

            }

            @Override
            public void failedToReceiveAd(int i) {
                videoLoaded.setText( "Failed to receive video. Please check your internet connection or try another channel" );
            }
        } );
    }
}
