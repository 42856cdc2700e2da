/*
 * Entry screen that sets up native and cross-promotion ads. On a button press it asks for an
 * interstitial with code 100, and its override answers that code by opening HomeActivity.
 */
package com.utils.bmi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.phoneutils.admobsdk.NativeBaseActivity;

public class LaunchActivity extends NativeBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        initNativeTemplateAd();
        loadAds();
    }

    /**
     * If startLoader throws, the exception is printed and setShowCrossAds is skipped, so cross ads
     * are not turned on.
     */
    private void loadAds() {
        try {
            startLoader(getResources().getString(R.string.cross_url), "main");
            setShowCrossAds(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActionAfterInterstitial(int action) {

        if (action == 100) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            super.onActionAfterInterstitial(action);
        }

    }

    /**
     * Click handler that takes a View; it is not the lifecycle onStart().
     */
    public void onStart(View v) {
        showInterstitialBeforeAction(100);
    }
}
