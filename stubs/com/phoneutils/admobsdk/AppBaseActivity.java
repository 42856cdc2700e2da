package com.phoneutils.admobsdk;

import android.app.Activity;

/**
 * Stand-in for the maker's ad library base activity, which no registry serves. Ads are not rebuilt
 * here: the banner shows nothing.
 */
public class AppBaseActivity extends Activity {

    protected void initAdapterBanner() {
    }

    protected boolean isInterstitialAdNeedOnThisActivity() {
        return true;
    }
}
