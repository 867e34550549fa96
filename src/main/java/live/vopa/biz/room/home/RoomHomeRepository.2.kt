package live.vopa.biz.room.home

import androidx.lifecycle.Observer

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

import live.vopa.base.download.Downloader
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RoomMusicManager
import live.vopa.base.net.State

import unnamed.AuthSession
import unnamed.FileCacheManager
import unnamed.FileLease
import unnamed.FileNameHasher
import unnamed.LazyServiceFactory
import unnamed.MusicState
import unnamed.MusicTrack
import unnamed.RoomHomeBackground
import unnamed.RoomSession
import unnamed.RoomSnapshot
import unnamed.UserCard
import unnamed.fileCacheManager

class RoomHomeRepository {
    private val lazyRoomService = lazy(LazyServiceFactory(26))
    private val lazyUserService = lazy(LazyServiceFactory(27))
    private val lazyDownloader = lazy(LazyServiceFactory(28))
    private val refreshCounter = MutableStateFlow(0L)

    private var activeStream: FileLease? = null

    suspend fun backgroundVideo(url: String): String {
        val cacheFile = fileCacheManager
            .resolve("${FileNameHasher.hash(url)}.mp4")
        val stream = FileCacheManager.acquire(cacheFile)
        return try {
            val file = Downloader.awaitDownload(
                url = url,
                savePath = cacheFile.absolutePath,
                listener = null,
            )
            fileCacheManager.touch(file)
            // If the caller was cancelled after the download finished, this throws before the
            // lease swap, so the catch closes the new lease and the previous one stays in place.
            coroutineContext.ensureActive()
            // Only one lease is held at a time. The old one is released only once the new file is
            // ready.
            activeStream?.close()
            activeStream = stream
            file.absolutePath
        } catch (exception: Throwable) {
            // The lease may be null. On any failure, including cancellation, the lease taken for
            // this call is released and never stored.
            stream?.close()
            throw exception
        }
    }

    fun observeSnapshot(session: RoomSession): Flow<RoomSnapshot> = callbackFlow {
        val observer = Observer<Any?> { trySend(snapshot(session)) }
        val sources = listOf(
            RoomManager.roomNameChanged,
            RoomManager.roomCoverChanged,
            RoomManager.roomOnlineCountChanged,
            RoomManager.roomHotChanged,
            RoomManager.seatMode,
            RoomManager.roomInfoLiveData,
            RoomManager.roomOnlineUsersChanged,
        )
        sources.forEach { it.observeForever(observer) }
        // Sends the current state once, even if none of the sources has a value yet.
        trySend(snapshot(session))
        awaitClose {
            sources.forEach { it.removeObserver(observer) }
        }
    }.conflate().flowOn(Dispatchers.Main.immediate)

    suspend fun loadRoom(session: RoomSession) {
        guarded(session) {
            val resp = requestRoomInfo()
            requireActiveSession(session)
            // Checked again inside the block because this write would otherwise store a response
            // for a room the user has already left.
            RoomManager.roomInfoResp = resp
        }
    }

    suspend fun loadBanners(session: RoomSession) = guarded(session) {
        RoomBannerManager.requestData()
    }

    suspend fun loadCharm(session: RoomSession) = guarded(session) {
        // The counter goes up before the request, even when the request then fails.
        refreshCounter.value = refreshCounter.value + 1L
        terminal(requestCharm(session))
    }

    suspend fun refreshOnline(session: RoomSession) {
        guarded(session) {
            requestRoomOnlineUsers()
        }
    }

    suspend fun setFavorite(session: RoomSession, favorite: Boolean) = guarded(session) {
        requestSetFavorite(session.roomId, favorite)
    }

    // Waits for the first finished result of the request and unwraps it.
    private suspend fun <T> terminal(source: Flow<State<T>>): T {
        // Loading states are skipped. An error state is rethrown to the caller.
        val state = source.first { it is State.Success || it is State.Error }
        if (state is State.Success) {
            return state.data
        }
        if (state is State.Error) {
            throw state.e
        }
        error("No terminal room result")
    }

    // Runs the block only while the session is current, and fails if the session changed meanwhile.
    private suspend fun <T> guarded(session: RoomSession, block: suspend () -> T): T {
        requireActiveSession(session)
        val result = block()
        requireActiveSession(session)
        return result
    }

    private fun snapshot(session: RoomSession): RoomSnapshot {
        if (!isSessionActive(session)) {
            return RoomSnapshot(hasRoom = false)
        }
        // A stored response for a different room counts as no room.
        val room = RoomManager.roomInfoResp?.takeIf { it.roomInfo.roomId == session.roomId }
        val owner = room?.ownerInfo
        val playing = RoomMusicManager.currentMusicTable
        // A positive seat mode wins, then the seat list size, then 0. For example, seat mode 0
        // with 8 seats gives 8.
        val seatCount = RoomManager.seatMode.value?.takeIf { it > 0 } ?: room?.seats?.size ?: 0
        // Only the first three users are shown. Null entries stay as null avatars.
        val onlineUsers = RoomManager.roomOnlineUsersChanged.value.orEmpty().take(3)
        return RoomSnapshot(
            hasRoom = room != null,
            roomName = RoomManager.roomNameChanged.value.orEmpty(),
            roomCover = RoomManager.roomCoverChanged.value.orEmpty(),
            roomOwner = owner?.let {
                // An owner with a blank or missing user id is dropped entirely.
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
                URL = RoomManager.roomBgPicture,
                special = RoomManager.roomBgSpecial,
            ),
            music = MusicState(
                isEnabled = RoomMusicManager.bgMusicOpen,
                isPlaying = RoomMusicManager.isPlay(),
                currentMusic = playing?.let { MusicTrack(it.id, it.musicName, it.singer) },
                loopMode = RoomMusicManager.loopMode,
            ),
            isOwnerSession = AuthSession.currentRole() == 1,
            seatCount = seatCount,
        )
    }

    companion object {
        fun isSessionActive(session: RoomSession): Boolean {
            // The same room reopened under a newer session version still counts as ended.
            return session.roomId == RoomManager.roomId && session.sessionVersion == RoomManager.roomSessionVersion
        }

        private fun requireActiveSession(session: RoomSession) {
            check(isSessionActive(session)) { "Room session has ended" }
        }
    }
}
