package live.vopa.biz.room.gift

import java.io.File
import java.util.Locale

/**
 * The two media of a customized gift: a still cover image and an animation video. [mimeTypes] are
 * what the picker offers, [extensions] the file formats accepted (the first is used when only the
 * MIME type is known).
 */
enum class CustomGiftMediaKind(val mimeTypes: Array<String>, private val extensions: List<String>) {
    COVER(arrayOf("image/jpeg", "image/png"), listOf("jpg", "jpeg", "png")),
    ANIMATION(arrayOf("video/mp4"), listOf("mp4")),
    ;

    /** The format of a picked file from its name's extension, else from its MIME type; null when neither fits. */
    fun resolveFormat(displayName: String?, mimeType: String?): String? {
        val extension = displayName?.substringAfterLast('.', "")?.lowercase(Locale.US)
        if (extension != null && extension in extensions) return extension
        val index = mimeTypes.indexOf(mimeType?.lowercase(Locale.US))
        return if (index < 0) null else extensions.first { MIME_BY_EXTENSION[it] == mimeTypes[index] }
    }

    private companion object {
        val MIME_BY_EXTENSION = mapOf("jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "mp4" to "video/mp4")
    }
}

/** A new empty file in [directory] for a staged copy of the given format. */
internal fun createStagedFile(directory: File, format: String): File = File.createTempFile("custom-gift-", ".$format", directory)
