/*
 * Drives the moments screens from the app's start against StandInServer, checking both what the
 * screens show and what the server holds. Each test opens the shell for the demo user on tab 1 and
 * finds the square list with `square`. Some tests first seed moments as another user through
 * `asUser`, whose raw HTTP calls skip the app. Taps go through `AppDriver`, and results are
 * awaited by polling `AppDriver.idleUntil`. Server state is read only under its own lock. A 600 ms
 * sleep comes before taps that could fall within the app's 500 ms repeat window.
 */
package live.vopa.dynamic

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import live.vopa.AppDriver
import live.vopa.activity.MainActivity
import live.vopa.dynamic.dialog.DynamicLikeDialogFragment
import live.vopa.dynamic.activity.DynamicDetailsActivity
import live.vopa.dynamic.activity.DynamicPublishActivity
import live.vopa.dynamic.fragment.DynamicListFragment
import live.vopa.feature.home.HomeIndexFragment
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import unnamed.DynamicFragment
import unnamed.FragmentDynamicListBinding
import unnamed.SelectResultCallback

/** From the app's start: the moments tab of the shell, the publish screen, a moment's details. */
@RunWith(RobolectricTestRunner::class)
class MomentsScreensTest {
    /**
     * Id of the signed-in user: the shell opens for it, `likedBy` checks look for it, and `other`
     * picks any user but it.
     */
    private val demo = AppDriver.DEMO

    /**
     * Every test starts and stops the app around itself, and the tests expect an empty moments
     * list at start: `moments().single()` and `isEmpty()` would fail on leftovers.
     */
    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    /**
     * Depth-first walk of the fragment tree: each fragment of `fm` is kept if it is a `type`,
     * followed by its own children's matches. This finds fragments nested in pagers or tabs. An
     * empty manager gives an empty list.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): List<T> =
        fm.fragments.flatMap { (if (type.isInstance(it)) listOf(type.cast(it)!!) else emptyList()) + find(it.childFragmentManager, type) }

    /** The square list (type default) of the moments tab. */
    private fun square(home: HomeIndexFragment): DynamicListFragment {
        // Filled as a side effect inside the polled predicate, so the match is returned without a
        // second search; if `idleUntil` stops without one, the `!!` below throws.
        var list: DynamicListFragment? = null
        AppDriver.idleUntil { find(home.childFragmentManager, DynamicListFragment::class.java).firstOrNull { it.type == "default" && it.view != null }.also { list = it } != null }
        return list!!
    }

    /**
     * Looked up from the binding at each call instead of being held, so callers always get the
     * list's current RecyclerView.
     */
    private fun rows(list: DynamicListFragment) = list.binding<FragmentDynamicListBinding>().recyclerView

    /**
     * Copies the server's moments under the state's lock, so assertions read a list the server
     * thread can't change while they iterate.
     */
    private fun moments() = StandInServer.state().let { s -> synchronized(s) { s.moments.values.toList() } }

    /** The publish screen, opened from the list's button, with [text] typed and [picture] handed back as the picker would. */
    private fun publish(list: DynamicListFragment, text: String, picture: File?): DynamicPublishActivity {
        Thread.sleep(600) // a user's pause: the app takes clicks within 500 ms of the last one (another test's) as repeats
        AppDriver.tap(list.binding<FragmentDynamicListBinding>().actionButton)
        // The publish screen the tap on the list's action button started.
        val screen = AppDriver.follow(DynamicPublishActivity::class.java)
        screen.binding.etContent.setText(text)
        if (picture != null) {
            // Both `realPath` and `path` point at the same file, with its real length, and the
            // result goes to the screen through `SelectResultCallback`, as the picker's result
            // would.
            val media = LocalMedia().apply { realPath = picture.path; path = picture.path; mimeType = "image/png"; width = 2; height = 2; size = picture.length() }
            SelectResultCallback(screen, 28).onResult(arrayListOf(media))
        }
        // Guards the tap below: the test fails here if the button shows another label.
        assertEquals("Publish", screen.binding.tvPublish.text.toString())
        // With no text and no picture (`anEmptyMomentIsRefused`) this tap leaves the screen open,
        // so callers wait on the outcome themselves.
        AppDriver.tap(screen.binding.tvPublish)
        return screen
    }

