/*
 * Wraps another OkHttp RequestBody, counting bytes as they are written and posting progress to an
 * Android Handler. UploadRequestBody(body, handler) must be called before OkHttp uses the body,
 * because the content type, the length and the writing all go to the stored body. writeTo gives
 * the wrapped body a proxy of the sink that splits writeAll into chunks and sends an UploadInfo
 * after each one, while every other call passes straight through. A plain Buffer sink gets no
 * proxy and so reports no progress.
 */
package com.alnorix.matron.network

import android.os.Handler
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.Source

class UploadRequestBody : RequestBody() {
    private var requestBody: RequestBody? = null
    var handler: Handler? = null
        private set

    /**
     * This is an ordinary method, not a constructor; until it runs, requestBody is null and the !!
     * calls below throw.
     */
    fun UploadRequestBody(body: RequestBody?, handler: Handler?) {
        requestBody = body
        this.handler = handler
    }

    /**
     * BufferedSink的代理，拦截writeAll分段写入并回调上传进度
     */
    private class UploadInvocationHandler(
        private val sink: BufferedSink,
        private val requestBody: UploadRequestBody
    ) : InvocationHandler {
        /**
         * Each writeAll becomes writes of at most 4096 bytes with one message each; for 10000 bytes, current
         * reads 4096, 8192, then 10000.
         */
        private val segment = 4L * 1024L

        @Throws(Throwable::class)
        override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
            //监听回调方法
            if (method.name == "writeAll") {
                val contentLength = requestBody.contentLength()
                val handler = requestBody.handler
                val source = args!![0] as Source
                val buffer = Buffer()

                //当前写入的字节数
                var current: Long = 0

                // Reads until the source is exhausted, whatever the reported length.
                while (true) {
                    val read = source.read(buffer, segment)
                    if (read == -1L) break
                    // A new UploadInfo is made for each chunk because the Handler reads
                    // message.obj later on its own thread, and a shared object could show a later
                    // count.
                    val uploadInfo = UploadInfo()
                    uploadInfo.total = contentLength
                    // Writing the chunk at once drains buffer, so it never holds more than one
                    // segment.
                    sink.write(buffer, read)
                    current += read
                    uploadInfo.current = current
                    if (handler != null) {
                        val message = handler.obtainMessage()
                        message.obj = uploadInfo
                        message.what = UPLOAD_CALLBACK
                        handler.sendMessage(message)
                    }
                }
                // writeAll must return the number of bytes it read from the source.
                return current
            } else {
                //反射调用sink
                return method.invoke(sink, *args.orEmpty())
            }
        }
    }

    /**
     * Receivers compare message.what with UPLOAD_CALLBACK to pick out progress messages.
     */
    companion object {
        //回调标志位
        val UPLOAD_CALLBACK = 1
    }

    override fun contentType(): MediaType? {
        return requestBody!!.contentType()
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return requestBody!!.contentLength()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val bufferedSink: BufferedSink
        if (sink is Buffer) {
            //不需要包装
            requestBody!!.writeTo(sink)
        } else {
            // Only calls named writeAll are counted, so bytes written through other sink methods
            // produce no progress.
            val sinkProxy = Proxy.newProxyInstance(
                javaClass.classLoader,
                arrayOf(BufferedSink::class.java),
                UploadInvocationHandler(sink, this)
            )
            bufferedSink = sinkProxy as BufferedSink
            requestBody!!.writeTo(bufferedSink)
        }
    }

}
