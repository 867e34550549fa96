package unnamed

import android.content.Context
import live.vopa.base.R

/**
 * Text for a server reason code: the string resource named by the code when the app has one,
 * otherwise the generic "permission denied".
 */
object MessageResolver {
    @JvmStatic
    fun resolve(context: Context, code: String?): String {
        val id = if (code.isNullOrBlank()) 0 else context.resources.getIdentifier(code, "string", context.packageName)
        return context.getString(if (id != 0) id else R.string.common_permission_denied)
    }
}
