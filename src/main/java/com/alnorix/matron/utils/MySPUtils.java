/*
 * Central store for app settings built on SPUtils, spread over three preference files. The default
 * file holds the login bean, the update info and the work-type choices. The "base" file holds
 * server addresses, account, login mode, location data and the device token, and a separate file
 * holds the privacy-policy flag. The login and update beans are read lazily from JSON and cached
 * in static fields under one lock. CleanLoginBean wipes the whole default file, so anything that
 * must survive logout lives in the other two files.
 */
package com.alnorix.matron.utils;

import android.text.TextUtils;

import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.common.bean.NewVersionBean;
import com.alnorix.matron.ui.dialog.NetworkAddressDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 统一的SP对象管理
 */

public final class MySPUtils {

    // 登录用户信息
    private static LoginBean sLoginBean = null;
    /**
     * Cached parse of the SP_UPDATE JSON; null until it is first read, and again after
     * CleanNewVersionBean.
     */
    private static NewVersionBean sNewVersionBean = null;
    // 实例锁对象
    private static final Object sInstanceSync = new Object();

    public static LoginBean getLoginBean() {
        // Both bean getters and saveLoginBean share this lock; CleanLoginBean and
        // CleanNewVersionBean reset their caches without it.
        synchronized (sInstanceSync) {
            // Storage is read only while the cache is empty; when nothing is stored, the cache
            // stays null, callers get null and each later call tries again.
            if (sLoginBean == null) {
                String s = SPUtils.getInstance().getString("SP_PASSPORT");
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    sLoginBean = gson.fromJson(s, LoginBean.class);
                }
            }
        }
        return sLoginBean;
    }

    /**
     * Stores the login under SP_PASSPORT and refreshes the cached bean.
     */
    public static void saveLoginBean(LoginBean loginBean) {
        synchronized (sInstanceSync) {
            SPUtils.getInstance().put("SP_PASSPORT", new Gson().toJson(loginBean));
            sLoginBean = loginBean;
        }
    }

    public static String getSubsyCode() {
        LoginBean data = MySPUtils.getLoginBean();
        // Null when no login is stored; otherwise whatever the bean holds.
        return data != null ? data.getSubsyCode() : null;
    }

    public static void CleanLoginBean() {
        // Empties the entire default file, so SP_UPDATE, IS_SHOW_WORK and IS_WORK go too, yet only
        // the login cache is reset; the cached version bean stays in memory.
        SPUtils.getInstance().clear(true);
        sLoginBean = null;
    }

    public static NewVersionBean getNewVersionBean() {
        synchronized (sInstanceSync) {
            if (sNewVersionBean == null) {
                String s = SPUtils.getInstance().getString("SP_UPDATE");
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    sNewVersionBean = gson.fromJson(s, NewVersionBean.class);
                }
            }
        }
        return sNewVersionBean;
    }

    /**
     * This removes only the stored update info under SP_UPDATE and resets the version cache.
     */
    public static void CleanNewVersionBean() {
        SPUtils.getInstance().remove("SP_UPDATE", true);
        sNewVersionBean = null;
    }


    /**
     * url SharePreferences key
     */
    private static final String BASE = "base";
    private static final String SP_BASE_URL = "base_url";

    public static String loadUrlKey() {
        // Read from the "base" file, so the chosen server survives CleanLoginBean.
        return SPUtils.getInstance(BASE).getString(SP_BASE_URL);
    }
    public static void saveUrlKey(String url) {
        SPUtils.getInstance(BASE).put(SP_BASE_URL, url);
    }

    // ========== 服务地址选择 ==========

    private static final String SP_BASE_URL_ADDRESS = "base_url_address";

    public static String loadUrlKeyAddress() {
        return SPUtils.getInstance(BASE).getString(SP_BASE_URL_ADDRESS);
    }
    public static void saveUrlKeyAddress(String address) {
        SPUtils.getInstance(BASE).put(SP_BASE_URL_ADDRESS, address);
    }

    private static final String SP_NETWORK_ADDRESS_LIST = "network_address_list";

    public static List<NetworkAddressDialog.NetworkAddress> loadNetworkAddressList() {
        String s = SPUtils.getInstance(MySPUtils.BASE).getString(SP_NETWORK_ADDRESS_LIST);
        List<NetworkAddressDialog.NetworkAddress> list;
        // Empty storage is first filled with HttpManager.defalutAddressList and then read again,
        // so the caller receives the defaults as they come back from JSON rather than the same
        // list object.
        if (TextUtils.isEmpty(s)) {    // 没有相关数据,恢复为默认地址
            restoreAddressToDefault();
            list = loadNetworkAddressList();
        } else {
            list = GsonUtils.fromJson(s,
                    new TypeToken<List<NetworkAddressDialog.NetworkAddress>>(){}.getType());
        }
        return list;
    }

    public static void saveNetworkAddressList(List<NetworkAddressDialog.NetworkAddress> list) {
        // The whole list is stored as one JSON string that replaces the previous one.
        SPUtils.getInstance(BASE).put(SP_NETWORK_ADDRESS_LIST, GsonUtils.toJson(list));
    }

    public static void restoreAddressToDefault() {
        // Overwrites any saved list with the defaults from HttpManager.
        saveNetworkAddressList(HttpManager.defalutAddressList);
    }


    // ========== 登录账号、登录方式 ==========
    // Kept in the "base" file: the login screen saves them and may then call CleanLoginBean.

    private static final String SP_ACCOUNT = "account";
    private static final String SP_LOGIN_MODE = "login_mode";

    public static String loadAccount() {
        return SPUtils.getInstance(BASE).getString(SP_ACCOUNT);
    }
    public static void saveAccount(String account) {
        SPUtils.getInstance(BASE).put(SP_ACCOUNT, account);
    }

    public static String loadLoginMode() {
        return SPUtils.getInstance(BASE).getString(SP_LOGIN_MODE);
    }
    public static void saveLoginMode(String loginMode) {
        SPUtils.getInstance(BASE).put(SP_LOGIN_MODE, loginMode);
    }

    // ========== 位置上报 ==========
    // Also in the "base" file, for the same reason.

    private static final String SP_LOCATION_TOKEN = "location_token";
    private static final String SP_LOCATION_LAST_TIME = "location_last_time";
    private static final String SP_REFUSE_TIME = "refuse_time";

    public static String loadLocationToken() {
        return SPUtils.getInstance(BASE).getString(SP_LOCATION_TOKEN);
    }
    public static void saveLocationToken(String token) {
        SPUtils.getInstance(BASE).put(SP_LOCATION_TOKEN, token);
    }

    public static long loadLocationLastTime() {
        // 0 when no report time has been saved.
        return SPUtils.getInstance(BASE).getLong(SP_LOCATION_LAST_TIME, 0L);
    }
    public static void saveLocationLastTime(long time) {
        SPUtils.getInstance(BASE).put(SP_LOCATION_LAST_TIME, time);
    }

    /**
     * When the location permission was last refused; 0 while never.
     */
    public static long loadRefuseTime() {
        return SPUtils.getInstance(BASE).getLong(SP_REFUSE_TIME, 0L);
    }

    // ========== 工旅选择 ==========

    /**
     * 是否显示工旅选择
     */
    private static final String SP_IS_SHOW_WORK = "IS_SHOW_WORK";  // "1"显示

    public static boolean loadIsShowWork() {
        // Only the exact string "1" means show; a missing key or any other value means hide.
        return "1".equals(SPUtils.getInstance().getString(SP_IS_SHOW_WORK));
    }
    public static void saveIsShowWork(String isShowWork) {
        SPUtils.getInstance().put(SP_IS_SHOW_WORK, isShowWork);
    }

    /**
     * 用户选择的工旅类型
     */
    private static final String SP_WORK = "IS_WORK";

    public static String loadIsWork() {
        // Unlike the account and login mode, the work-type choice sits in the default file and is
        // erased by CleanLoginBean.
        return SPUtils.getInstance().getString(SP_WORK);
    }
    public static void saveIsWork(String isWork) {
        SPUtils.getInstance().put(SP_WORK, isWork);
    }


    // ========== 设备唯一标识 ==========

    private static final String SP_DEVICE_TOKEN = "device_token";

    public static String loadDeviceToken() {
        // The device token lives in the "base" file, so logging out keeps the same identifier.
        return SPUtils.getInstance(BASE).getString(SP_DEVICE_TOKEN);
    }
    public static void saveDeviceToken(String token) {
        SPUtils.getInstance(BASE).put(SP_DEVICE_TOKEN, token);
    }


    // ========== 隐私政策 ==========

    public static class PRIVACY_POLICY {
        public static String TABLE_NAME = "privacy_policy";
        public static String FIELD_IS_READ = "is_read";
    }

    public static boolean isReadPrivacyPolicy() {
        // Kept in its own file, so neither CleanLoginBean nor the "base" keys touch it; once
        // readPrivacyPolicy stores true, it stays set.
        return SPUtils.getInstance(PRIVACY_POLICY.TABLE_NAME)
                .getBoolean(PRIVACY_POLICY.FIELD_IS_READ);
    }

    public static void readPrivacyPolicy() {
        SPUtils.getInstance(PRIVACY_POLICY.TABLE_NAME).put(PRIVACY_POLICY.FIELD_IS_READ, true);
    }

}
