/*
 * Connects a room home screen to the room state held in RoomManager and RoomMusicManager. It loads
 * room data, charm, banners and online users through lazily built repositories, writes the answers
 * into those managers, and turns changes to the managers into a flow of RoomSnapshot values. Each
 * network call runs through guarded, which checks the session before and after, so an answer for a
 * session that ended meanwhile is thrown as an exception instead of applied. refreshCounter links
 * setFavorite to both loadRoom and the snapshot flow. Background videos are cached as files, and
 * the lease on the latest one is kept in activeStream.
 */
package live.vopa.biz.room.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.ArrayList
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.vopa.base.BaseApp
import live.vopa.base.download.FileDownloadManager as Downloader
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RoomMusicManager
import live.vopa.base.net.State
import live.vopa.base.net.index.IndexRepository
import live.vopa.base.net.room.RoomRepository
import live.vopa.biz.room.home.banner.RoomHomeBannerSource
import unnamed.AppViewModelHolder
import unnamed.FileCacheManager
import unnamed.FileLease
import unnamed.FileNameHasher
import unnamed.MusicState
import unnamed.MusicTrack
import unnamed.RoomBackground
import unnamed.RoomHomeBackground
import unnamed.RoomSession
import unnamed.RoomSnapshot
import unnamed.UserCard
import unnamed.fileCacheManager

class RoomHomeRepository {
    /**
     * Each repository is built on its first .value access and then reused for the life of this
     * object.
     */
    private val roomRepository = lazy {
        RoomRepository()
    }

    private val indexRepository = lazy {
        IndexRepository()
    }

    private val bannerSource = lazy {
        RoomHomeBannerSource()
    }

    // Bumped on every favorite change so that a room load running at the same time keeps the new state.
    private val refreshCounter = MutableStateFlow(0L)

    /**
     * Lease on the most recently downloaded background video; a successful download closes the
     * previous lease before storing its own, so this object holds at most one.
     */
    var activeStream: FileLease? = null

    /**
     * Resolves a local path on the IO dispatcher and falls back to the background's url when there
     * is none; the result is null only when both are null.
     */
    suspend fun backgroundVideo(background: RoomBackground): String? {
        val path = withContext(Dispatchers.IO) {
            background.resolvePath()
        }
        return path ?: background.url
    }

    /**
     * The cache name is the hashed URL plus ".mp4", so the same URL always maps to the same file.
     * The lease is taken before downloading, and on any failure, cancellation included, only this
     * new lease is closed while activeStream stays as it was.
     */
    suspend fun backgroundVideo(url: String): String {
        val cacheFile = fileCacheManager
            .resolve("${FileNameHasher.hash(url)}.mp4")
        val stream = FileCacheManager.acquire(cacheFile)
        return try {
            // A null download result becomes an IllegalStateException, which the catch below
            // handles like any other failure.
            val file = checkNotNull(Downloader.awaitDownload(
                url = url,
                filePath = cacheFile.absolutePath,
                onProgress = null,
            ))
            fileCacheManager.touch(file)
            // A call cancelled after its download finished throws here, before it can close and
            // replace the lease of another call.
            coroutineContext.ensureActive()
            activeStream?.close()
            activeStream = stream
            file.absolutePath
        } catch (exception: Throwable) {
            stream?.close()
            throw exception
        }
    }

    suspend fun loadBanners(session: RoomSession) = guarded(session) {
        bannerSource.value.load()
    }

    /**
     * Takes the first entry on page 1 of the charm list. A blank number_format such as " " falls
     * back to number, and a failed request or an empty list gives null.
     */
    suspend fun loadCharm(session: RoomSession): String? = guarded(session) {
        val repository = indexRepository.value
        val resource = repository.getCharmList(session.roomId, 1)
        val bean = terminal(resource)?.lists?.firstOrNull() ?: return@guarded null
        bean.number_format?.takeIf { it.isNotBlank() } ?: bean.number
    }

