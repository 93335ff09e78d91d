/*
 * Stand-in for the channel's sign-in and payment SDK (ZenroTor), which is not rebuilt here.
 */
package com.zenrotor.gamesdk;

import android.app.Activity;
import android.util.Log;

import com.zenrotor.gamesdk.listener.OnInitSdkListener;
import com.zenrotor.gamesdk.listener.OnLoginListener;
import com.zenrotor.gamesdk.listener.OnLogoutListener;
import com.zenrotor.gamesdk.listener.OnPaymentListener;
import com.zenrotor.gamesdk.listener.SubmitRoleInfoCallBack;
import com.zenrotor.gamesdk.model.CustomPayParam;
import com.zenrotor.gamesdk.model.LogincallBack;
import com.zenrotor.gamesdk.model.PaymentErrorMsg;
import com.zenrotor.gamesdk.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Signs in a member it issues itself, answers through the listeners it is given, logs what it
 * receives, and takes no payment: every pay order is answered unpaid.
 */
public class ZenroTorManager {
    private static final String TAG = "ZenroTorManager";

    private static ZenroTorManager instance;

    private final List<OnLoginListener> loginListeners = new ArrayList<>();
    private final List<OnLogoutListener> logoutListeners = new ArrayList<>();
    private final String memberId = String.valueOf(10000000 + new Random().nextInt(90000000));

    public static synchronized ZenroTorManager getInstance() {
        if (instance == null) {
            instance = new ZenroTorManager();
        }
        return instance;
    }

    public void addLoginListener(OnLoginListener listener) {
        loginListeners.add(listener);
    }

    public void addLogoutListener(OnLogoutListener listener) {
        logoutListeners.add(listener);
    }

    public void initSdk(Activity activity, OnInitSdkListener listener) {
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "initSdk: no activity to init with");
            listener.initError("no running activity", "");
            return;
        }
        listener.initSuccess("1", "init success");
    }

    public void showLogin(boolean autoLogin) {
        LogincallBack member = new LogincallBack();
        member.mem_id = memberId;
        member.user_token = UUID.randomUUID().toString();
        Log.i(TAG, "showLogin(" + autoLogin + "): signed in mem_id=" + member.mem_id);
        for (OnLoginListener listener : new ArrayList<>(loginListeners)) {
            listener.loginSuccess(member);
        }
    }

    public void setRole(RoleInfo role, SubmitRoleInfoCallBack callBack) {
        Log.i(TAG, "setRole " + role);
        callBack.submitSuccess();
    }

    public void logout() {
        Log.i(TAG, "logout mem_id=" + memberId);
        for (OnLogoutListener listener : new ArrayList<>(logoutListeners)) {
            listener.logoutSuccess(1, "logout success", "");
        }
    }

    public void showPay(CustomPayParam payParam, OnPaymentListener listener) {
        Log.i(TAG, "showPay " + payParam);
        PaymentErrorMsg unpaid = new PaymentErrorMsg();
        unpaid.code = -1;
        unpaid.msg = "unpaid: this stand-in takes no payment";
        Log.i(TAG, "showPay answers " + unpaid.msg);
        listener.paymentError(unpaid);
    }

    public void recycle() {
        loginListeners.clear();
        logoutListeners.clear();
    }
}
