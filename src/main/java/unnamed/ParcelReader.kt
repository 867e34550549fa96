package unnamed

import android.os.Bundle

/** Argument bundles of the profile pages. Members of other callers are added by their owners. */
object ParcelReader {
    /** Key of the visited user's id in a profile page's arguments. */
    const val KEY_USER_ID = "userId"

    /** Key of "opened from the home tab" in a profile page's arguments. */
    const val KEY_FROM_HOME = "isFromHome"

    /** The visited user's id from a profile page's arguments; null when absent (one's own profile). */
    @JvmStatic
    fun readUserId(args: Bundle?): String? = args?.getString(KEY_USER_ID)

    /** The start arguments of the profile graph: the visited user (null for one's own profile). */
    @JvmStatic
    fun createArgs(userId: String?, fromHome: Boolean): Bundle = Bundle().apply {
        putString(KEY_USER_ID, userId)
        putBoolean(KEY_FROM_HOME, fromHome)
    }
}
