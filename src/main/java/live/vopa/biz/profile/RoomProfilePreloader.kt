/*
 * Preloads a user's profile homepage and gift wall into caches keyed by signed-in account,
 * environment and target user, and serves each result as a flow that emits at most once.
 * loadHomepage and loadGiftWall send the repository request through the cache and emit Success or
 * the failing state. The peek methods read the caches without loading, and updateHomepage
 * overwrites an entry. prepareForOpen runs the homepage, gift wall and room-action lookups
 * concurrently before a room profile opens, while prepareOwner warms both caches within two
 * seconds. Keys are rebuilt from the current session on each call, so entries stored under another
 * account never match.
 */
package live.vopa.biz.profile

import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.bean.room.RoomUserInfo
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import live.vopa.base.net.room.RoomRepository
import live.vopa.biz.room.entry.internal.PreloadCache
import unnamed.AuthSession

internal object RoomProfilePreloader {
    /**
     * Data class equality makes two keys equal only when account, environment and target all
     * match.
     */
    private data class Key(
        val account: String,
        val environment: String,
        val target: String,
    )

    private val homepages = PreloadCache<Key, UserHomeResp>()
    private val gifts = PreloadCache<Key, List<ProfileGiftBean>>()

    fun loadHomepage(userId: String): Flow<ProfileRequestState<UserHomeResp>> = flow {
        val cacheKey = key(userId)
        /**
         * Starts as an Error state and is replaced by the state the repository finished with, so a
         * null from the cache emits that state instead of Success.
         */
        var failure: ProfileRequestState<UserHomeResp> = ProfileRequestState.Error("")
        val loaded = homepages.load(cacheKey) {
            val result = DefaultProfileHomepageRepository()
                .loadHomepage(userId)
                .first { it !is ProfileRequestState.Loading }
            // Recorded before the cast so a non-Success outcome survives, while the block itself
            // yields null for it.
            failure = result
            (result as? ProfileRequestState.Success<UserHomeResp>)?.data
        }
        /**
         * Rechecks the key after the suspending load: if the signed-in account changed meanwhile,
         * nothing is emitted, and a caller's first() then throws NoSuchElementException, which
         * awaitHomepage and prepareOwner swallow.
         */
        if (cacheKey == key(userId)) emit(loaded?.let { ProfileRequestState.Success(it) } ?: failure)
    }

    fun loadGiftWall(userId: String): Flow<ProfileRequestState<List<ProfileGiftBean>>> = flow {
        val cacheKey = key(userId)
        var failure: ProfileRequestState<List<ProfileGiftBean>> = ProfileRequestState.Error("")
        val loaded = gifts.load(cacheKey) {
            val result = DefaultProfileHomepageRepository()
                .loadGiftWall(userId)
                .first { it !is ProfileRequestState.Loading }
            failure = result
            (result as? ProfileRequestState.Success<List<ProfileGiftBean>>)?.data
        }
        // Same account check as in loadHomepage.
        if (cacheKey == key(userId)) {
            emit(loaded?.let { ProfileRequestState.Success(it) } ?: failure)
        }
    }

    /**
     * Reads only the current account's entry and returns null rather than loading.
     */
    fun peekHomepage(userId: String): UserHomeResp? = homepages[key(userId)]

    fun peekGiftWall(userId: String): List<ProfileGiftBean>? = gifts[key(userId)]

    suspend fun prepareForOpen(roomId: String, userId: String): PreparedRoomProfile {
        // A blank id returns an empty result without any requests.
        if (userId.isBlank()) return PreparedRoomProfile(null, emptyList(), null, false)
        return coroutineScope {
            // The signed-in user's own homepage is never fetched, so homepage is null for them.
            val homepage = async { if (AuthSession.isCurrentUser(userId)) null else awaitHomepage(userId) }
            val giftWall = async { awaitGiftWall(userId).orEmpty() }
            val roomAction = async { awaitRoomAction(roomId, userId) }
            // The other two deferreds keep running while this is awaited, so total time is roughly
            // that of the slowest lookup.
            val action = roomAction.await()
            PreparedRoomProfile(
                homepage = homepage.await(),
                giftWall = giftWall.await(),
                roomUserInfo = action.data,
                targetLeftRoom = action.targetLeftRoom,
            )
        }
    }

    suspend fun prepareOwner(userId: String) {
        if (userId.isBlank()) return
        try {
            // On expiry this returns null instead of throwing, so slow loads are abandoned after
            // 2,000 ms and the caller carries on.
            withTimeoutOrNull(2_000) {
                coroutineScope {
                    if (!AuthSession.isCurrentUser(userId)) launch { loadHomepage(userId).first() }
                    launch { loadGiftWall(userId).first() }
                }
            }
        } catch (error: CancellationException) {
            // Rethrown so the caller's cancellation still propagates past the catch-all below.
            throw error
        } catch (_: Exception) {
            // Preloading is best effort; failures are ignored.
        }
    }

    /**
     * Stored under the current account's key, so a later peekHomepage or loadHomepage for the same
     * account sees this value.
     */
    fun updateHomepage(userId: String, homepage: UserHomeResp) {
        homepages.put(key(userId), homepage)
    }

    /**
     * Turns any non-Success state or exception into null so the other lookups in prepareForOpen
     * are unaffected.
     */
    private suspend fun awaitHomepage(userId: String): UserHomeResp?{
        return try {
            (loadHomepage(userId).first() as? ProfileRequestState.Success)?.data
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            null
        }
    }

    private suspend fun awaitGiftWall(userId: String): List<ProfileGiftBean>? {
        return try {
            (loadGiftWall(userId).first() as? ProfileRequestState.Success)?.data
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            null
        }
    }

    private suspend fun awaitRoomAction(
        roomId: String,
        userId: String,
    ): RoomActionResult {
        // Takes the first Success or Error state, skipping any other states the flow emits first.
        return try {
            val result = RoomRepository()
                .fetchRoomUserAction(roomId, userId)
                .first { it is State.Success || it is State.Error }
            // On Success the target counts as having left only when data is present and onRoom is
            // exactly false, so a null body gives false.
            when (result) {
                is State.Success -> RoomActionResult(
                    data = result.data,
                    targetLeftRoom = result.data?.onRoom == false,
                )

                is State.Error -> RoomActionResult(
                    data = null,
                    targetLeftRoom = result.e.isTargetNotInRoom(),
                )

                else -> RoomActionResult(null, false)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Exceptions thrown by the request go through the same message check as Error states.
            RoomActionResult(null, error.isTargetNotInRoom())
        }
    }

    /**
     * For example, an APIException whose message is " TARGET_NOT_IN_ROOM " trims to the constant
     * and returns true, and any other exception type returns false whatever its message.
     */
    private fun Exception.isTargetNotInRoom(): Boolean =
        this is APIException && message?.trim() == TARGET_NOT_IN_ROOM

    // Cached entries are scoped to the signed-in account and the API environment.
    private fun key(userId: String): Key = Key(
        account = AuthSession.getUserIdString(),
        environment = "https://app-api.service.example|https://room-api.service.example",
        target = userId,
    )

    private data class RoomActionResult(
        val data: RoomUserInfo?,
        val targetLeftRoom: Boolean,
    )

    private const val TARGET_NOT_IN_ROOM = "TARGET_NOT_IN_ROOM"
}
