package unnamed

import android.content.Context

/** The application context, as AppContextProvider holds it. */
object AppContext {
    @JvmStatic fun get(): Context = AppContextProvider.getContext()
}
