package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.APIException
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.net.user.UserApi
import live.vopa.me.NobilityResp

/** Holder of the app-wide model of the signed-in user's own home data. */
object AppViewModelHolder {
    private val model by lazy { SelfUserHomeModel() }

    @JvmStatic
    fun getAppViewModel(): SelfUserHomeModel = model
}

/**
 * The signed-in user's home data (profile, counters) as the Me tab shows it: [refreshSelfUserHome]
 * asks the server for it, stores it in [AuthSession] and sends it out through [selfUserHome].
 */
class SelfUserHomeModel(private val api: UserApi = RetrofitManager.baseRetrofit.create(UserApi::class.java)) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _selfUserHome = MutableStateFlow<State<UserHomeResp?>>(State.Init())
    val selfUserHome: StateFlow<State<UserHomeResp?>> = _selfUserHome

    /** Answers to "create my room"; the Me tab opens the room on each one. */
    val createRoomFlow = MutableSharedFlow<State<Boolean>>()

    /** The room the last "create my room" made (CreateRoomResp.room_id), which the answer opens. */
    @Volatile var createdRoomId: String? = null

    /** The user's coin balance answers. */
    val userCoin = MutableSharedFlow<State<NobilityResp>>()

    /**
     * Creates the user's own room (named after them, no cover, announcement, label or background);
     * the answer goes out through [createRoomFlow] between a loading shown and one ended, a success also as
     * live_bus_create_room_success.
     */
    fun createDefaultRoom() {
        scope.launch {
            createRoomFlow.emit(State.Loading(true))
            live.vopa.base.net.room.RoomRepository()
                .addUserRoom("", AuthSession.getNickname().orEmpty(), "", "", "")
                .collect { state ->
                    when (state) {
                        is State.Success -> {
                            createdRoomId = (state.data as? live.vopa.base.bean.CreateRoomResp)?.room_id
                            // The home pages reload the user's own room from it.
                            LiveEventBus.get("live_bus_create_room_success", Boolean::class.java).post(true)
                            createRoomFlow.emit(State.Success(true))
                        }
                        is State.Error -> createRoomFlow.emit(state)
                        else -> {}
                    }
                }
            // The request's end, after its success or failure, closes the loading its start showed.
            createRoomFlow.emit(State.Loading(false))
        }
    }

    /** [showLoading] true shows the loading dialog while the request runs. */
    fun refreshSelfUserHome(showLoading: Boolean = false) {
        val userId = AuthSession.getUserIdString()
        if (userId.isEmpty()) return
        scope.launch {
            if (showLoading) _selfUserHome.value = State.Loading(true)
            _selfUserHome.value = loadSelfUserHome(userId)
        }
    }

    suspend fun loadSelfUserHome(userId: String): State<UserHomeResp?> = try {
        val body = api.userHomePage(userId, "").body()
        if (body?.code == 200) {
            AuthSession.saveUserHome(body.data)
            State.Success(body.data)
        } else {
            State.Error(APIException(body?.code ?: -1, body?.message ?: body?.msg))
        }
    } catch (e: Exception) {
        State.Error(e)
    }
}
