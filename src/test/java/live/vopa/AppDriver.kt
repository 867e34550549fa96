package live.vopa

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import java.time.Duration
import live.vopa.activity.MainActivity
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.manager.RoomMiniFloatHelper
import live.vopa.base.net.RetrofitManager
import live.vopa.feature.home.HomeIndexFragment
import live.vopa.login.activity.RoutingActivity
import live.vopa.room.RoomJoinActivity
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.mic.seat.RoomDefaultWheatView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import unnamed.AuthSession
import unnamed.KeyValueStore

/**
 * Drives the app from its start as a user would, for the tests that run in the manifest's App: the
 * stand-in server, the launcher, the main shell, and the activities that the app starts on its way.
 */
object AppDriver {
    const val DEMO = 100001L

    /** The activities this test opened: destroyed at its end, as their tasks would be, so that their collectors stop. */
    private val opened = ArrayList<ActivityController<out Activity>>()
    /** What the app's crash handler handed on to the platform's handler (Android's ends the app; the JVM has none and exits). */
    private var crash: Throwable? = null
    /** The main clock at the earlier test's end. */
    private var uptime = 0L

    /** Opens [type] with [intent] as Android would, to be destroyed at the test's end. */
    fun <T : Activity> open(type: Class<T>, intent: Intent?): T = Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    /** A first start: the stand-in server on a free port, no session and nothing agreed yet (the stores outlive earlier tests). */
    fun start() {
        if (unnamed.CrashLogManager.defaultHandler == null) unnamed.CrashLogManager.defaultHandler = Thread.UncaughtExceptionHandler { _, e -> crash = e }
        crash = null // an earlier test's app, late: its own process would have ended with it
        // The clock goes on from the earlier test's (Robolectric starts it anew): a smooth scroll's frame times are kept across tests.
        android.os.SystemClock.uptimeMillis().let { if (it < uptime) org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(uptime - it)) }
        // Activities of earlier tests in this JVM are never destroyed: the app must not take one as its top activity.
        ActivityUtils.getActivityList().forEach { it.finish() }
        Utils.init(RuntimeEnvironment.getApplication()) // AndroidUtilCode's toasts and activity list: this test's App
        Thread.sleep(600) // the app takes a click within 500 ms of the last one (another test's) as a repeat
        // ARouter keeps the context of the JVM's first App (a process has one); this test's App starts what it routes.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // The room float registers its activity callbacks once a process (on the JVM's first App); this test's App takes them as its onCreate would.
        val app = RuntimeEnvironment.getApplication()
        val callbacks = android.app.Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }.get(app) as List<*>
        if (callbacks.none { it!!.javaClass.name.startsWith(RoomMiniFloatHelper::class.java.name) }) {
            RoomMiniFloatHelper::class.java.getDeclaredField("isLifecycleCallbackRegistered").apply { isAccessible = true }.setBoolean(null, false)
            RoomMiniFloatHelper.setup(app)
        }
        // The CP invitation host, likewise, registers its activity callbacks once a process; this test's App takes them.
        if (callbacks.none { it === live.vopa.widget.GlobalCpInvitationHost.INSTANCE }) {
            live.vopa.widget.GlobalCpInvitationHost.setupDone = false
            live.vopa.widget.GlobalCpInvitationHost.attach(app)
        }
        // The store's one-sheet-a-tap guard keeps its taps for the process (on the looper's clock, which each test starts anew).
        (live.vopa.mall.adapter.SingleTask::class.java.getDeclaredField("lastRun").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The room cards' homepages and gift walls stay cached in the process (per account); this test's server starts anew.
        val cached = live.vopa.biz.room.entry.internal.PreloadCache::class.java.getDeclaredField("values").apply { isAccessible = true }
        Class.forName("live.vopa.biz.profile.RoomProfilePreloader").declaredFields.filter { it.type == cached.declaringClass }
            .forEach { (cached.get(it.apply { isAccessible = true }.get(null)) as MutableMap<*, *>).clear() }
        RetrofitManager.baseUrlOverride = "http://127.0.0.1:${StandInServer.start(0)}"
        AuthSession.clearUserData()
        KeyValueStore.of("VoPa").clear(true)
    }

    /** The session ends as a logout ends it (IM logout, IM state reset); the process outlives the test. */
    fun stop() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        (RuntimeEnvironment.getApplication() as App).onSessionCleared()
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
        uptime = android.os.SystemClock.uptimeMillis()
        crash?.let { crash = null; throw AssertionError("the app crashed", it) }
    }

    /**
     * Runs the main looper until [done] holds: 30 s at most, on the wall clock (the server and IO answer on their own
     * threads) and on the main clock (its frames and delays), so that a busy machine gives the app no less of either.
     */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        val mainEnd = android.os.SystemClock.uptimeMillis() + 30_000
        while (!done() && (System.currentTimeMillis() < end || android.os.SystemClock.uptimeMillis() < mainEnd)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return done().also { if (!it) println("IDLE TIMEOUT: main queue head ${android.os.MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }.get(Looper.getMainLooper().queue)}") }
    }

    /** The launcher: the privacy terms are agreed, [userId] (if any) has a session by the end of the splash; returns what it started. */
    fun launch(userId: Long? = null): Intent {
        val routing = open(RoutingActivity::class.java, null)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(live.vopa.login.R.id.tv_confirm)?.let { tap(it) }
        if (userId != null) {
            AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(userId), userInfo = AuthLoginUserInfo(userId = userId, profileCompleted = 1)), false)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return shadowOf(routing).nextStartedActivity
    }

    /** The shell of [userId] on tab [selectPos], as the launcher opens it. */
    fun openShell(userId: Long = DEMO, selectPos: Int = 0): HomeIndexFragment {
        val main = open(MainActivity::class.java, launch(userId).putExtra("selectPos", selectPos))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return main.getNavHostFragment()!!.childFragmentManager.fragments.single() as HomeIndexFragment
    }

    /** Opens the next activity that the app started (through ARouter or an intent), as Android would. */
    fun <T : Activity> follow(type: Class<T>): T {
        var next: Intent? = null
        idleUntil { (next ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { next = it }) != null }
        check(next?.component?.className == type.name) { "started ${next?.component?.className}, not ${type.name}" }
        return open(type, next)
    }

    /** The back key on [top]: it closes, and [below], which it covered (stopped meanwhile, as Android stops it), comes back to the front. */
    fun back(top: Activity, below: Activity) {
        top.finish()
        opened.single { it.get() === below }.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [v] as a user does: it shows (scrolled into view), has a size and a label, and a tap at its middle reaches it. */
    fun tap(v: View) {
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.toString())
        check(v.isShown && v.width > 0 && v.height > 0) { "$name is not seen (${v.width}x${v.height}, shown ${v.isShown})" }
        check(texts(v).isNotEmpty() || labelled(v)) { "$name has no label" }
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val hit = hit(v.rootView, at[0] + v.width / 2f, at[1] + v.height / 2f)
        check(hit === v) { "a tap on $name at ${at.toList()} of ${v.rootView.width}x${v.rootView.height} reaches ${hit?.let { runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault(it.toString()) }}" }
        val over = windowOver(v)
        check(over == null) { "a tap on $name at ${IntArray(2).also { v.getLocationOnScreen(it) }.toList()} on the screen reaches the window above it, ${windowName(over!!)} showing ${texts(over).take(3)}" }
        v.performClick()
    }

    /** Whether a touch at the middle of [v] goes to a window above its own (see [windowOver]). */
    fun covered(v: View): Boolean = windowOver(v) != null

    /**
     * The window above [v]'s that a touch at the middle of [v] goes to, if any. The windows in z-order: an
     * activity's own window, then its dialogs in the order they were added, the activities in the order they were added;
     * a panel (a popup) just above the window it is attached to; system windows above all. A shown one takes the touch
     * where it covers the point, and a modal one (focusable, not FLAG_NOT_TOUCH_MODAL: a dialog) everywhere. Windows of
     * finishing activities are going and take none.
     */
    private fun windowOver(v: View): View? {
        val root = v.rootView
        val (x, y) = IntArray(2).also { v.getLocationOnScreen(it) }.let { it[0] + v.width / 2 to it[1] + v.height / 2 }
        val all = android.view.WindowManagerGlobal.getInstance().windowViews
        fun params(w: View) = w.layoutParams as WindowManager.LayoutParams
        fun panel(w: View) = params(w).type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW
        fun withPanels(w: View): List<View> = listOf(w) + all.filter { panel(it) && params(it).token === w.windowToken }.flatMap { withPanels(it) }
        val inOrder = all.filter { !panel(it) }.sortedWith(compareBy<View>({ params(it).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW },
            { w -> all.indexOfFirst { !panel(it) && params(it).token === params(w).token } }, { params(it).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION }))
            .flatMap { withPanels(it) }
        return inOrder.drop(inOrder.indexOf(root) + 1).lastOrNull { w ->
            val flags = params(w).flags
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            w.visibility == View.VISIBLE && owner(w)?.isFinishing != true &&
                flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 &&
                (x >= at[0] && y >= at[1] && x < at[0] + w.width && y < at[1] + w.height ||
                    flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0)
        }
    }

    /** What shows window [w]: its dialog's (or activity's) class and its content's layout. */
    private fun windowName(w: View): String = runCatching { w.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(w) as android.view.Window }
        .getOrNull()?.callback?.javaClass?.name + " " + w.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let { it.tag ?: it.javaClass.name }

    /** The activity whose window [w] is, or that its dialog or popup was shown on. */
    private fun owner(w: View): Activity? {
        var c = w.context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity ?: ActivityUtils.getActivityList().firstOrNull { it.window.peekDecorView() === w }
    }

    private fun labelled(v: View): Boolean = v.visibility == View.VISIBLE &&
        (!v.contentDescription.isNullOrBlank() || v is ViewGroup && (0 until v.childCount).any { labelled(v.getChildAt(it)) })

    /** The view that a tap at ([x], [y]) of [v] goes to: the topmost shown clickable view there, as Android hands touches on. */
    private fun hit(v: View, x: Float, y: Float): View? {
        if (v.visibility != View.VISIBLE || x < 0 || y < 0 || x >= v.width || y >= v.height) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) {
            val c = v.getChildAt(i)
            hit(c, x + v.scrollX - c.left - c.translationX, y + v.scrollY - c.top - c.translationY)?.let { return it }
        }
        return v.takeIf { it.isClickable }
    }

    /** [userId]'s form POST of [form] to the stand-in server's [path], as that user's app sends it; returns the HTTP status. */
    fun post(userId: Long, path: String, form: String): Int = send(userId, path, form).let { c -> c.responseCode.also { (if (it < 400) c.inputStream else c.errorStream).close() } }

    /** [userId]'s form POST to the stand-in server, as [post]; returns the answer's body. */
    fun answer(userId: Long, path: String, form: String): String =
        send(userId, path, form).let { c -> (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText() }

    private fun send(userId: Long, path: String, form: String): java.net.HttpURLConnection {
        val c = java.net.URL(StandInServer.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", StandInServer.tokenFor(userId))
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c
    }

    /** The visible texts under [v], in order. */
    fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.visibility == View.VISIBLE) {
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        }
        return out
    }

    /** [userId]'s shell, then the home list's room [name], followed until the room screen shows its seats. */
    fun enterRoom(userId: Long, name: String): RoomJoinActivity {
        val shell = openShell(userId, 0).requireActivity()
        check(idleUntil { rowOf(shell.window.decorView, name) != null }) { "the home list shows $name" }
        closeGift(shell)
        return enterRoom(shell, name)
    }

    /** The room [name] from [shell]'s home list, followed until the room screen shows its seats. */
    fun enterRoom(shell: Activity, name: String): RoomJoinActivity {
        Thread.sleep(600) // the list takes a tap within 500 ms of the last one as a repeat
        tap(rowOf(shell.window.decorView, name)!!)
        val room = follow(RoomJoinActivity::class.java)
        check(idleUntil {
            room.getNavHostFragment()?.childFragmentManager?.fragments?.any { it is RoomHomeFragment } == true && seats(room.window.decorView).isNotEmpty()
        }) { "the room screen shows its seats" }
        return room
    }

    /** The new user's welcome gift, which the home tab of [shell] shows over it once the home has come: closed by its close button. */
    fun closeGift(shell: Activity) {
        fun gift() = ((shell as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("NewUserGiftDialogFragment") as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { it.isShowing }
        check(idleUntil { gift()?.window?.decorView?.findViewById<View>(live.vopa.index.R.id.iv_close)?.run { isShown && width > 0 } == true }) { "the welcome gift shows" }
        tap(gift()!!.findViewById(live.vopa.index.R.id.iv_close))
        check(idleUntil { gift() == null }) { "the welcome gift closes" }
    }

    /** The innermost list row (a RecyclerView's child) that shows [text]. */
    fun rowOf(v: View, text: String): View? {
        if (v is ViewGroup) for (i in 0 until v.childCount) rowOf(v.getChildAt(i), text)?.let { return it }
        return v.takeIf { it.parent is RecyclerView && text in texts(it) }
    }

    /** The room seats shown under [v]. */
    fun seats(v: View, out: MutableList<RoomDefaultWheatView> = ArrayList()): List<RoomDefaultWheatView> {
        if (v.visibility != View.VISIBLE) return out
        if (v is RoomDefaultWheatView) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) seats(v.getChildAt(i), out)
        return out
    }

    /** What [activity] shows, with its showing dialog's texts after. */
    fun screen(activity: Activity): List<String> = texts(activity.window.decorView) +
        (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList())
}
