// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): reads an .svga movie's header
// on a background thread - the zlib-compressed protobuf MovieEntity of format 2.x, or the zip
// with movie.binary / movie.spec of 1.x - and hands the view box, frame rate and frame count to
// the callback on the main thread.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.opensource.svgaplayer.utils.SVGARect
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Executors
import java.util.zip.InflaterInputStream
import java.util.zip.ZipInputStream

class SVGAParser(context: Context?) {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    private var context: Context? = context?.applicationContext

    init {
        context?.let { SVGACache.onCreate(it) }
    }

    fun init(context: Context) {
        this.context = context.applicationContext
        SVGACache.onCreate(context)
    }

    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false,
    ) {
        // cacheKey is not used, and nothing is read from or written to SVGACache. SVGAPlayer uses
        // the key to name the cache entry of the decoded movie.
        executor.execute {
            val entity = try {
                parse(inputStream.readBytes())
            } catch (e: Exception) {
                null
            } finally {
                if (closeInputStream) runCatching { inputStream.close() }
            }
            main.post { if (entity != null) callback?.onComplete(entity) else callback?.onError() }
        }
    }

    companion object {
        private val executor = Executors.newCachedThreadPool()
        private val main = Handler(Looper.getMainLooper())
        private val shared = SVGAParser(null)

        @JvmStatic
        fun shareParser(): SVGAParser = shared

        private fun parse(bytes: ByteArray): SVGAVideoEntity? {
            if (bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
                ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                    while (true) {
                        val entry = zip.nextEntry ?: return null
                        when (entry.name.substringAfterLast('/')) {
                            "movie.binary" -> return fromProto(zip.readBytes())
                            "movie.spec" -> return fromJson(JSONObject(String(zip.readBytes())))
                        }
                    }
                }
            }
            return fromProto(InflaterInputStream(ByteArrayInputStream(bytes)).readBytes())
        }

        /** MovieEntity: field 2 = MovieParams {1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps, 4 frames}. */
        private fun fromProto(movie: ByteArray): SVGAVideoEntity? {
            val params = ProtoReader(movie).fields()[2] as? ByteArray ?: return null
            val fields = ProtoReader(params).fields()
            val width = java.lang.Float.intBitsToFloat(((fields[1] as? Long) ?: 0L).toInt())
            val height = java.lang.Float.intBitsToFloat(((fields[2] as? Long) ?: 0L).toInt())
            val fps = ((fields[3] as? Long) ?: 20L).toInt()
            val frames = ((fields[4] as? Long) ?: 0L).toInt()
            return SVGAVideoEntity(SVGARect(0.0, 0.0, width.toDouble(), height.toDouble()), fps, frames)
        }

        private fun fromJson(spec: JSONObject): SVGAVideoEntity? {
            val movie = spec.optJSONObject("movie") ?: return null
            val box = movie.optJSONObject("viewBox")
            return SVGAVideoEntity(
                SVGARect(0.0, 0.0, box?.optDouble("width", 0.0) ?: 0.0, box?.optDouble("height", 0.0) ?: 0.0),
                movie.optInt("fps", 20),
                movie.optInt("frames", 0),
            )
        }
    }

    /** The top-level fields of a protobuf message: varints and fixed32 as Long, length-delimited as ByteArray. */
    private class ProtoReader(private val data: ByteArray) {
        private var pos = 0

        private fun varint(): Long {
            var result = 0L
            var shift = 0
            while (true) {
                val b = data[pos++].toInt()
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
            }
        }

        fun fields(): Map<Int, Any> {
            val out = HashMap<Int, Any>()
            while (pos < data.size) {
                val key = varint()
                val field = (key ushr 3).toInt()
                when ((key and 7).toInt()) {
                    0 -> out[field] = varint()
                    1 -> pos += 8
                    2 -> {
                        val length = varint().toInt()
                        if (field !in out) out[field] = data.copyOfRange(pos, pos + length)
                        pos += length
                    }
                    5 -> {
                        var v = 0L
                        for (i in 0 until 4) v = v or ((data[pos + i].toLong() and 0xff) shl (8 * i))
                        out[field] = v
                        pos += 4
                    }
                    else -> throw IllegalArgumentException("bad protobuf wire type")
                }
            }
            return out
        }
    }
}
