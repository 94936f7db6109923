/*
 * Checks the settings screen reached from the home screen's settings icon. Its entries open the
 * about and privacy policy screens, and every back button finishes its screen. A recreated
 * settings activity must hold one fragment, not a duplicate, and the ruler screen's reading must
 * follow its horizontal scroll. Screens are opened as the app opens them: a click, then the
 * activity built from the intent that click started, through TestSupport.
 */
package com.drabefen.tool.toolsbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.drabefen.tool.toolsbox.core.activity.MainActivity;
import com.drabefen.tool.toolsbox.core.activity.RulerActivity;
import com.drabefen.tool.toolsbox.core.activity.SettingActivity;
import com.liandroid.wonder.ctszhenglibox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.binding.RulerBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettingActivity settings() {
        MainActivity home = TestSupport.home();
        home.getBinding().settingIv.performClick();
        SettingActivity settings = TestSupport.next(home, SettingActivity.class);
        // Runs work posted during start-up before the entries are looked up and clicked.
        TestSupport.idle();
        return settings;
    }

    private static <T extends Activity> T open(SettingActivity settings, int entry, Class<T> type) {
        settings.findViewById(entry).performClick();
        return TestSupport.next(settings, type);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void entriesOpenAboutAndPolicyAndBackButtonsClose() throws Exception {
        SettingActivity settings = settings();
        assertEquals("设置", text(settings, R.id.title_tv));

        AboutToolActivity about = open(settings, R.id.setting_about, AboutToolActivity.class);
        assertEquals("关于我们", text(about, R.id.title_tv));
        assertEquals("V1.0.0", text(about, R.id.versionTv));
        about.findViewById(R.id.backIv).performClick();
        assertTrue(about.isFinishing());

        PolicyToolActivity policy = open(settings, R.id.setting_policy, PolicyToolActivity.class);
        assertEquals("隐私政策", text(policy, R.id.title_tv));
        // The policy page is loaded from the app's assets. The asset must exist and not be empty,
        // because read() gives -1 at the end of an empty stream.
        assertEquals("file:///android_asset/policy.html", shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(policy.getAssets().open("policy.html").read() > 0);
        policy.findViewById(R.id.backIv).performClick();
        assertTrue(policy.isFinishing());

        settings.findViewById(R.id.backIv).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void recreatedSettingsShowOneScreen() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        // After recreation the restored fragment manager is checked. A count of 1 shows the
        // activity doesn't add a second fragment on top of the one restored.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void rulerReadingFollowsTheScroll() {
        RulerActivity ruler = open(settings(), R.id.setting_ruler, RulerActivity.class);
        TestSupport.idle();
        RulerBinding binding = ruler.getBinding();
        String start = binding.numText.getText().toString();
        // The ruler opens at 20.0 with a nonzero scroll offset, which the last assertion confirms.
        assertEquals("当前刻度是：20.0", start);
        int startX = binding.horScrollView.getScrollX();

        // Scrolling to 1.5 times the starting offset must read 30.0, so the reading is
        // proportional to scrollX. For example, if 20.0 sat at 400 px, 600 px would read 30.0.
        binding.horScrollView.scrollTo(startX + startX / 2, 0);
        assertEquals("当前刻度是：30.0", binding.numText.getText().toString());
        // Scrolling back must restore the starting text exactly.
        binding.horScrollView.scrollTo(startX, 0);
        assertEquals(start, binding.numText.getText().toString());
        assertNotEquals(0, startX);
    }
}
