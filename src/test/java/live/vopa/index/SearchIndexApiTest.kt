package live.vopa.index

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchIndexApiTest {
    @After fun stop() = StandInServer.stop()

    @Test
    fun findsUsersByNameOrIdAndRoomsByNameOrId() = runBlocking {
        val api = indexApiAs(DEMO)
        val byName = api.search("lun").body()!!.data!!
        assertEquals(listOf("Luna"), byName.user_result!!.map { it.nickname })
        assertEquals(listOf<String>(), byName.room_result!!.list!!.map { it.roomName })
        val byId = api.search("200002").body()!!.data!!
        assertEquals(listOf("Cairo Music Lounge"), byId.room_result!!.list!!.map { it.roomName })
        assertEquals(listOf("Omar"), api.search(OMAR.toString()).body()!!.data!!.user_result!!.map { it.nickname })
    }

    @Test
    fun anEmptySearchIsAnsweredWithARequestForAWord() = runBlocking {
        val reply = indexApiAs(DEMO).search("  ").body()!!
        assertNotEquals(200, reply.code)
        assertEquals("Please enter a user ID or nickname", reply.msg)
    }
}
