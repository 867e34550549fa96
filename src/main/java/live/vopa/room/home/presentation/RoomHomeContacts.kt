package live.vopa.room.home.presentation

import unnamed.RoomSession

/** Intents, effects and quit modes of the room home screen ([RoomHomeViewModel]). */
object RoomHomeContacts {
    /** An action for the room screens, passed on by the home view model while attached. */
    interface Intent

    /** Music actions; dropped while the music panel is collapsed. */
    interface MusicIntent : Intent

    /** Answer of the quit screen; RoomHomeResultListener acts on the ordinal (0 minimize, 1 leave). */
    enum class QuitMode { MINIMIZE, LEAVE }

    /** One-off events; not sealed, other room screens' effects travel the same channel. */
    interface Effect {
        object Finish : Effect
        object InvalidSession : Effect
        object RequestPermissions : Effect
        object RequestNotificationPermission : Effect
        object ShowMinimizeDisabled : Effect
        object ShowMinimizeUnavailable : Effect
        /** Sent once the home screen's first frame is drawn. */
        object EnterRoom : Effect
        object Ignored : Effect
        /** Leaves the room screen: no valid room, or the room was minimized. */
        object ExitRoom : Effect
        /** A guest or logged-out user tried something that needs an account. */
        object LoginRequired : Effect
        /** Goes through the priority channel, which drops it while detached. */
        object Priority : Effect
        /** Carries [intent] through the float-event channel to the room screens. */
        data class DispatchIntent(val intent: Intent) : Effect
        data class PromptMinimize(val session: RoomSession) : Effect
        data class ShowActionSheet(val owner: Owner) : Effect
        data class ShowParticipantsDialog(val roomId: String) : Effect
        data class ShowRankingDialog(val roomId: String) : Effect
        data class ShowMusicList(val currentMusic: Int) : Effect
        data class ShowCollectState(val collected: Boolean) : Effect
        data class ShowToast(val message: String) : Effect
    }

    /** The room owner as shown on the owner's card. */
    data class Owner(
        val userId: String,
        val nickname: String?,
        val avatar: String?,
        val remark: String?,
        val originalName: String?,
        val label: String?,
    )
}
