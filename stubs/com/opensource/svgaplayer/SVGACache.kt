// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): the cache SVGAParser.init sets
// up, and the keys of its entries.
package com.opensource.svgaplayer

import android.content.Context
import java.io.File
import java.security.MessageDigest

object SVGACache {
    @Volatile
    internal var cacheDir: File? = null

    internal fun onCreate(context: Context) {
        if (cacheDir == null) cacheDir = File(context.cacheDir, "svga").apply { mkdirs() }
    }

    fun isInitialized(): Boolean = cacheDir != null

    /** The MD5 hex of the source string. */
    fun buildCacheKey(str: String): String =
        MessageDigest.getInstance("MD5").digest(str.toByteArray()).joinToString("") { "%02x".format(it) }
}
