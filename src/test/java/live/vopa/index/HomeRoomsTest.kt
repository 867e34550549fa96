package live.vopa.index

import android.app.Application
import kotlinx.coroutines.runBlocking
import live.vopa.base.net.State
import live.vopa.base.net.index.IndexRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home page, my rooms and the new-user gift once (the rooms by country: HomeTabScreenTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRoomsTest {
    @After fun stop() = stopStandIn()

    @Test
    fun mineAndTheNewUserGiftOnce() {
        signInAs(DEMO)
        val repo = IndexRepository()
        runBlocking {
            val home = (repo.getHomePage().result() as State.Success).data!!
            assertEquals("Late Night Chat", home.hotRooms!!.first().roomName)
            assertTrue(home.newUserGift!!.canReceive)
            // Claiming the gift once turns canReceive off on the next home page, and a second
            // claim then answers Error.
            assertTrue(repo.receiveNewUserGift().result() is State.Success)
            assertFalse((repo.getHomePage().result() as State.Success).data!!.newUserGift!!.canReceive)
            assertTrue(repo.receiveNewUserGift().result() is State.Error)
            val mine = (repo.getMyRoom(null, 1, 20).result() as State.Success).data!!
            assertEquals(listOf("Cairo Music Lounge"), mine.following!!.map { it.roomName })
        }
    }
}
