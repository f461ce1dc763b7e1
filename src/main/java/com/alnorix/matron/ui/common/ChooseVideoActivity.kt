/*
 * Screen that lists the device's videos from MediaStore, newest first, in a three-column grid,
 * lets the user pick one and returns its file path to the caller. initViews sets up the title bar,
 * empties the thumbnail cache directory and checks the read-storage permission. Once the
 * permission is granted, loadVedioData fills videoInfoList from a cursor and hands it to the
 * adapter. The adapter calls back through vedioAdapterCallback to mark a single selection, play a
 * video, or queue thumbnail work on a five-thread pool. The upload button returns the checked
 * item's path, and onDestroy stops the pool and clears the directory.
 */
package com.alnorix.matron.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseWhiteTitleActivity
import com.alnorix.matron.databinding.ActivityChooseVideoBinding
import com.alnorix.matron.ui.common.bean.VideoInfo
import com.alnorix.matron.ui.dialog.PermissionDialog
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.util.concurrent.Executors

/**
 * 选择视频
 */
class ChooseVideoActivity : BaseWhiteTitleActivity<ActivityChooseVideoBinding>(), EasyPermissions.PermissionCallbacks {

    /**
     * REQUEST_PERMISSION is the request code for both the platform request and EasyPermissions.
     * KEY_VIDEO_PATH is the result extra that holds the chosen file path.
     */
    companion object {
        val REQUEST_PERMISSION = 1
        var KEY_VIDEO_PATH = "key.video.path"
    }

    private lateinit var adapter: VedioGridAdapter
    /**
     * Runs the SaveThumbnailRunnable jobs queued by loadThumbnail; it is shut down in onDestroy.
     */
    private val service = Executors.newFixedThreadPool(5);

    /**
     * 遮挡对话框
     */
    private val permissionDialog = PermissionDialog()

    /**
     * 缩略图缓存目录
     */
    private lateinit var thumbnailDir: File

    /**
     * 之前选中的
     */
    private var preInfo: VideoInfo? = null

    override fun initViewBinding(): ActivityChooseVideoBinding =
        ActivityChooseVideoBinding.inflate(layoutInflater)


    override fun initViews(savedInstanceState: Bundle?) {
        // Must be assigned before clearThumbnaiDir below, which reads this lateinit field.
        thumbnailDir = File(cacheDir, "thumbnail");

        viewBinding.layoutWhiteTitle.llLeft.visibility = View.VISIBLE
        viewBinding.layoutWhiteTitle.tvTitle.text = "选择视频"
        viewBinding.layoutWhiteTitle.tvRight.text = "上传"
        viewBinding.layoutWhiteTitle.llRight.setOnClickListener(onceListener)
        clearThumbnaiDir();
        // The span count of 3 matches the 3 passed to the adapter.
        viewBinding.rv.layoutManager = GridLayoutManager(this, 3);
        //初始化
        adapter = VedioGridAdapter(3, vedioAdapterCallback)
        viewBinding.rv.adapter = adapter
        // Called last, because loadVedioData calls adapter.setDatas and needs the adapter
        // assigned.
        checkPermission();
    }

