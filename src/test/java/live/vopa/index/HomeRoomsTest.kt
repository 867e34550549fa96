package live.vopa.index

import android.app.Application
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.RecommendRoomItemBean
import live.vopa.base.net.State
import live.vopa.base.net.index.IndexRepository
import live.vopa.index.viewmodel.RecommendRoomListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 6: the home tab's rooms by country (RecommendRoomListViewModel), page, mine and new-user gift. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRoomsTest {
    @After fun stop() = stopStandIn()

    @Test
    fun roomsByCountryMineAndTheNewUserGiftOnce() {
        signInAs(DEMO)
        val viewModel = RecommendRoomListViewModel()
        viewModel.getHotRooms(1, "EG")
        repeat(300) {
            if (viewModel.isLoading.value !is State.Success<*>) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        }
        @Suppress("UNCHECKED_CAST")
        val egypt = (viewModel.isLoading.value as State.Success<List<RecommendRoomItemBean>>).data!!
        assertEquals(listOf("Cairo Music Lounge"), egypt.map { it.roomName })

        val repo = IndexRepository()
        runBlocking {
            val home = (repo.getHomePage().result() as State.Success).data!!
            assertEquals("Late Night Chat", home.hotRooms!!.first().roomName)
            assertTrue(home.newUserGift!!.canReceive)
            assertTrue(repo.receiveNewUserGift().result() is State.Success)
            assertFalse((repo.getHomePage().result() as State.Success).data!!.newUserGift!!.canReceive)
            assertTrue(repo.receiveNewUserGift().result() is State.Error)
            val mine = (repo.getMyRoom(null, 1, 20).result() as State.Success).data!!
            assertEquals(listOf("Cairo Music Lounge"), mine.following!!.map { it.roomName })
        }
    }
}
