/*
 * Collects feedback text and an optional contact, refuses empty content with a toast, and posts
 * both through the user repository. On success it toasts and finishes. On failure the default
 * ProgressObserver toast appears and the screen stays open, so the input is kept.
 */
package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.R;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_activity_feedback);
        ((TextView) findViewById(R.id.lib_title)).setText("意见反馈");
        findViewById(R.id.lib_back).setOnClickListener(v -> finish());
        findViewById(R.id.lib_feedback_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimmed first, so input made only of whitespace counts as empty and is refused.
        String content = ((TextView) findViewById(R.id.lib_feedback_content)).getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // The contact may be an empty string; only content is required.
        map.put("contact", ((TextView) findViewById(R.id.lib_feedback_contact)).getText().toString().trim());
        RepositoryManager.getInstance().getUserRepository().feedback(this, map)
                .subscribe(new ProgressObserver<Object>(this, true) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("提交成功");
                        // Reached only on success, so a failed submit leaves the text in place for
                        // a retry.
                        finish();
                    }
                });
    }
}
