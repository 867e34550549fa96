package unnamed

import android.os.Bundle

/** The user id of the profile graph's arguments (null or blank for one's own profile). */
fun Bundle?.userIdFrom(): String? = ParcelReader.readUserId(this)

/** The visited user of a profile page (null or blank for one's own profile). */
class ProfileArgs(val userId: String?) {
    companion object {
        @JvmStatic
        fun getUserId(args: Bundle?): String? = args.userIdFrom()
    }
}

/** The profile arguments a page was given (the pager hands each page the profile's bundle). */
fun Bundle?.getParcelableProfileArgs(): ProfileArgs = ProfileArgs(userIdFrom())
