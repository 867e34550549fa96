package unnamed

import com.luck.picture.lib.engine.CompressFileEngine
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * The picture selector's compression: picked pictures go through Luban (under 100 KB they are
 * kept as they are); a picture that fails keeps its original file.
 */
object CompressEngineProvider {
    private val engine = CompressFileEngine { context, source, call ->
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}
            override fun onSuccess(source: String, compressFile: File) = call.onCallback(source, compressFile.absolutePath)
            override fun onError(source: String, e: Throwable) = call.onCallback(source, null)
        }).launch()
    }

    @JvmStatic
    fun get(): CompressFileEngine = engine

    @JvmStatic
    fun create(): CompressFileEngine = engine
}
