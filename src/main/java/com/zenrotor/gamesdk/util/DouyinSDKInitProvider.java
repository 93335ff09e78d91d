/*
 * Initializes GBCommonSDK with the application context when the process creates this
 * ContentProvider, so the host app does not have to call it. A static flag allows at most one
 * successful call per process. Failures are only logged, and onCreate still returns true. The data
 * methods do nothing: query, getType and insert return null, and delete and update report zero
 * rows.
 */
package com.zenrotor.gamesdk.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.bytedance.ttgame.tob.common.host.api.GBCommonSDK;

/**
 * 抖音SDK 自动初始化 ContentProvider
 * 在应用启动时自动调用 GBCommonSDK.onCreate()，无需游戏方手动调用
 */
public class DouyinSDKInitProvider extends ContentProvider {
    
    private static final String TAG = "DouyinSDKInit";
    /**
     * Set only after GBCommonSDK.onCreate returns normally. A call that throws leaves it false, so
     * a later onCreate would try again.
     */
    private static boolean sInitialized = false;
    
    @Override
    public boolean onCreate() {
        try {
            Context context = getContext();
            if (context != null && !sInitialized) {
                Log.d(TAG, "DouyinSDKInitProvider.onCreate() 开始，自动调用 GBCommonSDK.onCreate()");
                GBCommonSDK.onCreate(context.getApplicationContext());
                sInitialized = true;
                Log.i(TAG, "[自动初始化] 抖音SDK GBCommonSDK.onCreate() 成功，游戏方无需手动调用");
            } else {
                if (sInitialized) {
                    Log.d(TAG, "DouyinSDKInitProvider: 已初始化，跳过");
                } else {
                    Log.w(TAG, "DouyinSDKInitProvider: Context 为空，无法初始化");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[自动初始化] 抖音SDK GBCommonSDK.onCreate() 失败", e);
            // 异常仅记录，不抛出
        }
        // Returns true whatever the outcome, so a failed SDK initialization does not stop the
        // provider or the app from starting.
        return true;
    }
    
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }
    
    @Override
    public String getType(Uri uri) {
        return null;
    }
    
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }
    
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
    
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
