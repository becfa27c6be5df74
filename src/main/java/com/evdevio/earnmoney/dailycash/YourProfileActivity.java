/*
 * Shows the user's profile. onCreate binds five text views, then reads the score from one private
 * preferences file and the name, email and mobile from another, filling each view once.
 */
package com.evdevio.earnmoney.dailycash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class YourProfileActivity extends AppCompatActivity {

    TextView yourName,yourScore,yourEarnings,yourEmail,yourMobile;
    String name,email,mobile;
    int score;

    SharedPreferences signInfoShared,scoreShared;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        yourName=findViewById(R.id.nameText);
        yourScore=findViewById(R.id.yourScore);
        yourEarnings=findViewById(R.id.yourEarnings);
        yourEmail=findViewById(R.id.yourEmail);
        yourMobile=findViewById(R.id.yourMobile);

        signInfoShared=getSharedPreferences(getPackageName()+"signInfo",MODE_PRIVATE);
        scoreShared=getSharedPreferences(getPackageName()+"Score",MODE_PRIVATE);

        // -1 marks a missing key. It is replaced with 0 and saved, so later reads find a stored
        // value.
        score=scoreShared.getInt("score",-1);

        if(score==-1){
            score=0;
            scoreShared.edit().putInt("score",score).apply();
        }
        yourScore.setText(Integer.toString(score));


        // Both amounts come from the score alone: score/10 and score/700, each to two decimals.
        // For example, a score of 350 shows "35.00 Rs/0.50 $". String.format uses the default
        // locale, so the decimal separator may differ.
        yourEarnings.setText(String.format("%.2f", (double)score/10)+" Rs"+"/"+String.format("%.2f", (double)score/700)+" $");

        // Any key that was never saved shows as empty text.
        yourEmail.setText(signInfoShared.getString("Email",""));
        yourMobile.setText(signInfoShared.getString("mobile",""));
        yourName.setText(signInfoShared.getString("Name",""));

    }
}
