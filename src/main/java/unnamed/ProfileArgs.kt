package unnamed

import android.os.Bundle

/** The user id of the profile graph's arguments (null or blank for one's own profile). */
fun Bundle?.userIdFrom(): String? = ParcelReader.readUserId(this)
