package live.vopa.index

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.State
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class RankIndexApiTest {
    @After fun stop() = StandInServer.stop()

    @Test
    fun roomRankingsSumTheGiftsAndLeaveOutWhoHidesFromTheRank() = runBlocking {
        val api = indexApiAs(DEMO)
        val now = System.currentTimeMillis() / 1000
        val room = 200001L
        synchronized(StandInServer.state()) {
            StandInServer.state().giftsSent += listOf(
                State.GiftSent(OMAR, LUNA, room, 500, now), State.GiftSent(SAM, LUNA, room, 300, now),
                State.GiftSent(SAM, MAYA, room, 1000, now), State.GiftSent(SAM, LUNA, 200002, 9000, now))
        }
        val charm = api.getCharmList(1, room.toString()).body()!!.data!!
        assertEquals(listOf("Maya" to "1000", "Luna" to "800"), charm.topList!!.map { it!!.nickname to it.number_format })
        val wealth = api.getWealthList(1, room.toString()).body()!!.data!!
        assertEquals(listOf("Sam", "Omar"), wealth.topList!!.map { it!!.nickname })

        synchronized(StandInServer.state()) { StandInServer.state().rankInvisibleUserIds += MAYA }
        assertEquals(listOf("Luna"), api.getCharmList(1, room.toString()).body()!!.data!!.topList!!.map { it!!.nickname })
    }
}
