package live.vopa.index

import android.app.Application
import kotlinx.coroutines.runBlocking
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import live.vopa.base.net.index.IndexRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 45: search through the app's IndexRepository (SearchViewModel waits for its collectors). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {
    @After fun stop() = stopStandIn()

    @Test
    fun findsRoomsAndUsersByPartOfTheName() = runBlocking {
        signInAs(DEMO)
        val repo = IndexRepository()
        val users = (repo.search("lun").result() as State.Success).data!!
        assertEquals(listOf("Luna"), users.user_result!!.map { it.nickname })
        val rooms = (repo.search("cairo").result() as State.Success).data!!
        assertEquals(listOf("Cairo Music Lounge"), rooms.room_result!!.list!!.map { it.roomName })

        val empty = repo.search("  ").result() as State.Error
        assertEquals("Please enter a user ID or nickname", (empty.e as APIException).message)
    }
}
