package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

/**
 * Fills an about page from AppConfigInfo: app name, company, and the version name prefixed with
 * "V". The back control finishes the activity. Values are read once in onCreate, so they must be
 * assigned before this screen opens.
 */
public class AboutUsActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_activity_about_us);
        ((TextView) findViewById(R.id.lib_title)).setText("关于我们");
        ((TextView) findViewById(R.id.lib_about_app_name)).setText(AppConfigInfo.APP_NAME);
        ((TextView) findViewById(R.id.lib_about_version)).setText("版本号：V" + AppConfigInfo.VERSION_NAME);
        ((TextView) findViewById(R.id.lib_about_company)).setText(AppConfigInfo.APP_COMPANY);
        findViewById(R.id.lib_back).setOnClickListener(v -> finish());
    }
}
