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

/** Job 45: a blank word (spaces, which the search screen sends on) is refused by the server; the screen: SearchScreenTest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {
    @After fun stop() = stopStandIn()

    @Test
    fun aBlankWordIsRefusedByTheServer() = runBlocking {
        signInAs(DEMO)
        val repo = IndexRepository()
        val empty = repo.search("  ").result() as State.Error
        assertEquals("Please enter a user ID or nickname", (empty.e as APIException).message)
    }
}
