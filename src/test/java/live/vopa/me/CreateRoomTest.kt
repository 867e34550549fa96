/*
 * Checks against StandInServer that CreateRoomViewModel creates a room for the demo user and
 * refuses a second one. Setup starts the server, points RetrofitManager at it and saves the demo
 * user's server-issued token; teardown undoes both. The create helper records every state of
 * addRoomLoading and pumps the main looper until a Success or Error arrives.
 */
package live.vopa.me

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import androidx.lifecycle.viewModelScope
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.net.APIException
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.me.viewmodel.CreateRoomViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession

/** A user has one room; a second creation through CreateRoomViewModel is refused (creating and entering it through the screens is RoomCreateScreenTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateRoomTest {
    private val demo = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userId = demo), false)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /** Creates the room as the screen would and returns the request's result state (the flow ends on Loading(false)). */
    private fun create(vm: CreateRoomViewModel, name: String, notice: String, cover: String): Any? {
        val seen = ArrayList<Any?>()
        // This collector is never cancelled; it lives as long as the view model's scope, and each
        // creation uses a fresh view model.
        vm.viewModelScope.launch(Dispatchers.Unconfined) { vm.addRoomLoading.collect { seen.add(it) } }
        vm.addUserRoom(name, notice, cover, "", "")
        val end = System.currentTimeMillis() + 30_000
        while (seen.none { it is State.Success<*> || it is State.Error } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // On timeout this returns null, which then fails the type checks in the test.
        return seen.firstOrNull { it is State.Success<*> || it is State.Error }
    }

    @Test
    fun aSecondRoomIsRefused() {
        assertTrue(create(CreateRoomViewModel(), "Demo's Corner", "Welcome all", "https://cdn.example/cover.png") is State.Success<*>)
        val refused = create(CreateRoomViewModel(), "Another", "", "")
        // The second creation must end in an APIException with code 40010.
        assertTrue("$refused", refused is State.Error && (refused.e as APIException).code == 40010)
        // The refusal must not have added a room: the server holds exactly one owned by the demo
        // user.
        assertEquals(1, StandInServer.state().rooms.values.count { it.ownerId == demo })
    }
}
