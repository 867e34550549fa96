/*
 * Static helpers in one companion object: Facebook access-token queries, a typed Bundle lookup,
 * XXPermissions builders for microphone and image-media access that share a
 * PermissionInterceptorImpl, a ManagerItem check keyed by a Mode, a search for a view among a
 * parent's children, color-to-text formatting and a bitmask test. The methods keep no state
 * between calls; the three public fields are shared mutable state.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.UserManager
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.facebook.AccessToken
import com.hjq.permissions.XXPermissions
import java.util.Locale
import live.vopa.room.settings.administrators.RoomAdministratorsContacts.Mode

abstract class AppUtils4 {

    // Library roles' members, reduced: exoplayer2.metadata.SimpleMetadataDecoder.decode,
    // guava AbstractFuture.AtomicHelper (compareAndSet of waiters/listeners/value, putThread,
    // putNext), and a PrintStream/PrintWriter wrapper's create (library).

    companion object {

        /**
         * Nullable, so every reader must handle null before using it.
         */
        @JvmField
        var userManager: UserManager? = null

        @JvmField
        @Volatile
        var initialized = false

        /**
         * Holds three slots that all start false; unlike initialized, reads and writes here are
         * not volatile.
         */
        @JvmField
        val flags = BooleanArray(3)

        /** Facebook's AccessToken.getCurrentAccessToken(). */
        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = AccessToken.getCurrentAccessToken()

        /** Facebook's AccessToken.isCurrentAccessTokenActive(): a current token that has not expired. */
        @JvmStatic
        fun isCurrentTokenValid(): Boolean = AccessToken.isCurrentAccessTokenActive()

        /** androidx.core's BundleCompat.getParcelable: a value of another class yields null. */
        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? =
            @Suppress("UNCHECKED_CAST") BundleCompat.getParcelable(bundle, key, clazz as Class<Any>)

        // accessTokenFromJson: com.facebook.AccessToken.Companion.createFromJSONObject (library).

        @JvmStatic
        fun getRecordAudioPermission(context: Context): XXPermissions {
            // Only builds the request; the user is asked nothing until the caller starts it on the
            // returned builder.
            return XXPermissions.with(context)
                .permission("android.permission.RECORD_AUDIO")
                .interceptor(PermissionInterceptorImpl())
        }

        @JvmStatic
        fun getReadMediaImagesPermission(context: Context): XXPermissions {
            return XXPermissions.with(context)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .interceptor(PermissionInterceptorImpl())
        }

        @JvmStatic
        fun isModeEnabled(mode: ManagerItem, action: Mode): Boolean {
            // Goes by the position of the Mode constant, not its name: 0 always gives false, 1
            // reads complainEnabled and 2 reads wantEnabled. Any later constant throws, and
            // reordering Mode changes which flag is read.
            return when (action.ordinal) {
                0 -> false
                1 -> mode.complainEnabled
                2 -> mode.wantEnabled
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // arrayRangeToString: kotlin.collections.builders.ListBuilder's toString (library).

        @JvmStatic
        fun findViewByIdRecursive(id: Int, viewToSearch: View?): View? {
            // A null view or a plain View gives null.
            if (viewToSearch is ViewGroup) {
                val viewGroup = viewToSearch
                val childCount = viewGroup.childCount
                for (i in 0 until childCount) {
                    // Each child searches itself and its descendants. The root itself is never
                    // matched, and the first match in child order wins.
                    val view = viewGroup.getChildAt(i).findViewById<View>(id)
                    if (view != null) {
                        return view
                    }
                }
            }
            return null
        }

        /** The same lookup under androidx.viewbinding.ViewBindings' name. */
        @JvmStatic
        fun findChildViewById(id: Int, rootView: View?): View? = findViewByIdRecursive(id, rootView)

        // resolveMatchConstraint: androidx.constraintlayout.core.widgets.Optimizer.checkMatchParent (library).
        // collectBetween, isRangeAllowed: androidx.room's MigrationContainer.findMigrationPath and
        // DatabaseConfiguration.isMigrationRequired (library).
        // findSimplestSupertype: kotlin-reflect's ClassicTypeSystemContext (library).
        // findEmojiFontProvider: androidx.emoji2.text.DefaultEmojiCompatConfig (library).
        // fetchSuspending: androidx.room's connection pool useConnection (library).
        // clearRange: kotlin.collections.builders resetRange (library).

        @JvmStatic
        fun colorToRgbaString(color: Int): String {
            // Locale.US keeps the decimal point as '.' whatever the device locale. For example,
            // 0x80FF0000 gives red 255, green 0, blue 0 and alpha 128/255, so the result is
            // "rgba(255,0,0,0.502)".
            return String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0,
            )
        }

        @JvmStatic
        fun hasFlags(flags: Int, flagsToHold: Int): Boolean {
            // True only when every bit of flagsToHold is set in flags, so a flagsToHold of 0 is
            // always true. For example, flags 0b110 holds 0b100 but not 0b101.
            return (flags and flagsToHold) == flagsToHold
        }    }

}
