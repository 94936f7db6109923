/*
 * Runs as a Robolectric test. It starts a stub server with a key and points HttpUtils at it
 * through the host property. It then finds the launcher activity through the package manager,
 * drives it to a visible state, and prints the visible text of its view tree. The finally block
 * stops the server and clears the property even if startup throws, so later code in the same JVM
 * sends requests to their URLs as written.
 */
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import http.HttpUtils;
import stubserver.StubServer;

/**
 * The README's start command: starts the stand-in servers of stubs/, points the host setting at
 * them, then starts the app under Robolectric as Android would from the manifest's launcher
 * (the application class, then the launcher activity) and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start("YOUR_API_KEY");
        System.setProperty(HttpUtils.BASE_URL_PROPERTY, server.baseUrl());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            // get(0) takes the first launcher activity found and throws if the manifest declares
            // none.
            ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
            // The resolved class is set on the intent, so the activity gets the same intent
            // Android would give it.
            launcher.setClassName(context, info.activityInfo.name);
            // asSubclass fails at once if the launcher class is not an Activity.
            Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup runs create, start, post-create, resume and visible, so the home screen is
            // fully built before printing.
            Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
            System.out.println("stand-in servers: " + server.baseUrl());
            System.out.println("application: " + context.getClass().getName());
            System.out.println("launcher activity: " + activity.getClass().getName());
            System.out.println("home screen shows:");
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop();
            System.clearProperty(HttpUtils.BASE_URL_PROPERTY);
        }
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews print nothing; buttons, being TextViews, print their labels.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are walked depth first in child order, so text prints in the order of the
            // tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
