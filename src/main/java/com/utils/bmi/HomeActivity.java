/*
 * Collects a name, a weight and a height with their unit spinners, turns them into a BMI rounded
 * to two decimals, and opens ResultActivity with it. onCalculateBmi stores the result in the bmi
 * and nameVal fields and then asks for an interstitial with request code 100.
 * onActionAfterInterstitial reads those same fields when it receives that code, so both must be
 * set before the request is made.
 */
package com.utils.bmi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.phoneutils.admobsdk.NativeBaseActivity;

public class HomeActivity extends NativeBaseActivity {

    private EditText etWeight, etHeight, etName;
    private Spinner spinnerWeight, spinnerHeight;
    private String nameVal;

    private double bmi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initBigBanner();

        etWeight = findViewById(R.id.weightNum);
        etHeight = findViewById(R.id.heightNum);
        etName = findViewById(R.id.etName);
        spinnerWeight = findViewById(R.id.weightSpinner);
        spinnerHeight = findViewById(R.id.heightSpinner);


    }

    /**
     * Input is checked in order name, weight, height, and only the first empty field gets an
     * error. Text that is not a number, such as a lone decimal point, gets the same kind of error.
     */
    public void onCalculateBmi(View view) {

        String weightSpinnerStr = spinnerWeight.getSelectedItem().toString();
        String heightSpinnerStr = spinnerHeight.getSelectedItem().toString();

        String weightStr = etWeight.getText().toString();
        String heightStr = etHeight.getText().toString();
        nameVal = etName.getText().toString();

        if (TextUtils.isEmpty(nameVal)) {
            etName.setError("Kindly enter Name!");
        } else if (TextUtils.isEmpty(weightStr)) {
            etWeight.setError("Kindly enter Weight!");
        } else if (TextUtils.isEmpty(heightStr)) {
            etHeight.setError("Kindly enter Height!");
        } else {

            double weight, height;
            try {
                weight = Double.parseDouble(weightStr);
            } catch (NumberFormatException e) {
                etWeight.setError("Kindly enter a valid Weight!");
                return;
            }
            try {
                height = Double.parseDouble(heightStr);
            } catch (NumberFormatException e) {
                etHeight.setError("Kindly enter a valid Height!");
                return;
            }

            // Spinner labels are matched by their exact text. Any pair other than the first three,
            // including Kilograms with CM, takes the last branch, which converts both values. For
            // 70 kg and 170 cm that is 154.35 lb and about 66.93 in, giving about 24.226.
            if (weightSpinnerStr.equals("Pounds") && heightSpinnerStr.equals("Inch")) {

                bmi = calculateBMI(weight, height);
            } else if (weightSpinnerStr.equals("Kilograms") && heightSpinnerStr.equals("Inch")) {

                bmi = calculateBMI(weight * 2.205, height);
            } else if (weightSpinnerStr.equals("Pounds") && heightSpinnerStr.equals("CM")) {

                bmi = calculateBMI(weight, height / 2.54);
            } else {

                bmi = calculateBMI(weight * 2.205, height / 2.54);
            }

            // Math.round works on hundredths here, so 24.226 becomes 2423 and then 24.23.
            bmi = Math.round(bmi * 100);
            bmi = bmi / 100;

            showInterstitialBeforeAction(100);
        }

    }


    /**
     * Turns inches into metres and pounds into kilograms, then returns kilograms divided by metres
     * squared. For example, 154 lb and 68 in give about 69.85 kg over 1.7272 m, which is about
     * 23.42. A height of zero yields an infinite or NaN result rather than an exception.
     */
    private double calculateBMI(double weightInLBs, double heightInINCH) {
        double heightInMeters = heightInINCH * 0.0254;
        return weightInLBs / 2.2046 / heightInMeters / heightInMeters;
    }

    /**
     * Only code 100 opens the result screen; every other code goes to the base class.
     */
    @Override
    protected void onActionAfterInterstitial(int requestCode) {

        if (requestCode == 100) {

            startActivity(new Intent(HomeActivity.this, ResultActivity.class)
                    .putExtra(ResultActivity.EXTRA_BMI, bmi)
                    .putExtra(ResultActivity.EXTRA_NAME, nameVal));

        } else {
            super.onActionAfterInterstitial(requestCode);
        }

    }
}
