/*
 * Adapts the game's base SDK calls to a channel SDK manager that SDKInit obtains and stores.
 * Login, logout, role reporting, payment and teardown are forwarded to that manager, so SDKInit
 * must run before any override that uses it. A successful login is packed into a JSON string with
 * the manifest app id, member id and token, then handed to the callback held by the base class. A
 * successful logout passes only its message through the same callback. Role and order data arrive
 * as strings and are parsed into the manager's own role and pay models.
 */
package com.valbetro.sdk;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.zenrotor.gamesdk.ZenroTorManager;
import com.zenrotor.gamesdk.listener.OnInitSdkListener;
import com.zenrotor.gamesdk.listener.OnLoginListener;
import com.zenrotor.gamesdk.listener.OnLogoutListener;
import com.zenrotor.gamesdk.listener.OnPaymentListener;
import com.zenrotor.gamesdk.listener.SubmitRoleInfoCallBack;
import com.zenrotor.gamesdk.model.CustomPayParam;
import com.zenrotor.gamesdk.model.LoginErrorMsg;
import com.zenrotor.gamesdk.model.LogincallBack;
import com.zenrotor.gamesdk.model.PaymentCallbackInfo;
import com.zenrotor.gamesdk.model.PaymentErrorMsg;
import com.yyrh.constant.RoleInfo;
import com.valbetro.base.BaseSDK;
import com.valbetro.base.ChannelSdkCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelSDK extends BaseSDK {

	/**
	 * Shared adapter, created on the first getInstance call and reused afterwards.
	 */
	private static ChannelSDK instance = null;

	private ZenroTorManager sdkManager;

	private ChannelSDK() {
	}

	/**
	 * The second null check, made under the class lock, stops two threads that both saw null from
	 * each creating an instance.
	 */
	public static ChannelSDK getInstance() {
		if (instance == null) {
			synchronized (ChannelSDK.class) {
				if (instance == null) {
					instance = new ChannelSDK();
				}
			}
		}
		return instance;
	}

	/**
	 * True for null or "", while a string of only spaces counts as non-empty.
	 */
	public static boolean judgeStrNull(String mStr) {
		return mStr == null || mStr.equals("");
	}

	@Override
	public void SDKInit(final Activity activity, final ChannelSdkCallback sdkCallback) {
		super.SDKInit(activity, sdkCallback);

		// Kept in a field for the later overrides, which throw NullPointerException if they are
		// called before this runs.
		sdkManager = ZenroTorManager.getInstance();
		
		//登录监听
		sdkManager.addLoginListener(new OnLoginListener() {
			@Override
			public void loginSuccess(LogincallBack logincallBack) {
				// Read from manifest meta-data. A missing key yields "", and that empty value
				// still goes into the JSON.
				String huosdkappid = RealAssertUtils.GetApplicationMetaData(activity, "HS_APPID");
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("app_id", huosdkappid);
					jsonObject.put("mem_id", logincallBack.mem_id);
					jsonObject.put("user_token", logincallBack.user_token);
					// The callback receives a JSON text with app_id, mem_id and user_token. If a
					// put throws, the callback is skipped and only the stack trace is printed.
					getSdkCallback().onLoginChannelCallback(jsonObject.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void loginError(LoginErrorMsg loginErrorMsg) {
			}
		});

		//注销监听
		sdkManager.addLogoutListener(new OnLogoutListener() {
			@Override
			public void logoutSuccess(int code, String msg, String data) {
				// Only the message reaches the game, and the code and data are dropped.
				getSdkCallback().onLogOutCallback(msg);
			}

			@Override
			public void logoutError(int code, String msg, String data) {
			}
		});

		//初始化
		sdkManager.initSdk(getActivity(), new OnInitSdkListener() {
			@Override
			public void initSuccess(String code, String msg) {
				//初始化成功
				Log.i("YouXiang: ", "code:"+code+"msg:"+msg);
			}

			@Override
			public void initError(String msg, String data) {
				Toast.makeText(activity,"初始化失败，请重新进入游戏", Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	public void SDKInitSuccess(String msg) {
		super.SDKInitSuccess(msg);

	}

	/**
	 * @Description: 用户登录
	 */
	@Override
	public void SDKLogin(Activity activity, ChannelSdkCallback sdkCallback) {
		super.SDKLogin(activity, sdkCallback);
		// Shows the manager's login UI. The outcome arrives later through the login listener
		// registered in SDKInit, not through this method.
		sdkManager.showLogin(true);
	}

	@Override
	public void SDKUploadInfo(String uploadType, Activity activity, RoleInfo roleInfo) {
		super.SDKUploadInfo(uploadType, activity, roleInfo);

		// Level and VIP level are strings parsed as ints, so a null or non-numeric value throws
		// NumberFormatException before anything is submitted.
		com.zenrotor.gamesdk.model.RoleInfo role = new com.zenrotor.gamesdk.model.RoleInfo();
		role.setRole_id(roleInfo.getRoleId());
		role.setRole_level(Integer.parseInt(roleInfo.getRoleLevel()));
		role.setRole_name(roleInfo.getRoleName());
		role.setRole_vip(Integer.parseInt(roleInfo.getVipLevel()));
		role.setServer_id(roleInfo.getServerId());
		role.setServer_name(roleInfo.getServerName());

		// The upload type picks the event code. Any other type leaves the event unset on the role.
		if (uploadType.equals("UPLOADTYPE_CREATEROLE")) {
			role.setEvent(2);
		} else if (uploadType.equals("UPLOADTYPE_ENTERGAME")) {
			role.setEvent(1);
		} else if (uploadType.equals("UPLOADTYPE_LEVELUP")) {
			role.setEvent(3);
		}
		sdkManager.setRole(role, new SubmitRoleInfoCallBack() {
			@Override
			public void submitSuccess() {

			}

			@Override
			public void submitFail(String msg) {
			}
		});
	}

	@Override
	public void SDKLogout() {
		super.SDKLogout();
		// The outcome is delivered to the logout listener added in SDKInit.
		sdkManager.logout();

	}

	@Override
	public void SDKExit(Activity activity, ChannelSdkCallback sdkCallback) {
		super.SDKExit(activity, sdkCallback);

	}

	@Override
	public void SDKPay(Activity activity, HashMap<String, Object> orderInfo, ChannelSdkCallback sdkCallback) {
		super.SDKPay(activity, orderInfo, sdkCallback);


		// Every order value is cast to String, so a value of another type throws
		// ClassCastException.
		String roleId = (String) orderInfo.get("role_id");
		String roleName = (String) orderInfo.get("role_name");
		String roleLevel = (String) orderInfo.get("role_level");
		String serverId = (String) orderInfo.get("server_id");
		String serverName = (String) orderInfo.get("server_name");
		// Integer division truncates, so "600" becomes 6 and "650" also becomes 6.
		int money = Integer.valueOf((String) orderInfo.get("pay_money")) / 100;
		String product_name = (String) orderInfo.get("product_name");
		String radio = (String) orderInfo.get("radio");
		String orderId = (String) orderInfo.get("order_id");
		String productId = (String) orderInfo.get("productId");
		String orderDesc = (String) orderInfo.get("order_desc");
		String vipLevel = (String) orderInfo.get("vip_level");

		CustomPayParam zenroTorPayParam = new CustomPayParam();
		zenroTorPayParam.setCp_order_id(orderId);
		zenroTorPayParam.setProduct_price(money);
		zenroTorPayParam.setProduct_id(productId);
		zenroTorPayParam.setProduct_name(product_name);
		zenroTorPayParam.setProduct_desc(orderDesc);
		zenroTorPayParam.setCurrency("CNY");
		// The game's order id is sent twice, as the order id and again as the extra field.
		zenroTorPayParam.setExt(orderId);

		// Uses the same role mapping as SDKUploadInfo, but the values come from the order map and
		// the event code is fixed.
		com.zenrotor.gamesdk.model.RoleInfo role = new com.zenrotor.gamesdk.model.RoleInfo();
		role.setRole_id(roleId);
		role.setRole_level(Integer.parseInt(roleLevel));
		role.setRole_name(roleName);
		role.setRole_vip(Integer.parseInt(vipLevel));
		role.setServer_id(serverId);
		role.setServer_name(serverName);
		role.setEvent(5);

		zenroTorPayParam.setRole(role);
		sdkManager.showPay(zenroTorPayParam, new OnPaymentListener() {
			@Override
			public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
				//支付成功
			}

			@Override
			public void paymentError(PaymentErrorMsg paymentErrorMsg) {
				
			}
		});
	}

	@Override
	public void onGetChannelRealNameInfo(Activity activity) {
		super.onGetChannelRealNameInfo(activity);
	}

	@Override
	public void onDestroy(Activity activity) {
		super.onDestroy(activity);
		// Releases the manager after the base class has handled destruction.
		sdkManager.recycle();
	}

}
