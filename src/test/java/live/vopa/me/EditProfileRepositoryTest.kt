/*
 * Calls UserRepository's photo and country methods directly against StandInServer, logged in as
 * the demo user. Each call returns a Flow of State; the result extension blocks until the first
 * Success or Error, so calls run one after another and each sees the server state the previous one
 * left. Changes are read back through photoWall and userHomePage.
 */
package live.vopa.me

import android.app.Application
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.net.APIException
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.net.user.UserRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession

/** The profile editor's photo wall and one-time country change through the app's UserRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileRepositoryTest {
    private val demo = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        // start(0) returns the port the server picked, which forms the base URL.
        RetrofitManager.baseUrlOverride = "http://127.0.0.1:${StandInServer.start(0)}"
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userId = demo), false)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /**
     * first suspends until a terminal state arrives; a flow that completes without one makes first
     * throw.
     */
    private fun <T> Flow<State<T>>.result(): State<T> = runBlocking { first { it is State.Success || it is State.Error } }

    @Test
    fun photosAreAddedListedAndDeleted() = runBlocking {
        val repo = UserRepository()
        repo.addPhoto("https://cdn.example/p1.jpg").result()
        repo.addPhoto("https://cdn.example/p2.jpg").result()
        // Photos come back in the order they were added.
        val wall = (repo.photoWall(demo.toString(), 1).result() as State.Success).data!!
        assertEquals(listOf("https://cdn.example/p1.jpg", "https://cdn.example/p2.jpg"), wall.list!!.map { it.url })

        // Deletes by the id the server gave the first photo, so only the second remains on the
        // home page.
        assertTrue(repo.deletePhoto(wall.list!![0].id!!).result() is State.Success)
        val home = (repo.userHomePage(demo.toString(), null).result() as State.Success).data!!
        assertEquals(listOf("https://cdn.example/p2.jpg"), home.userPhoto!!.list!!.map { it.url })

        // A photo that is gone answers 400001, which the editor shows as "no longer exists".
        val gone = repo.deletePhoto(wall.list!![0].id!!).result() as State.Error
        assertEquals(400001, (gone.e as APIException).code)
    }

    @Test
    fun theCountryChangesOnlyOnce() = runBlocking {
        val repo = UserRepository()
        // Status 1 before any change; after one change it reads 0, and a second update is refused.
        assertEquals(1, (repo.userHomePage(demo.toString(), null).result() as State.Success).data!!.countryModifyStatus)
        val changed = (repo.updateUserCountry("GB", "United Kingdom").result() as State.Success).data!!
        assertEquals("GB", changed.countryCode)
        val home = (repo.userHomePage(demo.toString(), null).result() as State.Success).data!!
        assertEquals("GB", home.countryCode)
        assertEquals(0, home.countryModifyStatus)
        assertTrue(repo.updateUserCountry("IN", "India").result() is State.Error)
    }
}
