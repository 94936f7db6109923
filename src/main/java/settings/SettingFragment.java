/*
 * Inflates the settings screen and wires three rows to open the about screen, the privacy policy
 * and the ruler. Each tap starts a new activity from the fragment's host activity. The policy
 * screen gets its title and the page it should load through intent extras.
 */
package settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.drabefen.tool.toolsbox.AboutToolActivity;
import com.drabefen.tool.toolsbox.PolicyToolActivity;
import com.drabefen.tool.toolsbox.core.activity.RulerActivity;
import com.liandroid.wonder.ctszhenglibox.R;

/**
 * The settings list: about, privacy policy and ruler.
 */
public class SettingFragment extends Fragment {

    /**
     * Returns a new fragment on every call; no instance is shared.
     */
    public static SettingFragment getInstance() {
        return new SettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        view.findViewById(R.id.setting_about).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), AboutToolActivity.class)));
        view.findViewById(R.id.setting_policy).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PolicyToolActivity.class);
            // The title is read from resources at tap time, so it follows the current locale.
            intent.putExtra("TITLE", getString(R.string.privacy_policy));
            intent.putExtra("CONTENT", "file:///android_asset/policy.html");
            startActivity(intent);
        });
        view.findViewById(R.id.setting_ruler).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), RulerActivity.class)));
        return view;
    }
}
