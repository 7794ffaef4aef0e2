package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.R;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the user's feedback and an optional contact to the server.
 */
public class FeedBackActivity extends FragmentActivity {
    private EditText etContent;
    private EditText etContact;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_activity_feedback);
        ((TextView) findViewById(R.id.lib_title)).setText("意见反馈");
        etContent = findViewById(R.id.lib_feedback_content);
        etContact = findViewById(R.id.lib_feedback_contact);
        findViewById(R.id.lib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.lib_feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        String contact = etContact.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("contact", contact);
        RepositoryManager.getInstance().getUserRepository().feedback(this, map)
                .subscribe(new ProgressObserver<Object>(this, true) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("提交成功");
                        finish();
                    }
                });
    }
}
