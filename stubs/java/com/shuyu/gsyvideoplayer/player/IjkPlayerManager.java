// Stand-in for GSYVideoPlayer's ijkplayer back end (not served; the real one is native): plays through android.media.MediaPlayer like the system one.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
}