    suspend fun loadRoom(session: RoomSession) {
        guarded(session) {
            val roomId = session.roomId
            // Captured before the request so that a favorite change made during it can be detected
            // afterwards.
            val oldVersion = refreshCounter.value
            // Likewise the topic: a change pushed by IM (5100) while loading is newer than the answer.
            val oldTopic = RoomManager.topic.value
            val repository = roomRepository.value
            val resource = repository.getNewRoomPure(roomId)
            val result = requireNotNull(terminal(resource)) { "Room data is empty" }
            // Rejects an answer for a room other than the one requested.
            check(result.roomInfo.roomId == roomId) { "Room changed" }
            requireActiveSession(session)
            // A favorite change finished while loading; keep the locally known favorite state.
            if (oldVersion != refreshCounter.value) {
                val oldFavorite = RoomManager.roomInfoResp?.roomInfo?.favorite
                if (oldFavorite != null) {
                    result.roomInfo.favorite = oldFavorite
                }
            }
            // The topic is read before updateRoomInfo and written back afterwards only when it
            // differs from the one seen before the request.
            val pushedTopic = RoomManager.topic.value
            RoomManager.updateRoomInfo(result)
            // A topic pushed while loading stays: the answer's subject may predate the push.
            if (pushedTopic != oldTopic) RoomManager.topic.value = pushedTopic
        }
    }

    /**
     * Each collection registers its own observers. Every change sends a complete snapshot rebuilt
     * from the managers, not the changed value, and trySend does not suspend, so its result is
     * ignored. LiveData's observeForever and removeObserver must run on the main thread, so this
     * flow has to be collected there.
     */
    fun observeSnapshot(session: RoomSession): Flow<RoomSnapshot> = callbackFlow {
        val disposers = ArrayList<() -> Unit>()

        // Sends a fresh snapshot whenever the source changes; the disposer detaches the observer on close.
        fun observe(source: LiveData<*>) {
            val observer = Observer<Any?> {
                trySend(snapshot(session))
            }
            source.observeForever(observer)
            disposers.add { source.removeObserver(observer) }
        }

        observe(RoomManager.roomInfoChanged)
        observe(RoomManager.seatMode)
        observe(RoomManager.roomBgChanged)
        observe(RoomManager.roomCoverChanged)
        observe(RoomManager.roomNameChanged)
        observe(RoomManager.roomHotChanged)
        observe(RoomManager.roomOnlineCountChanged)
        observe(RoomManager.roomOnlineUsersChanged)
        observe(RoomMusicManager.bgMusicChanged)
        observe(RoomMusicManager.isPlayChanged)
        observe(RoomMusicManager.musicTableChanged)
        observe(RoomMusicManager.musicModeChanged)
        // A StateFlow emits its current value when collected, so this also sends one snapshot at
        // start.
        val favoriteJob = launch {
            refreshCounter.collect {
                trySend(snapshot(session))
            }
        }
        // runCatching also catches CancellationException, so ensureActive rethrows cancellation
        // that runCatching swallowed and stops the collection.
        val selfProfileJob = launch {
            AppViewModelHolder.getAppViewModel().selfUserHome.collect {
                // A profile change after the room's session ended (the user left) refreshes nothing, nor
                // does a refresh whose session ends (a kick) or whose request fails before it answers.
                if (isSessionActive(session)) runCatching { refreshOnline(session) }
                coroutineContext.ensureActive()
            }
        }
        // A user coming into the room or going (IM 5037, 5062) changes its online count and avatars.
        val entryObserver = Observer<Boolean> {
            launch { if (isSessionActive(session)) runCatching { refreshOnline(session) } }
        }
        RoomManager.receiveRoomEntryEvent.observeForever(entryObserver)
        disposers.add { RoomManager.receiveRoomEntryEvent.removeObserver(entryObserver) }
        // Initial snapshot, so a collector has state before any source changes.
        trySend(snapshot(session))
        // Runs when the collector cancels or the channel closes; it removes every observer and
        // stops both collecting jobs.
        awaitClose {
            disposers.forEach { it() }
            selfProfileJob.cancel()
            favoriteJob.cancel()
        }
    }

    /**
     * Requests page 1 of online users and publishes the total and the list only if the session is
     * still current after the answer arrives.
     */
    suspend fun refreshOnline(session: RoomSession) {
        guarded(session) {
            val repository = roomRepository.value
            val resource = repository.getRoomOnline(
                session.roomId,
                1,
                "",
            )
            val result = requireNotNull(terminal(resource)) { "Online users are unavailable" }
            requireActiveSession(session)
            RoomManager.setRoomOnlineCount(result.total)
            RoomManager.roomOnlineUsersChanged.value = result.list
        }
    }

