// Stand-in for GSYVideoPlayer (not served): the global display ratio the player lays its video out with.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /**
     * The video's own ratio, fitted into the player.
     */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int type) {
        sShowType = type;
    }
}
