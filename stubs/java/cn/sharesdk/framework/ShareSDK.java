// Stand-in for ShareSDK (vendor repository only): one Platform object per name; only WeChat friends is known.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    /**
     * Null for a platform name this stand-in does not know.
     */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null && Wechat.NAME.equals(name)) {
            platform = new Wechat();
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
