package live.vopa.index

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class HomeIndexApiTest {
    @After fun stop() = StandInServer.stop()

    @Test
    fun homeListsRoomsBannersAndTheNewUserGiftOnce() = runBlocking {
        val api = indexApiAs(DEMO)
        val home = api.getHomePage().body()!!.data!!
        assertEquals("Late Night Chat", home.hotRooms!!.first().roomName)
        assertEquals(2, home.banners!!.size)
        assertTrue(home.newUserGift!!.canReceive)

        assertEquals(200, api.receiveNewUserGift().body()!!.code)
        assertFalse(api.getHomePage().body()!!.data!!.newUserGift!!.canReceive)
        assertNotEquals(200, api.receiveNewUserGift().body()!!.code)

        val mine = api.getMyRoom(null, 1, 20).body()!!.data!!
        assertEquals(listOf("Cairo Music Lounge"), mine.following!!.map { it.roomName })
        val egypt = api.getRecommendRoomList("EG", 1, 20).body()!!.data!!
        assertEquals(listOf("Cairo Music Lounge"), egypt.map { it.roomName })
    }
}
