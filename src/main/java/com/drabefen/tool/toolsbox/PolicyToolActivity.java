/*
 * Shows a titled web page. The launching intent must supply TITLE and CONTENT string extras: TITLE
 * goes into the header and CONTENT is loaded into the web view as a URL. The back button closes
 * the screen.
 */
package com.drabefen.tool.toolsbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.PolicyToolBinding;

public class PolicyToolActivity extends androidx.appcompat.app.AppCompatActivity {
    private PolicyToolBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = PolicyToolBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Intent intent = getIntent();
        // Both extras are required; if either is missing, getStringExtra returns null and the
        // toString() call throws.
        String strTitle = intent.getStringExtra("TITLE").toString();
        String strContent = intent.getStringExtra("CONTENT").toString();
        this.binding.titleText.setText(strTitle);
        // CONTENT is loaded as a URL, not rendered as HTML text.
        this.binding.webView.loadUrl(strContent);
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
