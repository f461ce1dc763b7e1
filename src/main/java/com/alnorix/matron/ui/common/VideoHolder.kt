/*
 * Binds one grid cell to a VideoInfo and shows its thumbnail, an mm:ss duration and a checked or
 * unchecked mark. Clicks go back to the shared callback. The cell image and the check mark share
 * one click listener, and onClick tells them apart by view id. When no bitmap is set, the holder
 * asks the callback for a thumbnail and passes itself as the SaveCallback. onComplete later loads
 * the returned path only if the holder still shows that item.
 */
package com.alnorix.matron.ui.common

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnorix.matron.R
import com.alnorix.matron.glide.ImageLoader
import com.alnorix.matron.ui.common.bean.VideoInfo
import com.alnorix.matron.utils.OnceClickListener
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoHolder(
    itemView: View,
    private val adapter: VedioGridAdapter,
    private val callback: VideoAdapterCallback
) : RecyclerView.ViewHolder(itemView), View.OnClickListener, SaveThumbnailRunnable.SaveCallback {

    private val iv: ImageView = itemView.findViewById(R.id.iv)!!
    private val tvTime: TextView = itemView.findViewById(R.id.tv_time)!!
    private val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)!!
    private val onceListener = OnceClickListener(this)
    private var info: VideoInfo? = null
    private var datas: List<VideoInfo>? = null

    init {
        initListener()
    }

    private fun initListener() {
        ivCheck.setOnClickListener(onceListener)
        iv.setOnClickListener(onceListener)
    }

    /**
     * Must run before clicks or onComplete can act, since both read the stored info.
     */
    fun initView(info: VideoInfo, datas: List<VideoInfo>) {
        this.datas = datas
        this.info = info
        if (info.bitmap != null) {
            ImageLoader.load(itemView.context, info.bitmap, iv)
        } else {
            callback.loadThumbnail(info, this)
        }
        tvTime.text = calcTime(info.duration)
        callback.loadThumbnail(info, this)
        if (info.isCheck) {
            ivCheck.setImageResource(R.mipmap.ic_hl_xz)
        } else {
            ivCheck.setImageResource(R.mipmap.ic_hl_mx)
        }
    }

    /**
     * Asks MediaStore for the small video thumbnail with this id, and the result may be null.
     */
    fun getVideoThumbnail(context: Context, id: Long): Bitmap? {
        return MediaStore.Video.Thumbnails.getThumbnail(
            context.contentResolver,
            id, MediaStore.Video.Thumbnails.MICRO_KIND,
            null
        )
    }

    /**
     * Drops leftover milliseconds and never rolls minutes into hours: 125000 gives 02:05, 45000
     * gives 00:45 and 3700000 gives 61:40.
     */
    private fun calcTime(time: Long): String {
        var second = (time / 1000).toInt()
        var minute = 0
        if (second >= 60) {
            minute = second / 60
            second = second % 60
        }
        return if (minute > 0) {
            String.format("%02d:%02d", minute, second)
        } else {
            String.format("%02d:%02d", 0, second)
        }
    }

    /**
     * glide stays null only when there is no thumbnail path. A failed Glide load sets it to Unit,
     * so neither that case nor a loaded file asks the callback again.
     */
    private fun loadThumbnail() {
        var glide: Any? = null
        val thumbnailPath = info?.thumbnailPath
        if (thumbnailPath != null) {
            val f = File(thumbnailPath)
            try {
                glide = Glide.with(itemView.context)
                    .load(f)
                    .into(iv)
            } catch (th: Exception) {
                glide = Unit
            }
        }
        // only ask for a new thumbnail when none was set and it hasn't failed too often
        if (glide == null && info != null && info!!.failedCount < 3) {
            callback.loadThumbnail(info!!, this)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_check) {
            if (info != null) {
                callback.choosed(info!!)
            }
        } else {
            if (info != null) {
                callback.play(info!!)
            }
        }
    }

    override fun onComplete(path: String) {
        // Switches to the main dispatcher so the image view is touched on the UI thread, whatever
        // thread reports completion.
        GlobalScope.launch(Dispatchers.Main) {
            // The job saved path into its own item; a row rebound to another video skips it, and
            // so does a screen already left.
            if (info?.bitmap == path && (itemView.context as? Activity)?.isDestroyed != true) {
                ImageLoader.load(itemView.context,path,iv)
            }
        }
    }
}
