package unnamed

/** Start-up preferences read by the application before any session exists. */
object UserPrefs {

    /** The launch dialog stores launchRequestPermission=false once the user agrees to the terms. */
    @JvmStatic
    fun hasAgreedPrivacy(): Boolean = !KeyValueStore.of("VoPa").getBoolean("launchRequestPermission", true)

    /** The app language the user picked ("en", "ar", "zh-tw"), empty when none was saved. */
    @JvmStatic
    fun getLanguage(): String? = KeyValueStore.of("VoPa_Phone").getString("language")
}
