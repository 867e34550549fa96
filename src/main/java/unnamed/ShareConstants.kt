package unnamed

/** What the share dialog's app targets (Instagram, WhatsApp, ...) send. */
object ShareConstants {
    /** The store link of the app; a share that names the app appends its package name to it. */
    @JvmField
    val shareText = "https://play.google.com/store/apps/details?id="
}
