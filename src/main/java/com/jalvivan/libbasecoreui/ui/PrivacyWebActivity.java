package com.jalvivan.libbasecoreui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType;

/**
 * Shows the title and text of one protocol page, chosen by an enum name passed in the intent. A
 * missing or unknown name falls back to the privacy policy.
 */
public class PrivacyWebActivity extends FragmentActivity {
    private static final String EXTRA_TYPE = "protocol_type";

    public static void start(Context context, ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class).putExtra(EXTRA_TYPE, type.name());
        // Starting an activity from a non-Activity context, such as the application, requires a
        // new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_activity_privacy_web);
        ProtocolType type = ProtocolType.PRIVACY;
        try {
            // valueOf throws NullPointerException for a missing extra and IllegalArgumentException
            // for an unknown name; both are RuntimeExceptions, so type stays PRIVACY.
            type = ProtocolType.valueOf(getIntent().getStringExtra(EXTRA_TYPE));
        } catch (RuntimeException ignored) {
        }
        ((TextView) findViewById(R.id.lib_title)).setText(PrivacyConstantsUtils.getTitle(type));
        ((TextView) findViewById(R.id.lib_privacy_web_content)).setText(PrivacyConstantsUtils.getContent(type));
        findViewById(R.id.lib_back).setOnClickListener(v -> finish());
    }
}
