/*
 * Shows a list of driving-test questions. onCreate inflates the screen, wires the back button and
 * sends a GET request to the question service. On success the JSON body is parsed with Gson into a
 * DriverBean. The bean's result list then goes to a DriverListAdapter in a vertical RecyclerView,
 * on the UI thread. Errors are ignored, so the list stays empty.
 */
package com.drabefen.tool.toolsbox;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabefen.tool.toolsbox.bean.DriverBean;
import com.google.gson.Gson;

import http.HttpUtils;
import http.JsonCallback;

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
     * Throws NullPointerException if called before onCreate has inflated the binding; each use
     * below comes after that.
     */
    public final DriverQuestionBinding getBinding() {
        return Objects.requireNonNull(this.binding);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DriverQuestionBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().includeTitle.backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                DriverQuestionActivity.onBackClick(DriverQuestionActivity.this, it);
            }
        });
        getBinding().includeTitle.titleText.setText("驾照题库");
        // The query asks for subject 1 and model c1 with a random test type; the response comes
        // back through the JsonCallback.
        HttpUtils.INSTANCE.get("http://v.juhe.cn/jztk/query?subject=1&model=c1&key=YOUR_API_KEY&testType=rand", new JsonCallback() {
            // A failed request leaves the RecyclerView with no adapter, and nothing is shown to
            // the user.
            public void onError(int code, Throwable error) {
            }

            private final void showDriverList(DriverQuestionActivity activity, DriverBean bean) {
                // The adapter shows bean.getResult(), the parsed question list.
                DriverListAdapter driverListAdapter = new DriverListAdapter(activity, bean.getResult());
                activity.getBinding().recycleView.setLayoutManager(new LinearLayoutManager(activity));
                activity.getBinding().recycleView.setAdapter(driverListAdapter);
            }

            public void onSuccess(JSONObject body) {
                Log.d("ppppppp", "解析前数据》》" + body);
                Gson gson = new Gson();
                // Parses the string form of the JSONObject.
                DriverBean driverBean = gson.fromJson(String.valueOf(body), DriverBean.class);
                Log.d("ppppppp", "解析前数据后》》" + driverBean);
                // RecyclerView setup touches views, so it is posted to the UI thread instead of
                // running inside the callback.
                runOnUiThread(new Runnable() {

                   public void run() {
                        showDriverList(DriverQuestionActivity.this, driverBean);
                    }
                });
            }
        });
    }
}
