package unnamed

import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import live.vopa.base.bean.DataDTO
import live.vopa.base.bean.OssSTSBean
import live.vopa.base.net.RetrofitManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

/**
 * Uploads the app's files (images, voice, video) to object storage: asks the API server for
 * temporary (STS) credentials, then PUTs the file to bucket/key at the endpoint those credentials
 * name, signed with the STS token. The callback hears once, on the main thread, with the file's URL
 * or of the failure; after the CancellationSignal fires it hears nothing.
 */
class OssFileClient : ResultListener3 {
    /** As the birthday dialog's day-wheel listener: a picked day needs nothing refilled. */
    override fun onResult(result: TextSource?) {}

    companion object {
        private const val STS_HEADER = "x-oss-security-token"

        /** Object folders by file type: 0 image, 1 voice, 2 video, 3 other. */
        private val FOLDERS = arrayOf("image", "voice", "video", "file")

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** A new object key for file: folder of its type, day, a unique name and its extension. */
        @JvmStatic
        fun buildObjectKey(file: File, type: Int): String {
            val folder = FOLDERS.getOrElse(type) { FOLDERS.last() }
            val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
            val ext = file.extension.lowercase(Locale.ROOT).let { if (it.isEmpty()) "" else ".$it" }
            return "android/$folder/$day/${UUID.randomUUID().toString().replace("-", "")}$ext"
        }

        @JvmStatic fun buildKey(file: File, type: Int) = buildObjectKey(file, type)
        @JvmStatic fun buildObjectName(file: File, type: Int) = buildObjectKey(file, type)
        @JvmStatic fun createObjectKey(file: File, type: Int) = buildObjectKey(file, type)
        @JvmStatic fun create(file: File, type: Int) = buildObjectKey(file, type)
        @JvmStatic fun encodeFile(file: File, type: Int) = buildObjectKey(file, type)
        @JvmStatic fun prepare(file: File, type: Int) = buildObjectKey(file, type)
        @JvmStatic fun readBase64(file: File, type: Int) = buildObjectKey(file, type)

        /** Uploads the file at localPath as objectKey; see the class comment. */
        @JvmStatic
        fun upload(objectKey: String, localPath: String, callback: StringResultCallback, signal: CancellationSignal?) {
            val pending = AtomicReference<StringResultCallback?>(callback)
            val file = File(localPath)
            if (!file.isFile) {
                complete(pending, signal, null)
                return
            }
            val api = RetrofitManager.baseRetrofit.create(OssStsApi::class.java)
            val stsCall = api.getOssSts()
            signal?.setOnCancelListener { stsCall.cancel() }
            stsCall.enqueue(object : retrofit2.Callback<OssSTSBean> {
                override fun onResponse(call: retrofit2.Call<OssSTSBean>, response: Response<OssSTSBean>) {
                    val sts = response.body()?.data
                    if (!response.isSuccessful || sts == null) complete(pending, signal, null)
                    else put(sts, objectKey, file, pending, signal)
                }

                override fun onFailure(call: retrofit2.Call<OssSTSBean>, t: Throwable) = complete(pending, signal, null)
            })
        }

        @JvmStatic
        fun uploadFile(objectKey: String, localPath: String, callback: StringResultCallback, signal: CancellationSignal?) =
            upload(objectKey, localPath, callback, signal)

        @JvmStatic
        fun process(objectKey: String, localPath: String, callback: StringResultCallback, signal: CancellationSignal?) =
            upload(objectKey, localPath, callback, signal)

        private fun put(sts: DataDTO, objectKey: String, file: File, pending: AtomicReference<StringResultCallback?>, signal: CancellationSignal?) {
            val endpoint = sts.endpoint?.trimEnd('/')
            val bucket = sts.bucket
            val token = sts.securityToken
            if (endpoint.isNullOrBlank() || bucket.isNullOrBlank() || token.isNullOrBlank()) {
                complete(pending, signal, null)
                return
            }
            val url = "$endpoint/$bucket/$objectKey"
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT))
                ?: "application/octet-stream"
            val request = Request.Builder()
                .url(url)
                .header(STS_HEADER, token)
                .put(file.asRequestBody(mime.toMediaTypeOrNull()))
                .build()
            val call = RetrofitManager.getImageOkHttpClient().newCall(request)
            signal?.setOnCancelListener { call.cancel() }
            call.enqueue(object : Callback {
                override fun onResponse(call: Call, response: okhttp3.Response) {
                    val ok = response.use { it.isSuccessful }
                    complete(pending, signal, if (ok) url else null)
                }

                override fun onFailure(call: Call, e: IOException) = complete(pending, signal, null)
            })
        }

        /**
         * Hands url (null for a failure) to the callback held in pending, once, on the main
         * thread; nothing after the signal is cancelled.
         */
        @JvmStatic
        fun complete(pending: AtomicReference<StringResultCallback?>, signal: CancellationSignal?, url: String?) {
            mainHandler.post {
                if (signal?.isCanceled == true) return@post
                val callback = pending.getAndSet(null) ?: return@post
                if (url.isNullOrBlank()) callback.onFail() else callback.onSuccess(url)
            }
        }
    }
}
