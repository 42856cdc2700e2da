package com.phoneutils.admobsdk;

/**
 * Stand-in for the maker's ad library activity with native ads and cross-promotion, which no
 * registry serves. Ads are not rebuilt: the banners show nothing, no interstitial is shown before
 * an action, and the cross-promotion loader loads nothing.
 */
public class NativeBaseActivity extends AppBaseActivity {

    protected void initBigBanner() {
    }

    protected void initNativeTemplateAd() {
    }

    /**
     * Shows no ad and goes straight on to the action.
     */
    protected void showInterstitialBeforeAction(int requestCode) {
        onActionAfterInterstitial(requestCode);
    }

    protected void onActionAfterInterstitial(int requestCode) {
    }

    protected void startLoader(String url, String screen) {
    }

    protected void setShowCrossAds(boolean show) {
    }
}
