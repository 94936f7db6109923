/*
 * Shows a ruler: the RuleView is linked to a horizontal scroll view without edge glow and starts
 * at scale 20. Each scroll of that view is forwarded to syncScroll, and each scale change is
 * written to a label.
 */
package com.drabefen.tool.toolsbox.core.activity;

import android.os.Bundle;
import android.view.View;

import com.drabefen.tool.toolsbox.core.view.RuleView;

import java.util.Objects;

import base.BaseActivity;

import app.binding.RulerBinding;

public final class RulerActivity extends BaseActivity {
    private RulerBinding binding;
    private float defaultScale = 20.0F;
    public final RulerBinding getBinding() {
        return Objects.requireNonNull(this.binding);
    }

    private void onScrollChanged(int l, int t, int oldl, int oldt) {
        this.getBinding().ruleView.syncScroll(l, t, oldl, oldt);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = RulerBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.getBinding().getRoot());
        // The ruler's scroll view shows no edge glow.
        this.getBinding().horScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.getBinding().ruleView.setHorizontalScrollView(this.getBinding().horScrollView);
        this.getBinding().ruleView.setDefaultScaleValue(this.defaultScale);
        this.getBinding().horScrollView.setOnScrollListener((l, t, oldl, oldt) -> {
            onScrollChanged(l, t, oldl, oldt);
        });
        this.getBinding().ruleView.setOnScaleChangeListener(new RuleView.OnScaleChangeListener() {
            @Override
            public void onScaleChanged(float scaleValue) {
                // Float concatenation shows one decimal for whole values, so a scale of 20 reads
                // "当前刻度是：20.0".
                RulerActivity.this.getBinding().numText.setText("当前刻度是：" + scaleValue);
            }
        });
    }
}
