/*
 * Chooses which room info to restore: a one-shot entry snapshot first, otherwise the session's
 * cached response. It passes that info to RoomManager, then retries the room load, or refreshes
 * the header lists when nothing was found. The entry snapshot is read and cleared under a lock on
 * EntrySnapshotStore.full.
 */
package live.vopa.room.home.presentation

import android.os.SystemClock
import live.vopa.base.manager.RoomManager
import live.vopa.biz.room.home.RoomHomeSnapshotSource
import unnamed.AuthSession
import unnamed.CoroutineHelpers
import unnamed.EntrySnapshotStore
import unnamed.RoomSession

/**
 * Yields once, then checks the attachment before consuming a snapshot.
 */
internal suspend fun RoomHomeViewModel.restoreRoomSession(
    roomRequest: RoomSession,
    generation: Int
) {
    CoroutineHelpers.yieldCooperatively()
    if (!isActiveAttachment(roomRequest, generation)) return
    val ticket = savedStateHandle.get<String>("roomEntrySnapshotTicket")
    val source = if (!roomRules.isSessionActive(roomRequest)) {
        RoomHomeSnapshotSource.MISSING
    } else {
        // The lock makes the read, the expiry check and the clearing of schemaFactory one step for
        // every caller that locks the same object.
        val match = synchronized(EntrySnapshotStore.full) {
            val pending = EntrySnapshotStore.schemaFactory
            when {
                pending == null -> null
                // Entry snapshots older than five seconds are dropped.
                SystemClock.elapsedRealtime() - pending.createdAt > 5000L -> {
                    // The expired snapshot is cleared so no later call can match it.
                    EntrySnapshotStore.schemaFactory = null
                    null
                }
                // The snapshot is taken only when ticket, room id and account all match. With a
                // different signed-in user, null is returned and the snapshot stays stored.
                ticket == pending.ticket &&
                    roomRequest.roomId == pending.roomId &&
                    AuthSession.getUserIdString() == pending.account -> {
                    EntrySnapshotStore.schemaFactory = null
                    pending
                }
                else -> null
            }
        }
        val entrySnapshot = match?.data
        // The session-wide response is used only when it describes this same room.
        val sessionSnapshot = RoomManager.roomInfoResp?.takeIf {
            it.roomInfo.roomId == roomRequest.roomId
        }
        (entrySnapshot ?: sessionSnapshot)?.let {
            RoomManager.updateRoomInfo(it)
            if (entrySnapshot != null) {
                RoomHomeSnapshotSource.ENTRY
            } else {
                RoomHomeSnapshotSource.SESSION
            }
        } ?: RoomHomeSnapshotSource.MISSING
    }
    // An inactive session also yields MISSING, so it only refreshes the header lists.
    when (source) {
        RoomHomeSnapshotSource.ENTRY,
        RoomHomeSnapshotSource.SESSION -> retryRoom()

        RoomHomeSnapshotSource.MISSING -> refreshHeaderLists()
    }
}
