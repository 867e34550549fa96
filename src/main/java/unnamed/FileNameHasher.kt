package unnamed

import java.security.MessageDigest

/** MD5 of a string as 32 lowercase hex digits: cache file names and request signatures. */
object FileNameHasher {
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
