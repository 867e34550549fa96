package live.vopa.index

import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.EditText
import live.vopa.AppDriver
import live.vopa.index.activity.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.KeyValueStore

/** From the home tab's search button, a search by part of a name finds the room and the user; an empty one asks for a word. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @Before fun start() {
        AppDriver.start()
    }

    /** What the app's toasts show: Android's own, or the toast views that AndroidUtilCode adds to the window manager. */
    private fun toasts(): List<String> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return listOfNotNull(ShadowToast.getTextOfLatestToast()?.toString()) + (ShadowToast.getLatestToast()?.view?.let { AppDriver.texts(it) } ?: emptyList()) +
            views.flatMap { AppDriver.texts(it) }
    }

    @After fun stop() = AppDriver.stop()

    private fun openSearch(): SearchActivity {
        val home = AppDriver.openShell(AppDriver.DEMO, 0)
        AppDriver.closeGift(home.requireActivity())
        AppDriver.tap(home.requireView().findViewById(R.id.home_search_img))
        return AppDriver.follow(SearchActivity::class.java)
    }

    private fun SearchActivity.search(word: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the app drops a second tap within half a second
        findViewById<EditText>(R.id.et_search).setText(word)
        AppDriver.tap(findViewById(R.id.tv_search))
    }

    @Test
    fun partOfANameFindsTheUserAndTheRoom() {
        val search = openSearch()
        search.search("am") // Sam, and Sam's "Game Night"
        AppDriver.idleUntil { "Sam" in AppDriver.screen(search) }
        assertFalse("Game Night" in AppDriver.screen(search)) // the user tab shows first
        AppDriver.tap(search.findViewById(R.id.select_room_btn))
        AppDriver.idleUntil { "Game Night" in AppDriver.screen(search) }
        assertTrue("Game Night" in AppDriver.screen(search))
        assertFalse("Sam" in AppDriver.screen(search))
        // The word joins the search history.
        assertEquals("[\"am\"]", KeyValueStore.getInstance("VoPa").getString("SearchHistory"))
    }

    @Test
    fun anEmptySearchAsksForAWord() {
        val search = openSearch()
        search.search("")
        val ask = search.getString(live.vopa.base.R.string.input_usercode_or_name)
        assertTrue("${toasts()}", AppDriver.idleUntil { ask in toasts() })
        assertEquals(null, KeyValueStore.getInstance("VoPa").getString("SearchHistory").takeIf { !it.isNullOrEmpty() })
    }

    @Test
    fun theHistoryShowsInTheVisitThatSavedItAndWhenReopened() {
        val home = AppDriver.openShell(AppDriver.DEMO, 0)
        AppDriver.closeGift(home.requireActivity())
        AppDriver.tap(home.requireView().findViewById(R.id.home_search_img))
        val search = AppDriver.follow(SearchActivity::class.java)
        search.search("am")
        AppDriver.idleUntil { "Sam" in AppDriver.screen(search) }
        // Emptying the field brings back the history, with the word just searched.
        search.findViewById<EditText>(R.id.et_search).setText("")
        assertTrue(AppDriver.idleUntil { "am" in AppDriver.screen(search) })
        // Opened again, the search shows the saved history.
        search.finish()
        Thread.sleep(600) // the app takes a tap on the same view within 500 ms as a repeat
        AppDriver.tap(home.requireView().findViewById(R.id.home_search_img))
        val again = AppDriver.follow(SearchActivity::class.java)
        assertTrue(AppDriver.idleUntil { "am" in AppDriver.screen(again) })
    }
}
