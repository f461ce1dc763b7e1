package com.alnorix.matron.network;

import com.alnorix.matron.ui.dialog.NetworkAddressDialog;
import com.alnorix.matron.utils.MySPUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds one shared ApiStores and the RetrofitClient it came from; keeping the client lets the base
 * URL change later without building a new one.
 */
public class HttpManager {
    protected static final Object monitor = new Object();
    static ApiStores sApiStoresSingleton = null;
    static RetrofitClient client;
    private static final String DEFAULT_URL_KEY = "仿真";
    /** The JVM system property that points the app at another server (tests and the start command set it). */
    public static final String BASE_URL_PROPERTY = "matron.base.url";
    private static final String RELEASE_BASE_URL = "https://app.service.example/babyskyrsmatron/";
    private static final String DEFAULT_BASE_URL = "https://pre.platform.example/babyskyrsmatron/";
    private static Map<String, String> urlMaps = new LinkedTreeMap<>();
    public static final List<NetworkAddressDialog.NetworkAddress> defalutAddressList = new ArrayList<>();

    public static ApiStores getApiStoresSingleton() {
        // Locked on monitor so two threads can't each build a client on first use.
        synchronized (monitor) {
            if (null == sApiStoresSingleton) {
                client = new RetrofitClient(getUrlByKey());
                sApiStoresSingleton = client.getApiStores();
            }

            return sApiStoresSingleton;
        }
    }

    static {
        // The two fixed-host entries come first and the entries with both flags true follow;
        // callers see the list in this order.
        defalutAddressList.add(new NetworkAddressDialog.NetworkAddress("仿真", DEFAULT_BASE_URL, false, false));
        defalutAddressList.add(new NetworkAddressDialog.NetworkAddress("生产", RELEASE_BASE_URL, false, false));

        defalutAddressList.add(new NetworkAddressDialog.NetworkAddress("开发一", "http://10.101.9.60:9081/babyskyrsb/", true, true));

        defalutAddressList.add(new NetworkAddressDialog.NetworkAddress("开发二", "http://10.101.9.55:9081/babyskyrsb/", true, true));

        defalutAddressList.add(new NetworkAddressDialog.NetworkAddress("开发三", "https://dev-host.example/babyskyrsb/", true, true));
    }

    public static void resetBaseUrl(String url) {
        resetInnerUrl(url);
    }

    /**
     * The key is saved before the rebuild. In the else branch getApiStores is read again, so the
     * cached stores match the new base URL.
     */
    private static void resetInnerUrl(String url) {
        MySPUtils.saveUrlKey(url);
        if (client == null) {
            getApiStoresSingleton();
        } else {
            client.resetBaseUrl(getUrlByKey());
            sApiStoresSingleton = client.getApiStores();
        }

    }

    /**
     * Ignores any saved key: the JVM system property matron.base.url when it is set (tests and the start
     * command point it at the stand-in server), else RELEASE_BASE_URL. API calls and web pages both use it.
     */
    public static String getUrlByKey() {
        return System.getProperty(BASE_URL_PROPERTY, RELEASE_BASE_URL);
    }

    /**
     * Fixed label, the same as the name of the RELEASE_BASE_URL entry in defalutAddressList.
     */
    public static String getUrlKey() {
        return "生产";
    }

    public static final String PRIVACY_PLICY_URL = "https://www.platform.example/PrivacyPolicy.htm";
    public static final String PRIVACY_PLICY_TITLE = "悦母婴用户协议与隐私政策";

    /**
     * 派单须知(服务须知)页面
     */
    public static final String SERVICE_NOTICE_URL = getUrlByKey() + "static/pub/serviceNotice/index.html";

    /**
     * 行为规范页面, the same page the older home menu opens.
     */
    public static final String CODE_OF_CONDUCT_URL = getUrlByKey() + "static/pub/actSpecification/index.html";

    /**
     * Each file becomes a part under the field "fileName", named current millis plus its suffix.
     * A file name without a dot throws.
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            String suffix = file.getName().substring(file.getName().lastIndexOf("."));
            parts.add(MultipartBody.Part.createFormData("fileName", System.currentTimeMillis() + suffix, requestFile));
        }
        return parts;
    }

}
