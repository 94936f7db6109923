package com.drabefen.tool.toolsbox;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabefen.tool.toolsbox.bean.DriverBean;

import http.HttpUtils;
import http.JsonCallback;

import json.JsonMapper;

import adapter.DriverListAdapter;

import app.binding.DriverQuestionBinding;

import java.util.Objects;

import org.json.JSONObject;

public final class DriverQuestionActivity extends androidx.appcompat.app.AppCompatActivity {
    private DriverQuestionBinding binding;

    private static final void onBackClick(DriverQuestionActivity activity, View it) {
        activity.finish();
    }

    /**
     * Throws NullPointerException if called before onCreate assigns the binding.
     */
    public final DriverQuestionBinding getBinding() {
        DriverQuestionBinding driverQuestionBinding = this.binding;
        Objects.requireNonNull(driverQuestionBinding);
        return driverQuestionBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DriverQuestionBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        final DriverQuestionActivity activity = this;
        getBinding().includeTitle.backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                DriverQuestionActivity.onBackClick(activity, it);
            }
        });
        getBinding().includeTitle.titleText.setText("驾照题库");
        // A new request is sent each time the activity is created, e.g. after recreation, and the
        // list is rebuilt from its response.
        HttpUtils.INSTANCE.get("http://v.juhe.cn/jztk/query?subject=1&model=c1&key=YOUR_API_KEY&testType=rand", new JsonCallback() {
            public void onError(int code, Throwable error) {
            }

            private final void showDriverList(DriverQuestionActivity activity, DriverBean bean) {
                DriverBean driverBean = bean;
                // Each success installs a fresh adapter and layout manager, replacing any earlier
                // ones.
                DriverListAdapter driverListAdapter = new DriverListAdapter(activity, driverBean.getResult());
                activity.getBinding().recycleView.setLayoutManager(new LinearLayoutManager(activity));
                activity.getBinding().recycleView.setAdapter(driverListAdapter);
            }

            public void onSuccess(JSONObject body) {
                Log.d("ppppppp", "解析前数据》》" + body);
                JsonMapper jsonMapper = new JsonMapper();
                // Parses the string form of the JSONObject; the cast assumes fromJson returns a
                // DriverBean.
                DriverBean driverBean = (DriverBean) jsonMapper.fromJson(String.valueOf(body), DriverBean.class);
                Log.d("ppppppp", "解析前数据后》》" + driverBean);
                final DriverQuestionActivity activity = DriverQuestionActivity.this;
                final DriverBean bean = driverBean;
                // Views may only be touched on the UI thread, so list setup is posted there.
                activity.runOnUiThread(new Runnable() {

                   public void run() {
                        showDriverList(activity, bean);
                    }
                });
            }
        });
    }
}
