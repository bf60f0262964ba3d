/*
 * Runs a number-game screen whose game type, read from the intent extras, chooses two-digit
 * answers with four-digit questions or three-digit answers with five-digit questions. onCreate
 * scales text to the screen height, restores a count and a timer length from private preferences,
 * and hands every click to PlayClickListener with indices 0 to 6. randQ and randA write random
 * numbers into the large views. pickNo and pickTime open number-picker dialogs seeded from the
 * current view text. timer and timerstop start and cancel a GameTimer and swap the visibility of
 * the start and stop views. onDestroy cancels any countdown still running.
 */
package com.obtalia.numbercruncher;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import handlers.BannerAdListener;
import handlers.DialogCancelListener;
import handlers.GameTimer;
import handlers.PickerOkListener;
import handlers.PlayClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class letsPlay extends AppCompatActivity
{

    public TextView button6, button7, sampleView, randomView, noView, timerView, startButton, stopButton;

    /**
     * Backed by the private file "numcrun". onCreate reads the keys "no" and "timer" from it.
     */
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor prefsEditor;
    public AdView adView;
    /**
     * Non-null only between timer and timerstop, or until the activity is destroyed.
     */
    public GameTimer countDownTimer = null;
    /**
     * Only the exact text "1" selects the short game. Any other value, including a different
     * number, selects the long one.
     */
    public String gameType = "1";
    /**
     * These are reused for each preference read, so after onCreate they hold the timer value, not
     * the count.
     */
    public int lastValue = 1;
    public String lastText = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lets_play);

        prefs = getSharedPreferences("numcrun", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.apply();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // Text sizes are fractions of the screen height in dp. For example, 1920 pixels at density
        // 3.0 gives 640 dp, so the sizes are 106, 53, 24 and 17, after integer division.
        int dpHeight = (int)(displayMetrics.heightPixels / density);
        int textSizeLarge = dpHeight/6;
        int textSizeMedium = dpHeight/12;
        int textSizeSmall = dpHeight/26;
        int textSizeTiny = dpHeight/36;
        String colour;
        String nums;
        String qNums;
        gameType = "1";


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When extras exist they must carry this key, spelled as written. Otherwise get
            // returns null and toString throws.
            gameType = extras.get("GAMEYTPE").toString() ;
        }
        // The placeholder strings have as many digits as randA and randQ later produce, so the
        // views are first laid out at the width real numbers will need.
        if(gameType.equals("1")){
            colour = "#000099";
            nums = "88";
            qNums = "8888";
        } else {
            colour = "#3333ff";
            nums = "888";
            qNums = "88888";
        }


        button6 = findViewById(R.id.textView6);
        button6.setTextSize(textSizeTiny);
        button6.setOnClickListener( new PlayClickListener(this, 0));

        button7 = findViewById(R.id.textView7);
        button7.setTextSize(textSizeTiny);
        button7.setOnClickListener(new PlayClickListener(this, 1));



        sampleView = findViewById(R.id.textView8);
        sampleView.setTextColor(Color.parseColor(colour));
        sampleView.setText(qNums);
        sampleView.setTextSize(textSizeLarge);
        // measure with 0 and 0 passes UNSPECIFIED specs, giving the view's natural size for the
        // placeholder digits. randomView is then pinned to that width so both large numbers line
        // up.
        sampleView.measure(0, 0);
        int greyHeight= sampleView.getMeasuredHeight();
        int greyWidth = sampleView.getMeasuredWidth();

        randomView = findViewById(R.id.textView9);
        randomView.setText(nums);
        randomView.setTextSize(textSizeLarge);
        randomView.setWidth(greyWidth);

        TextView tv = findViewById(R.id.textView3);
        tv.setTextSize(textSizeSmall);

        noView = findViewById(R.id.textView5);
        // The count defaults to 1 and the timer to 30 when the preference key is absent.
        lastValue = prefs.getInt("no", 1);
        lastText = String.valueOf(lastValue);
        noView.setText(lastText);
        noView.setTextSize(textSizeSmall);
        noView.setOnClickListener(new PlayClickListener(this, 2));

        timerView = findViewById(R.id.textView10);
        timerView.setOnClickListener(new PlayClickListener(this, 3));
        timerView.setCursorVisible(false);
        lastValue = prefs.getInt("timer", 30);
        lastText = String.valueOf(lastValue);
        timerView.setText(lastText);
        timerView.setTextSize(textSizeMedium);

        startButton = findViewById(R.id.textView11);
        startButton.setTextSize(textSizeTiny);
        startButton.setOnClickListener( new PlayClickListener(this, 4));

        stopButton = findViewById(R.id.textView12);
        stopButton.setTextSize(textSizeTiny);
        stopButton.setOnClickListener( new PlayClickListener(this, 5));

        TextView backButton = findViewById(R.id.textView71);
        backButton.setOnClickListener( new PlayClickListener(this, 6));

        //AdView
        adView =  findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        // A plain default request is used. The listener is attached after loadAd is called.
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener());
    }

    /**
     * Writing builder.P directly has the same effect as setView, setPositiveButton and
     * setNegativeButton. The picker allows 1 to 100 and starts at noView's value, so parseInt
     * throws if that text is not an integer. The OK listener gets mode 1 and the picker, while
     * pickTime uses mode 0.
     */
    public void pickNo(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_picker, null);
        builder.P.mView = dialogView;
        final NumberPicker picker = dialogView.findViewById(R.id.picker);
        picker.setMinValue(1);
        picker.setMaxValue(100);
        picker.setValue(Integer.parseInt(String.valueOf(noView.getText())));
        DialogInterface.OnClickListener okListener = new PickerOkListener(this, picker, 1);
        AlertController.AlertParams params = builder.P;
        params.mPositiveButtonText = params.mContext.getText(android.R.string.ok);
        params.mPositiveButtonListener = okListener;
        DialogInterface.OnClickListener cancelListener = new DialogCancelListener(1);
        params = builder.P;
        params.mNegativeButtonText = params.mContext.getText(android.R.string.cancel);
        params.mNegativeButtonListener = cancelListener;
        builder.create().show();
    }

    /**
     * This mirrors pickNo but is seeded from timerView and passes mode 0 to both listeners.
     */
    public void pickTime(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_picker, null);
        builder.P.mView = dialogView;
        final NumberPicker picker = dialogView.findViewById(R.id.picker);
        picker.setMinValue(1);
        picker.setMaxValue(100);
        picker.setValue(Integer.parseInt(String.valueOf(timerView.getText())));
        DialogInterface.OnClickListener okListener = new PickerOkListener(this, picker, 0);
        AlertController.AlertParams params = builder.P;
        params.mPositiveButtonText = params.mContext.getText(android.R.string.ok);
        params.mPositiveButtonListener = okListener;
        DialogInterface.OnClickListener cancelListener = new DialogCancelListener(0);
        params = builder.P;
        params.mNegativeButtonText = params.mContext.getText(android.R.string.cancel);
        params.mNegativeButtonListener = cancelListener;
        builder.create().show();
    }

    /**
     * nextInt(90) + 10 yields 10 to 99, and nextInt(900) + 100 yields 100 to 999, so every answer
     * has a fixed digit count.
     */
    public void randA(View v) {
        int rand = 0;
        Random r = new Random();
        final String[] newNum = {""};

        if(gameType.equals("1")) {
            rand = r.nextInt(90) + 10;
            newNum[0] = String.valueOf(rand);
        } else {
            rand = r.nextInt(900) + 100;
            newNum[0] = String.valueOf(rand);
        }
        randomView.setText(newNum[0]);
    }

    /**
     * This builds a question of four or five digits. cc counts how often each digit has been used:
     * 0 may appear at most once and every other digit at most twice. A rejected draw does j-- so
     * the same slot is drawn again. For example, draws 5, 5, 5, 2, 7 give "5527", because the
     * third 5 is rejected. Zero may land in the first slot, so the text can start with 0, as in
     * "0371". Enough digits always remain allowed, so the retry loop ends.
     */
    public void randQ(View v) {
        Random r = new Random();
        final String[] newNum = {""};
        int[] cc = new int[10];
        for(int i=0;i<10;i++){
            cc[i] = 0;
        }
        int[] num;
        if(gameType.equals("1")) {
            num = new int[4];
            for(int i=0;i<4;i++){
                num[i] = 8;
            }

            for (int j = 0; j < 4; j++) {
                int rand = r.nextInt(10);
                if(rand == 0){
                    if(cc[rand]<1) {
                        num[j] = rand;
                        cc[rand]++;
                    } else {
                        j--;
                    }
                } else {
                    if(cc[rand]<2) {
                        num[j] = rand;
                        cc[rand]++;
                    } else {
                        j--;
                    }
                }
            }
            newNum[0] = String.valueOf("" + num[0] + num[1] + num[2] + num[3]);
        } else {
            num = new int[5];
            for(int i=0;i<5;i++){
                num[i] = 8;
            }

            for (int j = 0; j < 5; j++) {
                int rand = r.nextInt(10);
                if(rand == 0){
                    if(cc[rand]<1) {
                        num[j] = rand;
                        cc[rand]++;
                    } else {
                        j--;
                    }
                } else {
                    if(cc[rand]<2) {
                        num[j] = rand;
                        cc[rand]++;
                    } else {
                        j--;
                    }
                }
            }
            newNum[0] = String.valueOf("" + num[0] + num[1] + num[2] + num[3] + num[4]);
        }
        sampleView.setText(newNum[0]);
    }

    public void timer(View v){
        startButton.setVisibility(View.INVISIBLE);
        stopButton.setVisibility(View.VISIBLE);
        // The value is seconds, taken as typed in timerView, and is multiplied by 1000L so the
        // product is computed as a long. For example, 30 becomes 30000 ms.
        int millis = Integer.parseInt(String.valueOf(timerView.getText()));
        countDownTimer = new GameTimer(this,
                millis*1000L);
        countDownTimer.start();
    }

    /**
     * countDownTimer must be non-null here. The stop view is made visible only by timer, which
     * sets it.
     */
    public void timerstop(View v) {
        startButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.INVISIBLE);
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public final void onDestroy() {
        // A countdown still running when the screen goes away ends with it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
