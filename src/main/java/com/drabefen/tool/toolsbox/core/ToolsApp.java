/*
 * Application subclass that stores itself for the static getInstance, which returns null until
 * onCreate runs, then initializes AppUtil, MMKV storage and SdkManager in that order.
 */
package com.drabefen.tool.toolsbox.core;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import util.AppUtil;

import startup.SdkManager;

public class ToolsApp extends Application{

    private static ToolsApp instance;

    public static ToolsApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppUtil.init(this);
        MMKV.initialize(this);
        SdkManager.Companion.init(this);
    }

}
