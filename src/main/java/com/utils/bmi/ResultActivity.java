/*
 * Shows the BMI and name passed in the intent as a greeting, a status sentence, a colour-coded
 * score and a body-type image. The status, the colour and the image each use their own thresholds,
 * so the three are chosen separately from the same value.
 */
package com.utils.bmi;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.phoneutils.admobsdk.AppBaseActivity;

import java.text.DecimalFormat;

public class ResultActivity extends AppBaseActivity {

    public static final String EXTRA_BMI = "extra_bmi";
    public static final String EXTRA_NAME = "extra_name";

    private TextView tvBmi, tvName, tvResult;
    private ImageView ivResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        initAdapterBanner();

        tvBmi = findViewById(R.id.tvBmi);
        tvName = findViewById(R.id.tvName);
        tvResult = findViewById(R.id.tvResult);
        ivResult = findViewById(R.id.ivResult);

        // A missing BMI extra reads as 0, which gives the lowest status, the red colour and the
        // underweight image. A missing name shows as "Hi null".
        double bmiVal = getIntent().getDoubleExtra(EXTRA_BMI, 0);
        String nameVal = getIntent().getStringExtra(EXTRA_NAME);

        // Always prints two decimals and requires no integer digit, so 24.23 shows as 24.23 and 0
        // shows as .00.
        DecimalFormat numberFormat = new DecimalFormat("##.00");

        String bmi = numberFormat.format(bmiVal);
        String result = bmiStatus(bmiVal);

        tvName.setText("Hi " + nameVal);
        tvResult.setText(result);

        int textColor;

        // Strict comparisons send exact boundary values such as 18.5, 25, 30 and 40 to the red
        // branch. The 25 to 30 band and anything at or below 16 also end up there.
        if (bmiVal > 18.5 && bmiVal < 25) {
            //Normal
            textColor = Color.parseColor("#1f502d");
        } else if ((bmiVal < 18.5 && bmiVal > 16) || (bmiVal > 30 && bmiVal < 40)) {
            //Slight Abnormal
            textColor = Color.parseColor("#c9c124");

        } else {
            //Abnormal
            textColor = Color.parseColor("#af2121");
        }

        tvResult.setTextColor(textColor);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString scoreLabel = new SpannableString("Your BMI Score is ");
        scoreLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, scoreLabel.length(), 0);
        builder.append(scoreLabel);

        SpannableString scoreValue = new SpannableString(bmi);
        scoreValue.setSpan(new ForegroundColorSpan(textColor), 0, scoreValue.length(), 0);
        scoreValue.setSpan(new StyleSpan(Typeface.ITALIC), 0, scoreValue.length(), 0);
        builder.append(scoreValue);

        tvBmi.setText(builder, TextView.BufferType.SPANNABLE);

        //Set Image
        if (bmiVal < 18) {
            //Under Weight
            ivResult.setImageResource(R.drawable.under);
        } else if (bmiVal < 25) {
            //Normal
            ivResult.setImageResource(R.drawable.fit);
        } else if (bmiVal < 35) {
            //Over
            ivResult.setImageResource(R.drawable.over);
        } else {
            //Obese
            ivResult.setImageResource(R.drawable.obese);
        }

    }

    /**
     * Checks the bands from lowest up, so each value takes the first bound it is under: 24.9 gives
     * Normal and Fit, while 25 gives Overweight. NaN fails every comparison and falls through to
     * Result Unknown.
     */
    private String bmiStatus(double bmiValue) {

        if (bmiValue < 16) {
            return "You are Severely Underweight";
        } else if (bmiValue < 18.5) {
            return "You are Underweight";
        } else if (bmiValue < 25) {
            return "You are Normal and Fit";
        } else if (bmiValue < 30) {
            return "You are Overweight";
        } else if (bmiValue < 40) {
            return "You are Obese";
        } else if (bmiValue >= 40) {
            return "You are Morbidly Obese";
        }

        return "Result Unknown";

    }

    /**
     * Reports to the base class that this screen needs no interstitial.
     */
    @Override
    protected boolean isInterstitialAdNeedOnThisActivity() {
        return false;
    }
}
