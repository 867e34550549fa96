package unnamed

import android.content.Context

/** The application context, for code without a Context of its own. */
object AppContext {
    @JvmStatic fun get(): Context = AppContextProvider.getContext()
}
