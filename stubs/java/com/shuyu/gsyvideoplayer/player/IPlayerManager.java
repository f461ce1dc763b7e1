// Stand-in for GSYVideoPlayer (not served): the playback back end chosen through PlayerFactory; every back end plays through android.media.MediaPlayer here.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