    /** Taps [id] on the showing dialog, once its window has laid it out. */
    private fun tapLatestDialogs(id: Int) {
        // Looked up on whichever dialog Robolectric saw last, so a call must come after the dialog
        // it means has opened; `aDeletedMomentLeavesTheFeed` reaches its second confirm dialog
        // this way.
        val button = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(id)
        AppDriver.idleUntil { button.width > 0 }
        AppDriver.tap(button)
    }

    /** The latest toast's text (the app's toasts put it in their own view). */
    @Suppress("DEPRECATION")
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * A small temp file of fixed bytes, removed when the JVM exits; the first test compares these
     * bytes with what the uploaded URL serves.
     */
    private fun picture() = File.createTempFile("moment", ".png").apply {
        writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3, 4)); deleteOnExit()
    }

    /**
     * Throws if the server holds no user but the demo one.
     */
    private fun other() = StandInServer.state().let { s -> synchronized(s) { s.users.values.first { it.id != demo } } }

    /** Another user's request to the stand-in server, with their session. */
    private fun asUser(userId: Long, method: String, path: String, form: Map<String, String> = emptyMap(), json: String? = null) {
        // Calls the server directly with the given user's token, so the moment, like or reply is
        // that user's and not the app's.
        val c = URL(StandInServer.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("token", StandInServer.tokenFor(userId))
        // A body is sent only for a form or JSON; JSON wins if both are given. The form is
        // URL-encoded per value, for example `context` "count me in" becomes
        // `context=count+me+in`. Keys are not encoded.
        if (form.isNotEmpty() || json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", if (json != null) "application/json" else "application/x-www-form-urlencoded")
            c.outputStream.use { out -> out.write((json ?: form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }).toByteArray()) }
        }
        // Reading the response code sends the request, and a setup call that fails stops the test
        // here rather than later.
        assertEquals(200, c.responseCode)
        c.inputStream.close()
    }

    /** A moment with text and a picture, published from the moments tab, tops the square feed. */
    @Test
    fun aPublishedMomentWithAPictureTopsTheFeed() {
        // An older moment seeded first, so the new one has to sort above it to reach position 0.
        asUser(other().id, "POST", "/api/dynamic", json = """{"context":[{"text":"an earlier moment","type":1}]}""")
        val home = AppDriver.openShell(demo, 1)
        val list = square(home)
        val picture = picture()
        val screen = publish(list, "sunset at the pier", picture)
        // The publish screen finishing is taken as the sign the post went through; the server's
        // last moment is then the new one.
        assertTrue(AppDriver.idleUntil { screen.isFinishing })
        val sent = moments().last()
        assertEquals("sunset at the pier", sent.context.asJsonArray[0].asJsonObject["text"].asString)
        val url = sent.media.asJsonArray[0].asJsonObject["url"].asString
        // Fetches the picture from the URL stored on the moment and compares it byte for byte with
        // the local file.
        assertArrayEquals(picture.readBytes(), URL(url).readBytes())
        var shown = emptyList<String>()
        // `shown` keeps the last texts polled, so the assertions below can print what the list
        // held if they fail.
        AppDriver.idleUntil { AppDriver.texts(rows(list)).also { shown = it }.contains("sunset at the pier") }
        assertTrue(shown.toString(), AppDriver.texts(rows(list).findViewHolderForAdapterPosition(0)!!.itemView).contains("sunset at the pier"))
        assertTrue(shown.toString(), AppDriver.texts(rows(list).findViewHolderForAdapterPosition(1)!!.itemView).contains("an earlier moment"))
    }

    /** Another user likes and comments on the moment; its details, opened from the feed, show both. */
    @Test
    fun theDetailsShowAnotherUsersLikeAndComment() {
        // Here the demo user publishes, and the like and reply come afterwards from another user,
        // so the details screen has to fetch them fresh.
        val home = AppDriver.openShell(demo, 1)
        val list = square(home)
        val screen = publish(list, "who is up for karaoke", null)
        assertTrue(AppDriver.idleUntil { screen.isFinishing })
        val id = moments().single().id
        val other = other()
        asUser(other.id, "POST", "/api/dynamic/$id/like")
        asUser(other.id, "POST", "/api/dynamic/$id/reply", mapOf("user_id" to demo.toString(), "parent_reply_id" to "0", "reply_to_id" to "0", "context" to "count me in"))
        // Waits for the feed row to exist and show the moment before tapping it.
        assertTrue(AppDriver.idleUntil { rows(list).findViewHolderForAdapterPosition(0) != null && AppDriver.texts(rows(list)).contains("who is up for karaoke") })
        AppDriver.tap(rows(list).findViewHolderForAdapterPosition(0)!!.itemView)
        val details = AppDriver.follow(DynamicDetailsActivity::class.java)
        var shown = emptyList<String>()
        AppDriver.idleUntil { AppDriver.screen(details).also { shown = it }.contains("count me in") }
        assertTrue(shown.toString(), shown.containsAll(listOf("who is up for karaoke", "count me in", other.nickname)))
        // One like from the other user gives "1".
        assertEquals("1", details.binding.tvLikeCount.text.toString())
        // Its time reads as a date followed by " published".
        assertTrue(details.binding.publishTimeText.text.toString(), Regex("""\d{4}-\d\d-\d\d \d\d:\d\d(:\d\d)? published""").matches(details.binding.publishTimeText.text))
    }

    /** With nothing written or chosen, publishing is refused with the app's message and nothing reaches the server. */
    @Test
    fun anEmptyMomentIsRefused() {
        val list = square(AppDriver.openShell(demo, 1))
        val screen = publish(list, "", null)
        // After the refused tap the publish button is disabled, the screen stays open and the
        // server receives nothing.
        assertFalse(screen.binding.tvPublish.isEnabled)
        AppDriver.idleUntil { toast() != null }
        assertEquals("Write something or add a picture or video", toast())
        assertFalse(screen.isFinishing)
        assertTrue(moments().isEmpty())
    }

    /** The author deletes the moment from its details; it leaves the feed and the server. */
    @Test
    fun aDeletedMomentLeavesTheFeed() {
        val list = square(AppDriver.openShell(demo, 1))
        publish(list, "short-lived", null)
        // Doesn't wait for the publish screen to finish; the row appearing in the feed is enough.
        AppDriver.idleUntil { rows(list).findViewHolderForAdapterPosition(0) != null && AppDriver.texts(rows(list)).contains("short-lived") }
        AppDriver.tap(rows(list).findViewHolderForAdapterPosition(0)!!.itemView)
        val details = AppDriver.follow(DynamicDetailsActivity::class.java)
        // Waits for the details to load before opening the more menu.
        AppDriver.idleUntil { details.dynamic != null }
        Thread.sleep(600)
        AppDriver.tap(details.binding.ivMore)
        // Two dialogs confirm in turn, with a pause between taps so the second isn't dropped as a
        // repeat.
        tapLatestDialogs(live.vopa.base.R.id.tv_confirm)
        Thread.sleep(600)
        tapLatestDialogs(live.vopa.base.R.id.tv_confirm)
        // Done once the server has no moments and the details screen is closing; the feed drops
        // the row afterwards.
        assertTrue(AppDriver.idleUntil { moments().isEmpty() && details.isFinishing })
        AppDriver.idleUntil { !AppDriver.texts(rows(list)).contains("short-lived") }
        assertFalse(AppDriver.texts(rows(list)).contains("short-lived"))
    }

    /** A like clicked on another user's moment in the feed reaches the server and shows on the row. */
    @Test
    fun aLikeInTheFeedCounts() {
        asUser(other().id, "POST", "/api/dynamic", json = """{"context":[{"text":"rate my cat","type":1}]}""")
        val list = square(AppDriver.openShell(demo, 1))
        // The row's holder can stand before the page's answer has bound it: wait for its text.
        AppDriver.idleUntil { rows(list).findViewHolderForAdapterPosition(0)?.itemView?.let { AppDriver.texts(it).contains("rate my cat") } == true }
        val row = rows(list).findViewHolderForAdapterPosition(0)!!.itemView
        // The row shows the moment's text and the like label "Praise" before it is tapped.
        assertTrue(AppDriver.texts(row).toString(), AppDriver.texts(row).containsAll(listOf("rate my cat", "Praise")))
        AppDriver.tap(row.findViewById(R.id.iv_like))
        assertTrue(AppDriver.idleUntil { moments().single().likedBy.contains(demo) })
        // The row's count changes only after the server call, so the test polls before asserting.
        AppDriver.idleUntil { rows(list).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_like_count)?.text == "1" }
        assertEquals("1", rows(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_like_count).text.toString())
        // A second tap takes the like back.
        Thread.sleep(600)
        // The holder is looked up again because the row may have been rebound after the first
        // like.
        AppDriver.tap(rows(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_like))
        assertTrue(AppDriver.idleUntil { moments().single().likedBy.isEmpty() })
    }

    /**
     * On another user's moment in the feed, share opens the share sheet, more offers Report and
     * message opens a chat with its author.
     */
    @Test
    fun aFeedRowsShareMoreAndMessageTakeTaps() {
        val other = other()
        asUser(other.id, "POST", "/api/dynamic", json = """{"context":[{"text":"who wants to sing","type":1}]}""")
        val home = AppDriver.openShell(demo, 1)
        val list = square(home)
        AppDriver.idleUntil { rows(list).findViewHolderForAdapterPosition(0)?.itemView?.let { AppDriver.texts(it).contains("who wants to sing") } == true }
        // A lambda, so each tap below finds the holder now at position 0 instead of a view
        // captured earlier.
        val row = { rows(list).findViewHolderForAdapterPosition(0)!!.itemView }
        Thread.sleep(600)
        AppDriver.tap(row().findViewById(R.id.iv_share))
        val shell = home.requireActivity()
        // The share sheet is matched by its class's simple name, searched across the whole
        // fragment tree of the shell activity.
        var share: androidx.fragment.app.DialogFragment? = null
        assertTrue(AppDriver.idleUntil { find(shell.supportFragmentManager, androidx.fragment.app.DialogFragment::class.java)
            .firstOrNull { it.javaClass.simpleName == "ShareWishDialogFragment" }.also { share = it } != null })
        // Dismissed before the next tap, so the share sheet doesn't sit over the row.
        share!!.dismiss()

        Thread.sleep(600)
        AppDriver.tap(row().findViewById(R.id.iv_more))
        // Read right after the tap, so this is the more menu; it counts only once it shows and
        // lists "Report".
        val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(AppDriver.idleUntil { menu.isShowing && AppDriver.texts(menu.window!!.decorView).contains("Report") })
        tapLatestDialogs(live.vopa.base.R.id.tv_cancel)

        Thread.sleep(600)
        AppDriver.tap(row().findViewById(R.id.iv_message))
        // The test passes once the chat screen has started.
        AppDriver.follow(live.vopa.news.activity.ChatActivity::class.java)
    }

    /** Another user's moment with a picture: its details open, a like there toggles, and the likes sheet lists the liker. */
    @Test
    fun aMomentWithAPictureIsLikedAndUnlikedOnItsDetails() {
        val other = other()
        // The moment carries one picture in `media`, which the preview at the end has to receive.
        asUser(other.id, "POST", "/api/dynamic", json = """{"context":[{"text":"my new bike","type":1}],"media":[{"type":1,"url":"http://pic/bike.png"}]}""")
        val list = square(AppDriver.openShell(demo, 1))
        AppDriver.idleUntil { rows(list).findViewHolderForAdapterPosition(0)?.itemView?.let { AppDriver.texts(it).contains("my new bike") } == true }
        AppDriver.tap(rows(list).findViewHolderForAdapterPosition(0)!!.itemView)
        val details = AppDriver.follow(DynamicDetailsActivity::class.java)
        assertTrue(AppDriver.idleUntil { details.dynamic != null })
        // One like view for three taps: like, unlike, like again; each tap waits for the server
        // before the next.
        val like = details.topBinding.ivLike
        AppDriver.tap(like)
        assertTrue(AppDriver.idleUntil { moments().single().likedBy.contains(demo) })
        AppDriver.idleUntil { details.binding.tvLikeCount.text == "1" }
        Thread.sleep(600)
        AppDriver.tap(like)
        assertTrue(AppDriver.idleUntil { moments().single().likedBy.isEmpty() })
        // Waits until the screen's own moment reads unliked, so the third tap toggles from that
        // state.
        AppDriver.idleUntil { details.dynamic?.is_like == 0 }
        Thread.sleep(600)
        AppDriver.tap(like)
        assertTrue(AppDriver.idleUntil { moments().single().likedBy.contains(demo) })

        Thread.sleep(600)
        AppDriver.tap(details.topBinding.clLike)
        var sheet: DynamicLikeDialogFragment? = null
        // The likes sheet counts once its view exists in the details' fragment manager.
        assertTrue(AppDriver.idleUntil { details.supportFragmentManager.fragments.filterIsInstance<DynamicLikeDialogFragment>().firstOrNull().also { sheet = it }?.view != null })
        val shown = sheet!!
        // The sheet has to list "Demo", the name the test expects for the demo user as liker.
        assertTrue(AppDriver.idleUntil { AppDriver.texts(shown.requireView()).contains("Demo") })

        // The sheet closed, the moment's picture opens its preview.
        shown.dismiss()
        // The first child of `vpImages` is taken as the RecyclerView holding the moment's
        // pictures.
        val pictures = details.topBinding.vpImages.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        assertTrue(AppDriver.idleUntil { pictures.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true })
        Thread.sleep(600)
        AppDriver.tap(pictures.findViewHolderForAdapterPosition(0)!!.itemView)
        val preview = AppDriver.follow(live.vopa.base.preview.ImagePreviewActivity::class.java)
        // The preview receives exactly the one URL the moment was posted with.
        assertEquals(arrayListOf("http://pic/bike.png"), preview.intent.getSerializableExtra("imageUrls"))
    }

    /** A moment's avatar opens its author's profile, with their name and the entry to the room they are in. */
    @Test
    fun anAvatarInTheFeedOpensItsAuthorsProfile() {
        // Picks the user by nickname; throws if no user is named "Luna".
        val luna = StandInServer.state().let { s -> synchronized(s) { s.users.values.first { it.nickname == "Luna" } } }
        asUser(luna.id, "POST", "/api/dynamic", json = """{"context":[{"text":"tonight at nine","type":1}]}""")
        val list = square(AppDriver.openShell(demo, 1))
        AppDriver.idleUntil { rows(list).findViewHolderForAdapterPosition(0)?.itemView?.let { AppDriver.texts(it).contains("tonight at nine") } == true }
        Thread.sleep(600)
        AppDriver.tap(rows(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.civ_avatar))
        val main = AppDriver.follow(MainActivity::class.java)
        // The profile shows the author's nickname, and its in-room entry becomes visible.
        assertTrue(AppDriver.idleUntil { main.findViewById<TextView>(live.vopa.R.id.profileNickname)?.text == "Luna" })
        assertTrue(AppDriver.idleUntil { main.findViewById<View>(live.vopa.R.id.profileInRoom).isShown })
    }

    /** The moments tab's second tab, tapped, shows its page and takes the selection from the first. */
    @Test
    fun theFollowingTabTakesTheSelectionFromTheSquare() {
        val home = AppDriver.openShell(demo, 1)
        var moments: DynamicFragment? = null
        // The moments tab's fragment counts once its view exists, so its binding can be read.
        assertTrue(AppDriver.idleUntil { find(home.childFragmentManager, DynamicFragment::class.java).firstOrNull { it.view != null }.also { moments = it } != null })
        val tabs = moments!!.binding
        // Before the tap the tab group reports selected, the state the last assertion expects to
        // go away.
        assertTrue(AppDriver.idleUntil { tabs.rgTab.isSelected })
        Thread.sleep(600)
        AppDriver.tap(tabs.radioSecond)
        // Tapping the second radio moves the pager to page 1 and takes the selected state from the
        // group.
        assertTrue(AppDriver.idleUntil { tabs.viewPager.currentItem == 1 })
        assertTrue(tabs.radioSecond.isSelected)
        assertFalse("the Square tab stays selected on the Following page", tabs.rgTab.isSelected)
    }

    /** A moment too long for three lines shows its "..." and Full text button in the feed, which opens the whole text. */
    @Test
    fun aLongMomentShowsItsMoreButtonInTheFeed() {
        // Twelve sentences of about 97 characters each, roughly 1,200 characters, far past three
        // lines. They contain no quotes or backslashes, so they go into the JSON literal below as
        // they are.
        val text = (1..12).joinToString(" ") { "Day $it of the road trip: we drove along the coast, stopped for coffee and watched the sun go down." }
        asUser(other().id, "POST", "/api/dynamic", json = """{"context":[{"text":"$text","type":1}]}""")
        val list = square(AppDriver.openShell(demo, 1))
        AppDriver.idleUntil { rows(list).findViewHolderForAdapterPosition(0)?.itemView?.let { AppDriver.texts(it).contains(text) } == true }
        val row = rows(list).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(AppDriver.texts(row).toString(), AppDriver.texts(row).contains(text))
        // The "..." marker shows while the text is cut to three lines.
        assertTrue("the \"...\" after the moment's three lines shows", row.findViewById<View>(R.id.tv_more_point).isShown)
        AppDriver.tap(row.findViewById(R.id.tv_more))
        // After "Full text" the content's line limit is lifted to `Int.MAX_VALUE`.
        assertEquals(Int.MAX_VALUE, row.findViewById<TextView>(R.id.tv_content).maxLines)
    }
}
