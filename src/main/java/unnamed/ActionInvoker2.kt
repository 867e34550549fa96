package unnamed

import android.webkit.WebView
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import io.rong.imlib.model.Message
import java.io.File
import java.io.FileInputStream
import live.vopa.base.event.GameActionEvent
import live.vopa.biz.profile.ProfileDynamicFeed
import live.vopa.core.ui.widget.avatar.AvatarFrameView
import live.vopa.feature.profile.content.detail.ProfileMomentLoadMode
import live.vopa.feature.profile.content.detail.ProfileMomentViewModel
import live.vopa.news.activity.ChatActivity
import org.json.JSONObject

/**
 * Holds four different callbacks: type picks the branch, and each branch casts target, text and p1
 * to its own types.
 */
class ActionInvoker2 : (Any) -> Any, BridgeAction {

    val type: Int
    val code: Int
    val target: Any?
    val text: Any?

    constructor(code: Int, target: Any?, text: String?, type: Int) {
        this.type = type
        this.code = code
        this.target = target
        this.text = text
    }

    constructor(target: Any?, text: Any?, code: Int, type: Int) {
        this.type = type
        this.target = target
        this.text = text
        this.code = code
    }

    /** As a game bridge action (type 2): the WebView is only the carrier, the event is built from the fields. */
    override fun invoke(webView: WebView) {
        invoke(webView as Any)
    }

    override fun invoke(p1: Any): Any {
        when (type) {
            0 -> {
                // type 0 expects an AvatarFrameView, a source string and the downloaded File.
                val avatarFrameView = target as AvatarFrameView
                val objectRef = text as String
                val file = p1 as File
                // Only decode when this file still belongs to the view's latest request
                if (code == avatarFrameView.requestId) {
                    val sVGAParser = SVGAParser.shareParser()
                    val sVGACache = SVGACache
                    // The shared parser is set up lazily with the application context, so it keeps
                    // no reference to this view's context.
                    if (!sVGACache.isInitialized()) {
                        val applicationContext = avatarFrameView.context.applicationContext
                        sVGAParser.init(applicationContext)
                    }
                    // The cache key comes from the source string, so the same source always maps
                    // to the same cache entry.
                    sVGAParser.decodeFromInputStream(
                        FileInputStream(file),
                        sVGACache.buildCacheKey(objectRef),
                        AvatarSvgCallback(code, avatarFrameView, objectRef),
                        true
                    )
                }
                return Unit
            }
            1 -> {
                // type 1 passes the new chat message on with the text and code unchanged.
                val chatActivity = target as ChatActivity
                val target2 = text as String
                val newMessage = p1 as Message
                chatActivity.uploadVoice(newMessage, target2, code)
                return Unit
            }
            2 -> {
                // type 2 posts the JSON as its string form, with code and game id, on the app
                // event bus.
                val gameActionEvent = target as JSONObject
                val gameId = text as String
                AppEventBus.getDefault().post(GameActionEvent(code, gameActionEvent.toString(), gameId))
                return Unit
            }
            else -> {
                val viewModel = target as ProfileMomentViewModel
                val loadMode = text as ProfileMomentLoadMode
                val profileDynamicFeed = p1 as ProfileDynamicFeed
                val code = code
                // A null page list counts as empty.
                val list = profileDynamicFeed.list ?: emptyList()
                // code is the requested page: pages 0 and 1 replace the list, later pages append.
                // For example, 10 shown items plus 5 from page 3 gives 15.
                val items = if (code <= 1) list else viewModel.momentsState.value.items + list
                // Uses the page from meta when present, otherwise the requested one; a load-more
                // then asks for the page after it, so page 2 leads to 3.
                val page = profileDynamicFeed.meta?.page?.toInt() ?: code
                // The three loading flags cleared (the load mode only picks which one was set), the
                // items, hasMore (true if the page had items when meta gives none), this page, its cursor and
                // a cleared message.
                viewModel.mutableMomentsState.value = viewModel.mutableMomentsState.value.copy(
                    isLoading = false,
                    isRefreshing = false,
                    isMoreLoading = false,
                    items = items,
                    hasMore = profileDynamicFeed.meta?.hasMore ?: list.isNotEmpty(),
                    page = page,
                    cursor = profileDynamicFeed.meta?.next,
                    message = null,
                )
                return Unit
            }
        }
    }
}
