/*
 * Full-screen player screen that reads a title and an address from its launch intent, hides the
 * system bars, picks a player engine and starts playback in the SampleVideo view. Lifecycle
 * callbacks pause, resume and release the player. An OrientationUtils instance ties the fullscreen
 * button and back handling to screen rotation.
 */
package com.alnorix.matron.ui.common

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseActivity
import com.alnorix.matron.databinding.ActivityVideoPlayerBinding
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.widget.SampleVideo
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding>() {

    companion object {
        /**
         * Intent extra keys that callers use to pass the video title and address.
         */
        var KEY_VIDEO_TITLE: String = "key.video.getTitle"
        var KEY_VIDEO_URL: String = "key.video.url"
    }

    var videoPlayer: SampleVideo? = null
    var orientationUtils: OrientationUtils? = null
    private lateinit var mTitle: String
    private lateinit var url: String

    override fun initRxClick() {
    }

    override fun initData() {
    }

    override fun initViewBinding(): ActivityVideoPlayerBinding {
        return ActivityVideoPlayerBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        hiddenStatusBar()
        // A missing extra becomes an empty string, which then takes the system player branch
        // below.
        mTitle = intent.getStringExtra(KEY_VIDEO_TITLE) ?: ""
        url = intent.getStringExtra(KEY_VIDEO_URL) ?: ""
        // Any address starting with http, including https, uses the Ijk engine, and local paths
        // and other schemes use the system one. The choice is set on the shared PlayerFactory
        // before setUp runs.
        if (url.startsWith("http")) {
            PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        } else {
            PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
        }
        playVideo(url, mTitle)
    }

    private fun hiddenStatusBar() {
        // API 30 and later hide the status and navigation bars through the insets controller, and
        // older versions fall back to fullscreen window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = window.decorView.windowInsetsController
            windowInsetsController?.hide(WindowInsetsCompat.Type.statusBars())
            windowInsetsController?.hide(WindowInsetsCompat.Type.navigationBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    private fun playVideo(url: String, title: String) {
        // 切换视频比例，0为默认
        GSYVideoType.setShowType(0)
        videoPlayer = findViewById(R.id.video_player)
        videoPlayer?.setUp(url, false, title)

        videoPlayer?.titleTextView?.visibility = View.VISIBLE
        videoPlayer?.backButton?.visibility = View.VISIBLE

        orientationUtils = OrientationUtils(this, videoPlayer)

        videoPlayer?.fullscreenButton?.setOnClickListener(OnceClickListener {
            orientationUtils?.resolveByClick()
        })

        videoPlayer?.setIsTouchWiget(true)
        videoPlayer?.backButton?.setOnClickListener(OnceClickListener { onBackPressed() })

        videoPlayer?.startPlayLogic()
    }

    /**
     * videoPlayer is assigned in initViews, so these callbacks throw if it has not run yet.
     */
    override fun onPause() {
        super.onPause()
        videoPlayer!!.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer!!.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer?.currentPlayer?.release()
        orientationUtils?.releaseListener()
    }

    override fun onBackPressedSupport() {
        // While landscape, back only leaves fullscreen by clicking the fullscreen button and keeps
        // the screen open. Otherwise the player callbacks are cleared before the normal back
        // handling.
        if (orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer!!.fullscreenButton.performClick()
            return
        }
        videoPlayer!!.setVideoAllCallBack(null);
        super.onBackPressedSupport()
    }
}