    /**
     * Type 1 adds the favorite and 2 removes it. The local favorite is written before the counter
     * is raised, so a loadRoom that sees the change also finds the new state. The return value is
     * the counter before the raise: 0 is returned and the counter becomes 1.
     */
    suspend fun setFavorite(
        session: RoomSession,
        enabled: Boolean,
    ): Long = guarded(session) {
        val type = when (enabled) {
            true -> 1
            else -> 2
        }
        val repository = roomRepository.value
        val resource = repository.addRoomCollect(session.roomId, type)
        // Loading states are skipped, and an Error state fails with "Favorite change failed".
        check(resource.first { it is State.Success || it is State.Error } is State.Success<*>) { "Favorite change failed" }
        requireActiveSession(session)
        RoomManager.roomInfoResp?.roomInfo?.favorite = if (enabled) 1 else 0
        val current = refreshCounter.value
        refreshCounter.value = current + 1L
        current
    }

    // Waits for the first finished state; only a success carries data.
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> terminal(flow: Flow<State<T>>): T? {
        // If the flow completes without a Success or Error state, first throws
        // NoSuchElementException.
        val state = flow.first { it is State.Success || it is State.Error }
        return (state as? State.Success<*>)?.data as T?
    }

    // Runs the block only while the session is current, and fails if the session changed meanwhile.
    private suspend fun <T> guarded(session: RoomSession, block: suspend () -> T): T {
        // The check after the block discards a result when the session ended while it ran.
        requireActiveSession(session)
        val result = block()
        requireActiveSession(session)
        return result
    }

    /**
     * Builds the snapshot only from the current manager values; an inactive session gives a
     * snapshot with hasRoom false.
     */
    fun snapshot(session: RoomSession): RoomSnapshot {
        if (!isSessionActive(session)) {
            return RoomSnapshot(hasRoom = false)
        }
        // Room data cached for another room id is ignored, which makes hasRoom false.
        val room = RoomManager.roomInfoResp?.takeIf { it.roomInfo.roomId == session.roomId }
        val owner = room?.ownerInfo
        val playing = RoomMusicManager.currentMusicTable
        // A positive seatMode wins. Example: seatMode 8 gives 8, while seatMode 0 with 9 seats in
        // the room data gives 9, and with no room data the result is 0.
        val seatCount = RoomManager.seatMode.value?.takeIf { it > 0 } ?: room?.seats?.size ?: 0
        // Only the first three online users supply avatars and specials.
        val onlineUsers = RoomManager.roomOnlineUsersChanged.value.orEmpty().take(3)
        return RoomSnapshot(
            hasRoom = room != null,
            roomName = RoomManager.roomNameChanged.value.orEmpty(),
            roomCode = room?.roomInfo?.roomCode?.takeIf { it.isNotBlank() } ?: session.roomId,
            roomCover = RoomManager.roomCoverChanged.value.orEmpty(),
            roomOwner = owner?.let {
                // An owner whose userId is null or blank after trimming yields no owner card at
                // all.
                UserCard(
                    userId = it.userId?.trim()?.takeIf(String::isNotEmpty) ?: return@let null,
                    nickname = it.nickname,
                    headPicture = it.headPicture,
                    userCode = it.userCode?.trim()?.takeIf(String::isNotEmpty),
                    displayUserCode = it.displayUserCode?.trim()?.takeIf(String::isNotEmpty),
                    sex = it.sex?.toLongOrNull(),
                )
            },
            roomHot = RoomManager.roomHotChanged.value ?: "0",
            roomOnlineCount = RoomManager.roomOnlineCountChanged.value ?: "0",
            onlineAvatars = onlineUsers.map { it?.avatar },
            onlineSpecials = onlineUsers.map { it?.special?.avatarSpecial },
            favorite = room?.roomInfo?.favorite == 1,
            background = RoomHomeBackground(
                RoomManager.roomBgPicture.orEmpty(),
                RoomManager.roomBgSpecial.orEmpty(),
            ),
            music = MusicState(
                isEnabled = RoomMusicManager.bgMusicOpen,
                isPlaying = RoomMusicManager.isPlay,
                currentMusic = playing?.let { MusicTrack(it.songId, it.title, it.author) },
                loopMode = RoomMusicManager.loopMode,
            ),
            isOwnerSession = RoomManager.role == 1,
            seatCount = seatCount,
        )
    }

    /** The view model's name for [isSessionActive]. */
    fun isCurrentRoom(session: RoomSession) = isSessionActive(session)

    companion object {
        fun isSessionActive(session: RoomSession): Boolean {
            // Both the room id and the session version must match, so a session with the same room
            // id but a different version counts as ended.
            return session.roomId == RoomManager.roomId && session.sessionVersion == RoomManager.roomSessionVersion
        }

        @JvmStatic
        fun requireActiveSession(session: RoomSession) {
            check(isSessionActive(session)) { "Room session has ended" }
        }
    }
}
