/*
 * Shows the about screen: it inflates the layout, makes the title bar's back button close the
 * screen, sets the title and shows the installed app's version name after a "V".
 */
package com.drabefen.tool.toolsbox;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import app.binding.AboutToolBinding;

public class AboutToolActivity extends androidx.appcompat.app.AppCompatActivity {
    private AboutToolBinding binding;

    /**
     * Asks the package manager for this app's own package info, with no flags, and returns its
     * versionName.
     */
    private String getVersionName(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = AboutToolBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        this.binding.includeTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.binding.includeTitle.titleText.setText("关于我们");

        // For a version name of 1.2, this shows V1.2.
        this.binding.versionText.setText("V" + getVersionName(this));

    }
}
