// Stand-in for GSYVideoPlayer (not served): the android.media.MediaPlayer back end.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager implements IPlayerManager {
}
