package live.vopa

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.login.activity.RoutingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import unnamed.AuthSession
import unnamed.KeyValueStore

/**
 * The README's start command (not a test: `mvn -B -q test -Dtest=Start`): starts the stand-in
 * server and the app from its launcher, as Android would, and prints the visible texts of each
 * screen: a new user's first start (privacy agreement, splash, login), then a user with a session
 * (the main shell with its tabs).
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun texts(v: View, out: MutableList<String>): List<String> {
        if (v.visibility == View.VISIBLE) {
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        }
        return out
    }

    private fun show(title: String, activity: Activity) {
        println("== $title (${activity.javaClass.simpleName})")
        println(texts(activity.window.decorView, ArrayList()).joinToString(" | "))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("   dialog: " + texts(it.window!!.decorView, ArrayList()).joinToString(" | ")) }
    }

    /** Launches the launcher, agrees to the privacy terms when asked, and opens what it starts. */
    private fun launch(title: String): Activity {
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        show("$title: launcher", routing)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(live.vopa.login.R.id.tv_confirm)?.performClick()
        idle(1)
        show("$title: splash", routing)
        idle(5)
        val next: Intent = shadowOf(routing).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        idle(3)
        show(title, activity)
        return activity
    }

    @Test
    fun start() {
        RetrofitManager.baseUrlOverride = "http://127.0.0.1:${StandInServer.start(0)}"
        AuthSession.clearUserData()
        KeyValueStore.of("VoPa").clear(true)
        launch("a new user").finish()
        val demo = 100001L
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userInfo = AuthLoginUserInfo(userId = demo, profileCompleted = 1)), false)
        launch("a user with a session")
        StandInServer.stop()
    }
}
