// Stand-in for GSYVideoPlayer (not served): remembers the chosen playback back end.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends IPlayerManager> sPlayManager = SystemPlayerManager.class;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static Class<? extends IPlayerManager> getPlayManager() {
        return sPlayManager;
    }
}
