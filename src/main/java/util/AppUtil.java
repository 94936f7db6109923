/*
 * init stores the Application in a static field, which stays null until init is called.
 */
package util;

import android.app.Application;

/**
 * Keeps the running Application so code without a Context can reach it.
 */
public final class AppUtil {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
