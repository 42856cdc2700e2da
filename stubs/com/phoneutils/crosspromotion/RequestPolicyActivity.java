package com.phoneutils.crosspromotion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's policy screen, which no registry serves: a short notice and an Accept
 * button that opens getNextActivity() and closes this screen.
 */
public abstract class RequestPolicyActivity extends Activity {

    public abstract Class getNextActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView notice = new TextView(this);
        notice.setText("This app shows ads. By continuing you accept its privacy policy.");

        Button accept = new Button(this);
        accept.setId(android.R.id.button1);
        accept.setText("Accept");
        accept.setOnClickListener(v -> {
            startActivity(new Intent(this, getNextActivity()));
            finish();
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        layout.addView(notice);
        layout.addView(accept);
        setContentView(layout);
    }
}
