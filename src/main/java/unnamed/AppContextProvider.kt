package unnamed

import android.content.Context

/** The application context, set once by the application at start. */
object AppContextProvider {
    @JvmField val instance = this
    private lateinit var context: Context

    @JvmStatic fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic fun getContext(): Context = context
    @JvmStatic fun appContext(): Context = context
    @JvmStatic fun applicationContext(): Context = context
    @JvmStatic fun getApplicationContext(): Context = context
}