    private fun checkPermission() {
        // 已经授权
        if (EasyPermissions.hasPermissions(mContext, "android.permission.READ_EXTERNAL_STORAGE")) {
            loadVedioData()
        } else {
            // On M and above, the explanation dialog is shown and the platform request is issued
            // directly. The answer comes back through onRequestPermissionsResult, which forwards
            // it to EasyPermissions, and both outcome callbacks dismiss the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionDialog.setData("悦母婴需要申请读取视频权限", "悦母婴需申请读取视频权限以便以为用户提供选择视频功能")
                permissionDialog.show(supportFragmentManager)
                requestPermissions(arrayOf("android.permission.READ_EXTERNAL_STORAGE"), REQUEST_PERMISSION)
            } else {
                EasyPermissions.requestPermissions(
                    this, "需要读取视频权限",
                    REQUEST_PERMISSION, "android.permission.READ_EXTERNAL_STORAGE"
                )
            }
        }
    }

    /**
     * 从相册获取视频数据
     */
    private val videoInfoList: MutableList<VideoInfo> = mutableListOf()

    /**
     * 加载视频数据
     */
    private fun loadVedioData() {
        // The list object is reused, so clearing it first stops a repeated load from duplicating
        // entries.
        videoInfoList.clear()
        // With no selection every video row is returned, and sorting by date_added DESC puts the
        // newest first.
        val cursor = contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VideoInfo.sLocalVideoColumns,
            null, null, "date_added DESC"
        );
        // use closes the cursor even if reading throws. A null cursor leaves the list empty, and
        // the adapter still receives it.
        if (null != cursor) cursor.use {
            if (cursor.moveToFirst()) {
                do {
                    // Each row becomes one new VideoInfo holding every column read below; the
                    // column indexes are looked up again for each row.
                    var info: VideoInfo = VideoInfo();
                    val  videoId = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    var data = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    var size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    var displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                    var title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                    var dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                    var dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                    var mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                    var duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    var artist = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.ARTIST));
                    var album = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.ALBUM));
                    var resolution = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION));
                    var description = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DESCRIPTION));
                    var isPrivate = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.IS_PRIVATE));
                    var tags = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TAGS));
                    var category = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.CATEGORY));
                    var latitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Video.Media.LATITUDE));
                    var longitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Video.Media.LONGITUDE));
                    var dateTaken = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
                    var miniThumbMagic = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.MINI_THUMB_MAGIC));
                    var bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                    var bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    var bookmark = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BOOKMARK));
                    info.id = videoId;
                    info.data = data;
                    info.size = size;
                    info.displayName = displayName;
                    info.title = title;
                    info.dateAdded = dateAdded;
                    info.dateModified = dateModified;
                    info.mimeType = mimeType;
                    info.duration = duration;
                    info.artist = artist;
                    info.album = album;
                    info.resolution = resolution;
                    info.description = description;
                    info.isPrivate = isPrivate;
                    info.tags = tags;
                    info.category = category;
                    info.latitude = latitude;
                    info.longitude = longitude;
                    info.dateTaken = dateTaken;
                    info.miniThumbMagic = miniThumbMagic;
                    info.bucketId = bucketId;
                    info.bucketDisplayName = bucketDisplayName;
                    info.bookmark = bookmark;
                    videoInfoList.add(info);
                } while (cursor.moveToNext());
            }
        }
        // adapter.getDatas() is what onceListener and choosed iterate later.
        adapter.setDatas(videoInfoList)
    }


    /**
     * On the upload button, the first checked item's path is returned; choosed keeps at most one
     * item checked. If none is checked, the activity finishes without setResult, so the caller
     * gets the default RESULT_CANCELED.
     */
    private val onceListener = OnceClickListener { v ->
        when (v.id) {
            R.id.ll_right -> {
                for (info in adapter.getDatas()) {
                    if (info.isCheck) {
                        var intent = Intent()
                        intent.putExtra(KEY_VIDEO_PATH, info.data)
                        setResult(Activity.RESULT_OK, intent)
                        break
                    }
                }
                finish()
            }
        }
    }


    private val vedioAdapterCallback = object : VideoAdapterCallback {
        // Every item is rewritten so that only the one with a matching id stays checked. For
        // example, tapping id 7 after id 3 clears 3 and checks 7. The full refresh then redraws
        // all cells.
        override fun choosed(info: VideoInfo) {
            for (data in adapter.getDatas()) {
                data.isCheck = data.id == info.id;
            }
            adapter.notifyDataSetChanged()
            viewBinding.layoutWhiteTitle.tvRight.visibility = View.VISIBLE
        }

        /**
         * 播放视频
         */
        override fun play(info: VideoInfo) {
            // The player is opened with an empty title and the video's file path.
            UIHelper.ToVideoPlayer(this@ChooseVideoActivity, "", info.data)
        }

        /**
         * 异步加载缓存获取图片
         */
        override fun loadThumbnail(info: VideoInfo, callback: SaveThumbnailRunnable.SaveCallback) {
            // The job runs on a pool thread, so the SaveCallback is invoked on that worker thread,
            // not the main thread.
            service.submit(SaveThumbnailRunnable(this@ChooseVideoActivity, info, callback))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdownNow interrupts running thumbnail jobs and drops queued ones before the directory
        // is cleared. Any exception from it is ignored.
        stopService()
        clearThumbnaiDir()
    }

    private fun stopService() {
        try {
            service.shutdownNow()
        } catch (e: Exception) {

        }
    }

    /**
     * 清空缩略图目录,目录不存在时创建
     */
    private fun clearThumbnaiDir() {
        // Creates the directory if it is missing or is not a directory; otherwise it deletes the
        // contents and keeps the directory itself.
        if (!thumbnailDir.exists() || !thumbnailDir.isDirectory) thumbnailDir.mkdirs() else
            FileUtils.deleteAllInDir(thumbnailDir)
    }

    override fun initData() {
    }

    override fun initRxClick() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        //重新检测权限
        permissionDialog.dismiss();
        // Going back through checkPermission now finds the permission held and loads the videos.
        checkPermission()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        //提示引导去打开权限页面设置
        ToastUtils.showShort("请打开读取视频权限")
        permissionDialog.dismiss();
        // Denial closes the screen without setting a result.
        finish()

    }

}
