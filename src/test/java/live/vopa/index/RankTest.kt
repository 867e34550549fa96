package live.vopa.index

import android.app.Application
import kotlinx.coroutines.runBlocking
import live.vopa.base.net.State
import live.vopa.base.net.base.BaseRepository
import live.vopa.base.net.index.IndexRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** Rankings ordered by the gifts sent, and "hide me from rank" through the app's repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankTest {
    @After fun stop() = stopStandIn()

    @Test
    fun rankingsFollowTheGiftsAndHidingLeavesTheUserOut() = runBlocking {
        signInAs(DEMO)
        val now = System.currentTimeMillis() / 1000
        // The server's state is written while holding its own lock, as the other tests here also
        // do.
        synchronized(StandInServer.state()) {
            StandInServer.state().giftsSent += listOf(
                server.State.GiftSent(OMAR, LUNA, 200001, 500, now), server.State.GiftSent(SAM, LUNA, 200001, 300, now),
                server.State.GiftSent(SAM, MAYA, 200001, 1000, now), server.State.GiftSent(SAM, LUNA, 200002, 9000, now))
        }
        val repo = IndexRepository()
        // The 9000 gift is for room 200002, so charm for 200001 sums Luna's 500 + 300 = 800, which
        // ranks below Maya's 1000.
        val charm = (repo.getCharmList("200001", 1).result() as State.Success).data!!
        assertEquals(listOf("Maya" to "1000", "Luna" to "800"), charm.topList!!.map { it!!.nickname to it.number_format })
        val wealth = (repo.getWealthList("200001", 1).result() as State.Success).data!!
        assertEquals(listOf("Sam", "Omar"), wealth.topList!!.map { it!!.nickname })

        signInAs(MAYA)
        // As Maya, rankIsVisible(1) takes her off the charm board, so only Luna is left on it.
        assertTrue(BaseRepository().rankIsVisible(1).result() is State.Success)
        val hidden = (repo.getCharmList("200001", 1).result() as State.Success).data!!
        assertEquals(listOf("Luna"), hidden.topList!!.map { it!!.nickname })
    }
}
