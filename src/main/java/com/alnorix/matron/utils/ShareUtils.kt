/*
 * Offers three sharing paths: a direct ShareSDK WeChat webpage share, the OnekeyShare picker, and
 * a WeChat mini-program card sent through the WeChat OpenSDK. The card path runs on a new thread:
 * Glide loads the cover image synchronously, Tiny compresses it to a temporary file, the file is
 * read into bytes and deleted, and the request is built and sent on the UI thread. The outcome
 * goes to a ShareCallback held weakly, so a collected callback drops the report and a collected
 * Activity ends in failed.
 */
package com.alnorix.matron.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.wechat.friends.Wechat
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileCallback
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutionException

class ShareUtils {

    companion object {
        /**
         * 分享网页
         */
        fun shareWeiXinURL(title: String?, url: String?, text: String?, imageUrl: String?) {
            val sp = Platform.ShareParams()
            sp.title = title
            sp.text = text
            sp.imageUrl = imageUrl
            sp.url = url
            // titleUrl reuses the page url, as shareURL does too.
            sp.titleUrl = url
            sp.shareType = Platform.SHARE_WEBPAGE
            // Shares straight to the WeChat platform without showing a picker.
            ShareSDK.getPlatform(Wechat.NAME).share(sp)
        }

        /**
         * 分享网页
         */
        fun shareURL(context: Context?, title: String?, url: String?, text: String?, imageUrl: String?) {
            val oks = OnekeyShare()
            //关闭sso授权
            oks.disableSSOWhenAuthorize()
            oks.setTitle(title)
            oks.setText(text)
            oks.setImageUrl(imageUrl)
            oks.setUrl(url);
            oks.setTitleUrl(url);
            //启动分享GUI
            oks.show(context)
        }

        fun shareApplets(
                activity: Activity?,
                title: String?,
                imageUrl: String?,
                miniAppId: String?,
                miniAppUrl: String?,
                callback: ShareCallback?
        ) {
            val shared = SharedRunnable(activity, title, imageUrl, miniAppId, miniAppUrl, callback)
            // A worker thread is needed because Glide's blocking get in SharedRunnable cannot run
            // on the main thread.
            Thread(shared).start()
        }

        /**
         * Both createWXAPI and registerApp use this id.
         */
        val WX_APP_ID = "YOUR_WX_APP_ID"
    }

    private class SharedRunnable(
            activity: Activity?,
            title: String?,
            imageUrl: String?,
            miniAppId: String?,
            miniAppUrl: String?,
            callback: ShareCallback?
    ) : Runnable {

        /**
         * Weak references keep the worker thread from holding the Activity or callback alive; a
         * collected Activity ends in failed.
         */
        private val activity = WeakReference<Activity?>(activity)
        private val callback = WeakReference(callback)
        private val title = title
        private val imageUrl = imageUrl
        private val miniAppId = miniAppId
        private val miniAppUrl = miniAppUrl
        /**
         * The API object is created and registered on the calling thread, before the worker
         * starts.
         */
        private val api: IWXAPI = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true)

        init {
            api.registerApp(WX_APP_ID)
        }

        override fun run() {
            val activity = activity.get()
            if (activity != null) {
                try {
                    // Blocks this worker until the image is loaded; a load error surfaces as
                    // ExecutionException.
                    val bitmap: Bitmap = Glide.with(activity).asBitmap().load(imageUrl).submit().get()
                    // Only the output path is checked; a null path counts as failure.
                    compress(bitmap) { isSuccess, outfile, error ->
                        try {
                            if (outfile == null) {
                                failed()
                                return@compress
                            }
                            val bs = fileToByte(outfile)
                            // The Activity is looked up again because it may have been collected
                            // while compressing.
                            if (this.activity.get() != null) {
                                this.activity.get()!!.runOnUiThread {
                                    val miniProgramObj = WXMiniProgramObject()
                                    // 兼容低版本的网页链接
                                    miniProgramObj.webpageUrl = "http://www.qq.com"
                                    miniProgramObj.miniprogramType = 0
                                    // 小程序原始id
                                    miniProgramObj.userName = miniAppId
                                    // 小程序页面路径
                                    miniProgramObj.path = miniAppUrl
                                    val msg = WXMediaMessage(miniProgramObj)
                                    // 小程序消息title
                                    msg.title = title
                                    // 小程序消息thumbData
                                    msg.thumbData = bs
                                    val req = SendMessageToWX.Req()
                                    // The timestamp makes each transaction string distinct between
                                    // sends.
                                    req.transaction = "miniProgram" + System.currentTimeMillis()
                                    req.message = msg
                                    // WXSceneSession sends the card to a chat session.
                                    req.scene = SendMessageToWX.Req.WXSceneSession
                                    api.sendReq(req)
                                    // Runs on the UI thread, right after sendReq.
                                    success()
                                }
                            } else {
                                failed()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            failed()
                        }
                    }
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                    failed()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    failed()
                }
            } else {
                failed()
            }
        }

        /**
         * Can be called from the worker thread or the compression callback's thread, while success
         * is always called on the UI thread.
         */
        fun failed() {
            callback.get()?.failed()
        }

        fun success() {
            callback.get()?.success()
        }

        private fun compress(bitmap: Bitmap?, callback: FileCallback) {
            val options = Tiny.FileCompressOptions()
            // Sets Tiny's target size for the compressed file to 128, in Tiny's size unit.
            options.size = 128f
            Tiny.getInstance().source(bitmap).asFile().withOptions(options).compress(callback)
        }

        /**
         * Reads the whole file in 4 KB chunks and deletes it in finally, so the compressed temp
         * file is removed whether or not reading succeeds.
         */
        private fun fileToByte(filepath: String): ByteArray {
            val outputStream = ByteArrayOutputStream()
            val buffSize = 1024 * 4
            val buffer = ByteArray(buffSize)
            var bytesRead: Int
            val file = File(filepath)
            var fileInputStream: FileInputStream? = null
            try {
                fileInputStream = FileInputStream(file)
                while (true) {
                    bytesRead = fileInputStream.read(buffer)
                    // read returns -1 at end of file, which ends the loop.
                    if (bytesRead <= 0) break
                    outputStream.write(buffer, 0, bytesRead)
                }
                return outputStream.toByteArray()
            } finally {
                if (file.exists())
                    file.delete()
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    interface ShareCallback {
        fun success()
        fun failed()
    }
}
