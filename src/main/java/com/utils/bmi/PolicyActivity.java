/*
 * Points the policy screen base class at LaunchActivity as the next screen.
 */
package com.utils.bmi;

import com.phoneutils.crosspromotion.RequestPolicyActivity;

public class PolicyActivity extends RequestPolicyActivity {
    @Override
    public Class getNextActivity() {
        return LaunchActivity.class;
    }
}
