/*
 * Returns the shared SpUtils instance; the context argument is not used.
 */
package com.drabefen.tool.toolsbox.core.utils;

import android.content.Context;

import prefs.SpUtils;

public final class SPUtil {

    public static SpUtils getInstance(Context context) {
        return SpUtils.getInstance();
    }
}
