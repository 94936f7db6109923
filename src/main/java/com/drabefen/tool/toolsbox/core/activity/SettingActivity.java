/*
 * Settings screen with the title "设置", a back button that finishes it, and a SettingFragment
 * placed in the container on first creation. showFragment first removes every fragment in the
 * tracked list. It then shows the given fragment if tracked, or adds it if not yet attached.
 */
package com.drabefen.tool.toolsbox.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.liandroid.wonder.ctszhenglibox.R;

import java.util.ArrayList;
import java.util.Objects;

import settings.SettingFragment;

import app.binding.MyActivityBinding;

public final class SettingActivity extends AppCompatActivity {
    private MyActivityBinding binding;

    /**
     * Fragments that removeAllFragments removes and that showFragment shows instead of adding
     * again.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private final void removeAllFragments() {
        if (this.fragments.size() > 0) {
            for (Fragment fragment : this.fragments) {
                // Each removal is its own transaction, committed separately.
                FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
            }
        }

    }

    private final void showFragment(Fragment fragment) {
        this.removeAllFragments();
        FragmentTransaction tr = this.getSupportFragmentManager().beginTransaction();
        // A tracked fragment is only shown; an untracked one not yet added goes into
        // R.id.container. Null or an already-added untracked fragment commits an empty
        // transaction.
        if (fragment != null && this.fragments.contains(fragment)) {
            tr.show(fragment);
        } else if (fragment != null && !fragment.isAdded()) {
            tr.add(R.id.container, fragment);
        }

        tr.commit();
    }

    private static final void onBackClick(SettingActivity activity, View it) {
        activity.finish();
    }

    public final MyActivityBinding getBinding() {
        return Objects.requireNonNull(this.binding);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = MyActivityBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.getBinding().getRoot());
        this.getBinding().includeTitle.titleText.setText("设置");
        this.getBinding().includeTitle.backButton.setOnClickListener((view) -> {
            onBackClick(SettingActivity.this, view);
        });
        // A recreated activity gets its settings screen back from the fragment manager.
        if (savedInstanceState == null) {
            // Runs only when there is no saved state, so a recreated activity doesn't add a second
            // copy over the restored one.
            SettingFragment settingFragment = SettingFragment.getInstance();
            this.showFragment(settingFragment);
        }
    }
}
