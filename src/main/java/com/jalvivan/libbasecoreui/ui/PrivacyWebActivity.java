package com.jalvivan.libbasecoreui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;

/**
 * Shows the privacy policy, the user agreement or the FAQ.
 */
public class PrivacyWebActivity extends FragmentActivity {
    private static final String EXTRA_TYPE = "protocol_type";

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra(EXTRA_TYPE, type.name());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_activity_privacy_web);
        PrivacyConstantsUtils.ProtocolType type = PrivacyConstantsUtils.ProtocolType.PRIVACY;
        String name = getIntent().getStringExtra(EXTRA_TYPE);
        if (name != null) {
            try {
                type = PrivacyConstantsUtils.ProtocolType.valueOf(name);
            } catch (IllegalArgumentException ignored) {
            }
        }
        ((TextView) findViewById(R.id.lib_title)).setText(PrivacyConstantsUtils.getTitle(type));
        ((TextView) findViewById(R.id.lib_privacy_web_content)).setText(PrivacyConstantsUtils.getContent(type));
        findViewById(R.id.lib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
