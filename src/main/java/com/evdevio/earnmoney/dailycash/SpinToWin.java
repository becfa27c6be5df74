/*
 * Runs a daily-limited prize wheel whose payouts go into a score kept in shared preferences.
 * onCreate loads today's spin count from a date-keyed entry and fills the ten-slice wheel. It also
 * wires two listeners: the spin button starts a spin at a random 1-based slice and saves the
 * count, and the wheel's selection callback adds that slice's points to the score and shows a
 * result dialog. Dismissing the dialog refreshes the remaining-spins label and calls showLovinAd,
 * which shows the interstitial cached in loadedAd and preloads the next one.
 */
package com.evdevio.earnmoney.dailycash;

import DailyCash.library.LuckyWheelView;
import DailyCash.library.model.LuckyItem;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class SpinToWin extends AppCompatActivity {

    /**
     * Ten slices whose list order fixes each slice's index; a selected 1-based index n reads the
     * entry at n - 1, and its text must parse as an integer.
     */
    List<LuckyItem> wheelData = new ArrayList<>();
    /**
     * Checked in the selection callback so that points and the dialog are skipped once this
     * activity is gone or finishing.
     */
    private final WeakReference<SpinToWin> winWeakReference = new WeakReference<>(this);

    /**
     * Spins used today, loaded in onCreate and raised by one for each started spin; the daily
     * limit is 150.
     */
    int spinCount;
    TextView spinRemain;

    /**
     * Shows the interstitial cached in loadedAd if there is one. Otherwise it only starts a load
     * when online, so that call shows nothing and a later call can use the result. Each displayed
     * ad triggers a load of the next one into loadedAd.
     */
    public void showLovinAd() {
        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create( AppLovinSdk.getInstance( this ),this );
        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                // Preloads the following interstitial while this one is on screen, so the next
                // dialog dismissal has an ad ready.
                if(connectedToInternet()) {
                    AppLovinSdk.getInstance( SpinToWin.this ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                        @Override
                        public void adReceived(AppLovinAd ad) {
                            loadedAd = ad;
                        }

                        @Override
                        public void failedToReceiveAd(int adLoadFailureCode) {
                        }
                    } );

                }
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {

            }
        });
        if(loadedAd != null){
            interstitialAd.showAndRender( loadedAd );
        }
        else if(connectedToInternet()) {
            AppLovinSdk.getInstance( this ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    loadedAd = ad;
                }

                @Override
                public void failedToReceiveAd(int adLoadFailureCode) {
                }
            } );
        }
    }
    /**
     * Cache for interstitials, written by the load callbacks in onCreate and showLovinAd and read
     * when showing.
     */
    private AppLovinAd loadedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spin_to_win);

        // Starts filling loadedAd early so the first showLovinAd call can display an ad.
        if (connectedToInternet()){
            AppLovinSdk.getInstance( this ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    loadedAd = ad;
                }

                @Override
                public void failedToReceiveAd(int adLoadFailureCode) {

                }
            } );
        }
        // Spins are counted per day under a date-keyed preference
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMdd");
        Calendar calendar = Calendar.getInstance();
        String date = simpleDateFormat.format(calendar.getTime());
        String spinsComplete = date + "spin";
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(),MODE_PRIVATE);
        // A missing key reads -1, which marks the first visit of the day. The key is the six-digit
        // date followed by "spin", so each new day starts with a fresh key.
        spinCount = sharedPreferences.getInt(spinsComplete, -1);

        if (spinCount == -1){
            spinCount = 0;
            sharedPreferences.edit().putInt(spinsComplete, spinCount);
        }

        spinRemain = findViewById(R.id.spinRemainText);
        // Remaining spins are 150 minus those used; for example, 37 used shows 113.
        spinRemain.setText(Integer.toString(150 - spinCount));

        final LuckyWheelView luckyWheelView = findViewById(R.id.wheelOfFortune);

        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.text = "8";
        luckyItem1.icon = R.drawable.insidelogo;
        luckyItem1.color = 0xFF561660;
        wheelData.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.text = "2";
        luckyItem2.icon = R.drawable.insidelogo;
        luckyItem2.color = 0xFF721D81;
        wheelData.add(luckyItem2);

        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.text = "5";
        luckyItem3.icon = R.drawable.insidelogo;
        luckyItem3.color = 0xFF9C27B0;
        wheelData.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.text = "1";
        luckyItem4.icon = R.drawable.insidelogo;
        luckyItem4.color = 0xFF561660;
        wheelData.add(luckyItem4);

        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.text = "7";
        luckyItem5.icon = R.drawable.insidelogo;
        luckyItem5.color = 0xFF721D81;
        wheelData.add(luckyItem5);

        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.text = "6";
        luckyItem6.icon = R.drawable.insidelogo;
        luckyItem6.color = 0xFF9C27B0;
        wheelData.add(luckyItem6);

        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.text = "4";
        luckyItem7.icon = R.drawable.insidelogo;
        luckyItem7.color = 0xFF561660;
        wheelData.add(luckyItem7);

        LuckyItem luckyItem8 = new LuckyItem();
        luckyItem8.text = "3";
        luckyItem8.icon = R.drawable.insidelogo;
        luckyItem8.color = 0xFF721D81;
        wheelData.add(luckyItem8);

        LuckyItem luckyItem9 = new LuckyItem();
        luckyItem9.text = "0";
        luckyItem9.icon = R.drawable.insidelogo;
        luckyItem9.color = 0xFF9C27B0;
        wheelData.add(luckyItem9);

        LuckyItem luckyItem10 = new LuckyItem();
        luckyItem10.text = "9";
        luckyItem10.icon = R.drawable.insidelogo;
        luckyItem10.color = 0xFF2B0B30;
        wheelData.add(luckyItem10);

        luckyWheelView.setData(wheelData);
        // Passes a random value from 5 to 11 inclusive, produced by getRandomTime.
        luckyWheelView.setRound(getRandomTime());
        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                if (winWeakReference.get() == null || winWeakReference.get().isFinishing()) {
                    return;
                }
                // The wheel reports a 1-based index, so it is shifted to the list position. For
                // example, index 3 reads wheelData.get(2), whose text "5" gives 5 points.
                int points = Integer.parseInt(wheelData.get(index - 1).text);
                final SharedPreferences sharedPreferencesScore = getSharedPreferences(getPackageName()+"Score",MODE_PRIVATE);
                int updatedScore = sharedPreferencesScore.getInt("score", -1);
                // The score lives in a separate preferences file (package name plus "Score") under
                // "score", the same entry the survey and video screens add to; a missing entry
                // starts at 0.
                if (updatedScore == -1){
                    updatedScore = 0;
                    sharedPreferencesScore.edit().putInt("score", updatedScore).apply();
                }

                updatedScore += points;
                String title;
                String message;
                // Saved before the dialog appears, so the points are kept even if the dialog is
                // never dismissed.
                sharedPreferencesScore.edit().putInt("score", updatedScore).apply();

                if (points != 0) {
                    message = points + " points won!!\nSpin more to win more. \nAdd these points to your score.";
                    title = "Congratulations";
                }
                else {
                    title = "Bad Luck!!";
                    message = "You got 0 points. Better luck next time.";
                }

                // Checked again just before building the dialog, since the dialog needs this
                // activity's window.
                if (winWeakReference.get() == null || winWeakReference.get().isFinishing())
                    return;

                new AlertDialog.Builder(SpinToWin.this)
                        .setTitle(title).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The label is refreshed only here, after Ok, so during a spin it still
                        // shows the count from before that spin.
                        spinRemain.setText(Integer.toString(150 - spinCount));
                        showLovinAd();
                    }
                }).setMessage(message).show();
            }
        });

        findViewById(R.id.spinButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline taps only show a message and do not use up a spin.
                if (!connectedToInternet()){
                    Toast.makeText(SpinToWin.this,"Please connect to internet to play the game.",Toast.LENGTH_SHORT).show();
                }
                else if (150 > spinCount){
                    int target = getRandomIndex();
                    luckyWheelView.startLuckyWheelWithTargetIndex(target);
                    spinCount++;
                    // The count is saved as the spin starts, before the result arrives, so leaving
                    // mid-spin still uses the spin up.
                    getSharedPreferences(getPackageName(),MODE_PRIVATE).edit().putInt(spinsComplete,spinCount).apply();
                }
                else {
                    Toast.makeText(SpinToWin.this,"Your spins are over for today. Come again tomorrow to play more.",Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    private boolean connectedToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    // Wheel target indices are 1-based
    private int getRandomIndex(){
        Random rand = new Random();
        return rand.nextInt(wheelData.size()) + 1;
    }

    /**
     * Returns one of 5 to 11 inclusive: nextInt(7) gives 0 to 6, and adding 5 shifts the range.
     */
    private int getRandomTime(){
        Random rand = new Random();
        return rand.nextInt(7) + 5;
    }
}
