// Stand-in for GSYVideoPlayer (not served; the real one is native): plays the url with android.media.MediaPlayer on a TextureView inside the layout's surface_container and drives the layout's standard controls, found by id name.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.IOException;
import java.util.Locale;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * Plays one url with a MediaPlayer and a TextureView owned by this view, and drives the layout's
 * standard controls. init runs from the super constructor: it inflates getLayoutId and finds the
 * controls by id name. setUp stores the url and title. startPlayLogic builds a fresh surface and
 * player; once the player is prepared, it seeks to any pending mSeekOnStart, starts, and refreshes
 * the progress every 500 ms. The fullscreen button builds another instance of the same class
 * through its flag constructor and hands over the position; clearFullscreen passes the position
 * back. Unlike the library, each view owns its own MediaPlayer, and the back end chosen in
 * PlayerFactory is ignored.
 */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    // Fields set in init() have no initializer: init runs from the super constructor, before
    // this class's initializers would run and overwrite them.
    protected boolean mHadPlay;
    protected int mRotate;
    protected View mTextureView;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected VideoAllCallBack mVideoAllCallBack;

    protected ViewGroup mTextureViewContainer;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected View mThumbImageViewLayout;
    protected View mTopContainer;
    protected View mBottomContainer;

    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private boolean mPrepared;
    private boolean mPausedByLifecycle;
    private boolean mTouchWidget;
    private int mSeekOnStart;
    private GSYVideoPlayer mFullPlayer;
    private GSYVideoPlayer mOriginPlayer;

    private final Runnable mProgressTask = this::updateProgress;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
        mTextureViewContainer = findByName("surface_container");
        mStartButton = findByName("start");
        mLoadingProgressBar = findByName("loading");
        mProgressBar = findByName("progress");
        mBottomProgressBar = findByName("bottom_progressbar");
        mCurrentTimeTextView = findByName("current");
        mTotalTimeTextView = findByName("total");
        mTitleTextView = findByName("title");
        mBackButton = findByName("back");
        mFullscreenButton = findByName("fullscreen");
        mThumbImageViewLayout = findByName("thumb");
        mTopContainer = findByName("layout_top");
        mBottomContainer = findByName("layout_bottom");
        if (mTextureViewContainer == null) {
            mTextureViewContainer = this;
        }
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStart());
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen && mOriginPlayer != null) {
                    mOriginPlayer.clearFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mPrepared) {
                        mMediaPlayer.seekTo((int) ((long) mMediaPlayer.getDuration() * seekBar.getProgress() / seekBar.getMax()));
                    }
                }
            });
        }
        mTextureViewContainer.setOnClickListener(v -> {
            // With touch enabled, a tap on the video shows or hides the top and bottom bars.
            if (mTouchWidget) {
                int visibility = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
                setVisibility(mTopContainer, visibility);
                setVisibility(mBottomContainer, visibility);
            }
        });
        mTextureViewContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) {
                post(this::changeTextureViewShowType);
            }
        });
        showLoading(false);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? (T) findViewById(id) : null;
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        // The cache flag is only stored in this stub; the library uses it to cache the video while
        // playing.
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        // In this stub the flag only lets a tap show or hide the top and bottom bars; in the
        // library it also turns on the swipe gestures for seeking, volume and brightness.
        mTouchWidget = isTouchWiget;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void onSurfaceAvailable(Surface surface) {
    }

    protected void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    /**
     * Creates a new TextureView and MediaPlayer for the url and starts playing once prepared.
     */
    public void startPlayLogic() {
        releasePlayer();
        mHadPlay = true;
        if (mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
        }
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mSurface = new Surface(surface);
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(mSurface);
                }
                onSurfaceAvailable(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                onSurfaceSizeChanged(mSurface, width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        mTextureView = textureView;
        mTextureViewContainer.addView(textureView, 0, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setVisibility(mThumbImageViewLayout, INVISIBLE);
        showLoading(true);

        final MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mSeekOnStart > 0) {
                mp.seekTo(mSeekOnStart);
                mSeekOnStart = 0;
            }
            mp.start();
            showLoading(false);
            setPlayingLook(true);
            if (mTotalTimeTextView != null) {
                mTotalTimeTextView.setText(formatTime(mp.getDuration()));
            }
            changeTextureViewShowType();
            updateProgress();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> changeTextureViewShowType());
        player.setOnCompletionListener(mp -> {
            setPlayingLook(false);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            onPlayError();
            return true;
        });
        try {
            if (mUrl != null && mUrl.startsWith("/")) {
                player.setDataSource(mUrl);
            } else {
                player.setDataSource(getContext(), Uri.parse(mUrl));
            }
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            onPlayError();
        }
    }

    private void onPlayError() {
        releasePlayer();
        showLoading(false);
        setPlayingLook(false);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    private void clickStart() {
        if (mMediaPlayer == null) {
            startPlayLogic();
        } else if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayingLook(false);
        } else if (mPrepared) {
            mMediaPlayer.start();
            setPlayingLook(true);
            updateProgress();
        }
    }

    /**
     * The player on show: the fullscreen one while it is up, else this one.
     */
    public GSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public void release() {
        releasePlayer();
    }

    public void onVideoPause() {
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mPausedByLifecycle = true;
            setPlayingLook(false);
        }
    }

    public void onVideoResume() {
        if (mPausedByLifecycle && mPrepared) {
            mPausedByLifecycle = false;
            mMediaPlayer.start();
            setPlayingLook(true);
            updateProgress();
        }
    }

    /**
     * Sizes the TextureView to the ratio chosen in GSYVideoType (the video's own by default),
     * fitted and centred in its container.
     */
    protected void changeTextureViewShowType() {
        if (mTextureView == null || mTextureViewContainer.getWidth() == 0 || mTextureViewContainer.getHeight() == 0) {
            return;
        }
        int width = mTextureViewContainer.getWidth();
        int height = mTextureViewContainer.getHeight();
        float aspect = 0;
        if (GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_16_9) {
            aspect = 16f / 9f;
        } else if (GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_4_3) {
            aspect = 4f / 3f;
        } else if (mPrepared && mMediaPlayer.getVideoWidth() > 0 && mMediaPlayer.getVideoHeight() > 0) {
            aspect = mMediaPlayer.getVideoWidth() / (float) mMediaPlayer.getVideoHeight();
        }
        ViewGroup.LayoutParams lp = mTextureView.getLayoutParams();
        if (aspect <= 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (width / (float) height > aspect) {
            lp.height = height;
            lp.width = Math.round(height * aspect);
        } else {
            lp.width = width;
            lp.height = Math.round(width / aspect);
        }
        mTextureView.setLayoutParams(lp);
    }

    /**
     * Shows the same video in a new player of this class over the whole window, going on from the
     * current position; its fullscreen button comes back.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // This stub ignores actionBar and statusBar, whereas the library uses them to hide the
        // action bar and status bar while in fullscreen.
        Activity activity = findActivity(context);
        GSYVideoPlayer full = newFullscreenPlayer(context);
        if (activity == null || full == null) {
            return full;
        }
        ViewGroup vp = activity.findViewById(Window.ID_ANDROID_CONTENT);
        full.mOriginPlayer = this;
        full.mTouchWidget = mTouchWidget;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mSeekOnStart = mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
        full.setUp(mUrl, mCache, mTitle);
        vp.addView(full, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayingLook(false);
        }
        full.startPlayLogic();
        mFullPlayer = full;
        return full;
    }

    private GSYVideoPlayer newFullscreenPlayer(Context context) {
        for (Class<?> flag : new Class<?>[]{boolean.class, Boolean.class}) {
            try {
                return (GSYVideoPlayer) getClass().getConstructor(Context.class, flag).newInstance(context, true);
            } catch (ReflectiveOperationException ignored) {
                // try the next constructor form
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void clearFullscreen() {
        GSYVideoPlayer full = mFullPlayer;
        mFullPlayer = null;
        if (full != null) {
            resolveNormalVideoShow(full, (ViewGroup) full.getParent(), full);
        }
    }

    /**
     * Takes the position from the fullscreen player, removes it and goes on playing here.
     */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        int position = 0;
        boolean playing = false;
        if (gsyVideoPlayer != null && gsyVideoPlayer.mPrepared) {
            position = gsyVideoPlayer.mMediaPlayer.getCurrentPosition();
            playing = gsyVideoPlayer.mMediaPlayer.isPlaying();
        }
        if (oldF != null && vp != null) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer == null) {
            return;
        }
        gsyVideoPlayer.releasePlayer();
        if (mPrepared) {
            mMediaPlayer.seekTo(position);
            if (playing) {
                mMediaPlayer.start();
                setPlayingLook(true);
                updateProgress();
            }
        } else if (playing) {
            mSeekOnStart = position;
            startPlayLogic();
        }
    }

    private void updateProgress() {
        removeCallbacks(mProgressTask);
        if (!mPrepared) {
            return;
        }
        int position = mMediaPlayer.getCurrentPosition();
        int duration = mMediaPlayer.getDuration();
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(formatTime(position));
        }
        int progress = duration > 0 ? (int) (100L * position / duration) : 0;
        if (mProgressBar != null && !mProgressBar.isPressed()) {
            mProgressBar.setProgress(progress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mMediaPlayer.isPlaying()) {
            postDelayed(mProgressTask, 500);
        }
    }

    private void showLoading(boolean loading) {
        if (mLoadingProgressBar == null) {
            return;
        }
        mLoadingProgressBar.setVisibility(loading ? VISIBLE : INVISIBLE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (loading) {
                ((ENDownloadView) mLoadingProgressBar).start();
            } else {
                ((ENDownloadView) mLoadingProgressBar).reset();
            }
        }
    }

    private void setPlayingLook(boolean playing) {
        if (mStartButton instanceof ENPlayView) {
            if (playing) {
                ((ENPlayView) mStartButton).play();
            } else {
                ((ENPlayView) mStartButton).pause();
            }
        }
    }

    private static String formatTime(int millis) {
        int seconds = Math.max(0, millis) / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void releasePlayer() {
        removeCallbacks(mProgressTask);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
        mPausedByLifecycle = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }
}
