/*
 * Warms up room-entry pages for the signed-in user by fetching each room's presentation data and
 * preloading its background and cover images through Glide. prepare picks up to three distinct
 * candidates and builds a RoomKey from the user id, a fixed base string and the room id. It hands
 * each key to the shared PreloadCache, whose load block fetches through loadPresentation under a
 * single-permit semaphore and a two-second timeout. It always yields a RoomPresentation, falling
 * back to null URLs when the fetch fails or times out.
 */
package live.vopa.biz.room.entry

import android.content.res.Resources
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import java.util.concurrent.CancellationException
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import live.vopa.base.BaseApp
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.room.entry.internal.PreloadCache
import live.vopa.biz.room.entry.internal.ImagePreloads as RoomImagePreloadAwaiter
import unnamed.AuthSession
import unnamed.ImageLoader2
import unnamed.RoomInfoApi2
import unnamed.RoomKey
import unnamed.RoomPreloadCandidate
import unnamed.RoomPresentation

/**
 * 当前进程内的预加载器，负责：
 * - 为用户缓存预查询到的房间信息
 * - 对同一个房间只处理一次
 * - 预取房间页面所需的图片
 */
internal object RoomEntryPreLoader {

    /**
     * loader：以 RoomKey 为键的预加载缓存。
     * mutex：串行执行各房间的预加载。
     * api：延迟创建的房间信息接口。
     */
    private val loader = PreloadCache<RoomKey, RoomPresentation>()
    /**
     * One permit means only one room's load block runs at a time, even if load runs blocks from
     * several callers concurrently.
     */
    private val mutex = Semaphore(1)
    /**
     * The Retrofit service is created once, on first use, and the synchronized mode makes
     * concurrent first callers share that one instance.
     */
    private val api by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.roomRetrofit.create(RoomInfoApi2::class.java)
    }

    /**
     * 预加载当前登录用户的房间页面信息。
     * 方法会先取当前用户和接口地址，再依次预热最多 3 个房间。
     * 请求失败只影响预加载。
     */
    suspend fun prepare(rooms: List<RoomPreloadCandidate>) {
        // A blank id means nobody is signed in, so nothing is queued.
        val userId = AuthSession.getUserIdString()

        if (userId.isBlank()) return

        val resUrl = "https://room-api.example"

        /**
         * 按顺序处理去重后的房间，当前用户或接口地址变化时结束本次预加载。
         */
        rooms
            .distinctBy { it.roomId }
            .take(3)
            .forEach { room ->
            val roomId = room.roomId

            // Duplicates are removed first, keeping the first occurrence, and then the list is cut
            // to three, so [A, A, B, C, D] yields A, B, C. A blank or "0" id among those three is
            // skipped, and no fourth room takes its place.
            if (
                roomId.isBlank() ||
                roomId == "0"
            ) return@forEach

            // The id is read again for each room, and a mismatch returns from prepare itself
            // because forEach is inline. Rooms already handed to the cache are left as they are.
            val currentUserId = AuthSession.getUserIdString()

            if (currentUserId != userId) return
            if (resUrl != "https://room-api.example") return

            // The user id is part of the key, so entries fetched for one account are never looked
            // up under another.
            val key = RoomKey(
                userId,
                resUrl,
                roomId,
            )

            /**
             * 加载房间入口所需预览资源，不完整也要给默认值。
             */
            loader.load(key) {
                mutex.withPermit {
                    // This default is what the block returns if the fetch throws, times out or
                    // yields null.
                    var presentation = RoomPresentation(room.roomId, null, null)

                    try {
                        withTimeoutOrNull(2000L) {

                            // Any exception thrown by the network call propagates out of the
                            // timeout block to the catch below.
                            val loaded = loadPresentation(room.roomId)

                            // A null loaded result leaves both URLs null while keeping the
                            // requested room id.
                            presentation = RoomPresentation(
                                roomId = room.roomId,
                                backgroundUrl = loaded?.backgroundUrl,
                                coverUrl = loaded?.coverUrl,
                            )

                            // Both loader.put and the local var receive the fetched URLs before
                            // any image work starts. The value returned at the end therefore keeps
                            // these URLs even if a later image step times out or throws.
                            loader.put(key, presentation)

                            presentation.backgroundUrl
                                ?.takeUnless { it.isBlank() }
                                ?.let { source ->

                                    val metrics = Resources.getSystem().displayMetrics

                                    // The background is requested at the screen's pixel size. If
                                    // no resized URL can be built, the original source is used.
                                    val url =
                                        ImageLoader2.buildResizeUrl(
                                            metrics.widthPixels,
                                            metrics.heightPixels,
                                            source,
                                            "m_lfit",
                                        ) ?: source

                                    /**
                                     * 在 IO 线程预加载背景图，视频和动画资源跳过。
                                     */
                                    withContext(Dispatchers.IO) {

                                        // The query string is dropped and the rest lowercased, so
                                        // "v.MP4?x=1" becomes "v.mp4", matches, and is skipped.
                                        val extension =
                                            url.substringBefore('?')
                                                .lowercase()

                                        if (
                                            listOf(
                                                ".mp4", ".webm", ".mov", ".svga", ".pag",
                                            ).any {
                                                extension.contains(it, false)
                                            }
                                        ) return@withContext

                                        val context = BaseApp.instance!!
                                        val requestManager = Glide.with(context)
                                        // The target is kept outside the lambdas so stop clears
                                        // the same request that start created.
                                        var target: Target<*>? = null

                                        // The start lambda begins a Glide preload of the resized
                                        // URL, and the stop lambda clears that request.
                                        RoomImagePreloadAwaiter.awaitPreload(
                                            start = {
                                                target = requestManager.load(url).preload()
                                            },
                                            stop = {
                                                target?.let { requestManager.clear(it) }
                                            },
                                        )
                                    }
                                }

                            /**
                             * 同样预加载封面图。
                             */
                            presentation.coverUrl
                                ?.takeUnless { it.isBlank() }
                                ?.let { source ->

                                    withContext(Dispatchers.IO) {

                                        // The cover follows the same media-suffix check as the
                                        // background, but its original URL is used without
                                        // resizing.
                                        val extension =
                                            source.substringBefore(
                                                '?',
                                            ).lowercase()

                                        if (
                                            listOf(
                                                ".mp4",
                                                ".webm",
                                                ".mov",
                                                ".svga",
                                                ".pag",
                                            ).any {
                                                extension.contains(
                                                    it,
                                                    false,
                                                )
                                            }
                                        ) return@withContext

                                        val context = BaseApp.instance!!
                                        val requestManager = Glide.with(context)
                                        var target: Target<*>? = null

                                        RoomImagePreloadAwaiter.awaitPreload(
                                            start = {
                                                target = requestManager.load(source).preload()
                                            },
                                            stop = {
                                                target?.let { requestManager.clear(it) }
                                            },
                                        )
                                    }
                                }
                        }
                    } catch (exception: CancellationException) {
                        // Cancellation is rethrown so the broader Exception handler below does not
                        // swallow it.
                        throw exception
                    } catch (ignored: Exception) {
                        // 预加载失败时保留已有的结果
                    }

                    // This value becomes the result of withPermit and thus of the load block.
                    presentation
                }
            }
        }
    }

    /**
     * The call returns the nested presentation only when the HTTP status is successful, the body
     * code is 200 and the echoed room id equals the requested one. In every other case it returns
     * null.
     */
    private suspend fun loadPresentation(roomId: String): RoomPresentation? {
        val response =
            api.getPureRoomInfo(roomId)

        return if (
            response.isSuccessful &&
            response.body()?.code == 200 &&
            response.body()?.data?.roomPresentation
                ?.roomId == roomId
        ) {
            response.body()?.data?.roomPresentation
        } else {
            null
        }
    }
}
