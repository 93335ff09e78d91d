/*
 * Drives the channel adapter end to end as a game would. It first brings up the init provider,
 * then builds an activity and calls init, login, a role upload for entering the game, pay, logout
 * and destroy in that order. Each login and logout the callback receives is printed. Nothing is
 * asserted, so the output is read by eye.
 */
package com.valbetro.example;

import android.app.Activity;

import com.valbetro.base.ChannelSdkCallback;
import com.valbetro.sdk.ChannelSDK;
import com.yyrh.constant.RoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * The start, not a test: Robolectric starts the app from the manifest, then a game activity
 * drives the channel adapter the way a game does and prints what comes back.
 * Run: mvn test -Dtest=StartExample -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() {
        // The system creates the manifest's providers at app start.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.valbetro.sdk.douyinsdkinit").close();

        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelSdkCallback callback = new ChannelSdkCallback() {
            @Override
            public void onLoginChannelCallback(String result) {
                System.out.println("game got login: " + result);
            }

            @Override
            public void onLogOutCallback(String msg) {
                System.out.println("game got logout: " + msg);
            }
        };
        ChannelSDK sdk = ChannelSDK.getInstance();
        sdk.SDKInit(game, callback);
        sdk.SDKLogin(game, callback);

        RoleInfo role = new RoleInfo();
        role.setRoleId("10001");
        role.setRoleLevel("1");
        role.setRoleName("hero");
        role.setVipLevel("0");
        role.setServerId("1");
        role.setServerName("server 1");
        sdk.SDKUploadInfo("UPLOADTYPE_ENTERGAME", game, role);

        HashMap<String, Object> order = new HashMap<>();
        order.put("role_id", "10001");
        order.put("role_name", "hero");
        order.put("role_level", "1");
        order.put("vip_level", "0");
        order.put("server_id", "1");
        order.put("server_name", "server 1");
        // The amount is read in hundredths and cut to whole units: the adapter's tests show 1999
        // reaching the channel as 19.0.
        order.put("pay_money", "600");
        order.put("product_name", "60 gems");
        order.put("productId", "gems60");
        order.put("order_desc", "60 gems");
        // The current time keeps the order id distinct from one run to the next.
        order.put("order_id", "cp-" + System.currentTimeMillis());
        sdk.SDKPay(game, order, callback);

        sdk.SDKLogout();
        sdk.onDestroy(game);
    }
}
