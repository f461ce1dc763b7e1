/*
 * Extends the GSYVideoPlayer library's standard player with a button that cycles the display
 * aspect ratio among default, 16:9 and 4:3. It also reapplies the player's rotation once the
 * surface exists. The chosen ratio lives in mType and is applied through resolveTypeUI, which does
 * nothing before playback has begun. When the library switches to a fullscreen copy of the player
 * and back, the per-player fields are copied across.
 */
package com.alnorix.matron.widget

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alnorix.matron.R
import com.alnorix.matron.utils.OnceClickListener
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import java.io.IOException

class SampleVideo : StandardGSYVideoPlayer {
	private var mChangeRotate: TextView? = null
	private var mChangeTransform: TextView? = null
	private var mMoreScale: TextView? = null
	private var mSwitchSize: TextView? = null

	private var mSourcePosition = 0

	private var mType = 0
	private var mTransformSize = 0

	/***
	 * 全屏的按键显示
	 */
	private var mTypeText = "标准"
	private var retriever: MediaMetadataRetriever? = null

	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
	constructor(context: Context?, fullFlag: Boolean) : super(context, fullFlag) {}
	constructor(context: Context?) : super(context) {}

	override fun init(context: Context?) {
		super.init(context)

		// The views are looked up only after super.init has run.
		initView()
	}

	private fun initView() {
		mMoreScale = findViewById<View>(R.id.moreScale) as TextView
		mSwitchSize = findViewById<View>(R.id.switchSize) as TextView
		mChangeRotate = findViewById<View>(R.id.change_rotate) as TextView
		mChangeTransform = findViewById<View>(R.id.change_transform) as TextView
		// Only moreScale gets a listener. Each accepted click advances mType from 0 to 1 to 2 and
		// back to 0, and clicks before the first playback are dropped.
		if (mMoreScale != null) {
			mMoreScale!!.setOnClickListener(OnceClickListener {
				if (!mHadPlay) {
					return@OnceClickListener
				}
				if (mType == 0) {
					mType = 1
				} else if (mType == 1) {
					mType = 2
				} else if (mType == 2) {
					mType = 0
				}
				resolveTypeUI()
			})
		}
	}

	override fun onSurfaceSizeChanged(surface: Surface?, width: Int, height: Int) {
		super.onSurfaceSizeChanged(surface, width, height)
	}

	override fun onSurfaceAvailable(surface: Surface?) {
		super.onSurfaceAvailable(surface)
		resolveRotateUI()
	}

	override fun getLayoutId(): Int {
		return R.layout.sample_video
	}

	override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
		// The fullscreen player is a new SampleVideo, so the fields are copied in and its UI is
		// refreshed from them.
		val sampleVideo = super.startWindowFullscreen(context, actionBar, statusBar) as SampleVideo
		sampleVideo.mSourcePosition = mSourcePosition
		sampleVideo.mType = mType
		sampleVideo.mTransformSize = mTransformSize

		sampleVideo.mTypeText = mTypeText
		sampleVideo.resolveTypeUI()
		return sampleVideo
	}

	override fun resolveNormalVideoShow(oldF: View?, vp: ViewGroup?, gsyVideoPlayer: GSYVideoPlayer?) {
		super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
		// On return from fullscreen, that player's state is copied back, and the cast assumes it
		// is a SampleVideo.
		if (gsyVideoPlayer != null) {
			val sampleVideo = gsyVideoPlayer as SampleVideo
			mSourcePosition = sampleVideo.mSourcePosition
			mType = sampleVideo.mType
			mTransformSize = sampleVideo.mTransformSize
			mTypeText = sampleVideo.mTypeText
			resolveTypeUI()
		}
	}

	private fun resolveRotateUI() {
		if (!mHadPlay) {
			return
		}
		mTextureView.setRotation(mRotate.toFloat())
		mTextureView.requestLayout()
	}

	/**
	 * A no-argument Handler binds to the creating thread's Looper, so any message posted to it
	 * reruns resolveTypeUI there.
	 */
	private val handler: Handler = object : Handler() {
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)
			resolveTypeUI()
		}
	}

	internal fun resolveTypeUI() {
		if (!mHadPlay) {
			return
		}
		if (mType == 1) {
			if (mMoreScale != null) {
				mMoreScale!!.setText("16:9")
			}
			// setShowType is a static GSYVideoType setting, and changeTextureViewShowType below
			// applies it to this player. Any mType outside 0 to 2 skips setting it.
			GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9)

		} else if (mType == 2) {
			if (mMoreScale != null) {
				mMoreScale!!.setText("4:3")
			}
			GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3)

		} else if (mType == 0) {
			if (mMoreScale != null) {
				mMoreScale!!.setText("默认比例")
			}
			GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)

		}

		changeTextureViewShowType()

		if (mTextureView != null) {
			mTextureView.requestLayout()
		}

		if (mSwitchSize != null) {
			mSwitchSize!!.setText(mTypeText)
		}
	}

	override fun startPlayLogic() {
		super.startPlayLogic()
	}

	private fun getUrlResolutionRatio(url: String?) {
		// setDataSource runs on the calling thread with an empty header map, and only the
		// extraction runs on a new thread.
		retriever = MediaMetadataRetriever()

		retriever!!.setDataSource(url, HashMap())


		object : Thread() {
			override fun run() {
				super.run()
				try {
					val videoWidth = java.lang.Float.valueOf(retriever!!.extractMetadata(18)!!)
					val videoHeight = java.lang.Float.valueOf(retriever!!.extractMetadata(19)!!)
					// The ratio is width over height times 100, rounded. For example, 640x480
					// gives 133 and selects 2, 1600x1000 gives 160 and selects 1, and 1920x1080
					// gives 178, so it falls to 0.
					val ratio = Math.round((videoWidth / videoHeight) * 100)
					mType = if (ratio >= 100) {
						if (ratio <= 133) {
							2
						} else if (ratio <= 177) {
							1
						} else {
							0
						}
					} else {
						0
					}
					Log.i("zzm", "视频的宽：  " + videoWidth)
					Log.i("zzm", "视频的高：  $videoHeight")
					Log.i("zzm", "视频的类型：  $mType")
				} catch (e: Exception) {
					// Missing metadata or a parse failure leaves the default ratio.
					mType = 0
				} finally {
					try {
						// The retriever is released whether or not extraction succeeded.
						retriever?.release()
					} catch (e: IOException) {
						throw RuntimeException(e)
					}
				}
			}
		}.start()
	}
}
