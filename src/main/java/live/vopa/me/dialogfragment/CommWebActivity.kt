package live.vopa.me.dialogfragment

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter

/** The room code of conduct, on the same H5 host as the agreement pages (unnamed.AgreementUrls). */
const val SERVER_URL_CODE_OF_CONDUCT = "https://h5-app.example/protocol/code-of-conduct"

/** Opens [url] in the app's web screen (the base module's H5Activity route); [clearTop] drops the screens above an open one. */
object CommWebActivity {
    fun start(context: Context, url: String, clearTop: Boolean) {
        val postcard = ARouter.getInstance().build("/moduleBase/H5Activity").withString("url", url)
        if (clearTop) postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        postcard.navigation(context)
    }
}
