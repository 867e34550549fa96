package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.R
import com.android.billingclient.api.Purchase
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.RecommendRoomItemBean
import live.vopa.base.bean.RefreshFriendsEvent
import live.vopa.base.event.LuckyGiftHighMultiplierEvent
import live.vopa.game.play.bean.PlayGameItem

/**
 * Runs one of several small lambdas, picked by the selector given at construction.
 */
class SwitchInvoker(val selector: Int) : Function1<Any?, Any?> {

    /**
     * Each selector casts p1 to the type its branch expects. A mismatched argument throws
     * ClassCastException, and any selector outside 0 to 28 expects a RecommendRoomItemBean.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> CommonUtils.formatPurchase(p1 as Purchase)
        1 -> {
            if (p1 as Boolean) {
                // The unread count is refreshed only for true. False does nothing.
                Equality.messageManager().refreshUnreadCount()
            }
            Unit
        }
        2 -> {
            p1 as IdentityItem
            Unit
        }
        3 -> {
            p1 as IdentityItem
            Unit
        }
        4 -> {
                (p1 as KeyValueEntry).let { it.owner as? KeyValueEntry }
        }
        5 -> {
                p1 as KeyValueEntry
                "${p1.key}=${p1.value}"
        }
        6 -> {
            (p1 as DatabaseSession.Impl).prepare(
                "SELECT * FROM loginsessiontable WHERE id = 0",
            ).let { stmt ->
                try {
                    // Columns are looked up by name, so the order of columns in the table does not
                    // matter here.
                    val idIndex = stmt.getColumnIndexOrThrow1("id")
                    val userIdIndex = stmt.getColumnIndexOrThrow1("userId")
                    val tokenIndex = stmt.getColumnIndexOrThrow1("token")
                    val sessionJsonIndex = stmt.getColumnIndexOrThrow1("sessionJson")
                    val updateTimeIndex = stmt.getColumnIndexOrThrow1("updateTime")
                    // Only the first matching row is read. With no row, the result is null.
                    if (stmt.step()) {
                        LoginSessionEntity(
                            stmt.getLong(idIndex).toInt(),
                            if (stmt.isNull(userIdIndex)) null else stmt.getLong(userIdIndex),
                            if (stmt.isNull(tokenIndex)) null else stmt.getText(tokenIndex),
                            if (stmt.isNull(sessionJsonIndex)) null else stmt.getText(sessionJsonIndex),
                            stmt.getLong(updateTimeIndex),
                        )
                    } else {
                        null
                    }
                } finally {
                    // Runs even if a lookup or read throws, so the statement is always closed.
                    stmt.close()
                }
            }
        }
        7 -> {
            (p1 as DatabaseSession.Impl).prepare("DELETE FROM loginsessiontable").let { stmt ->
                try {
                    // A single step runs the delete. Its return value is ignored, and the branch
                    // always yields null.
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            null
        }
        8 -> {
                // The string is only cast. A "follow" refresh is posted whatever its value.
                p1 as String
                val event = RefreshFriendsEvent("follow")
                LiveEventBus.get("Refresh", RefreshFriendsEvent::class.java).post(event)
                Unit
        }
        9 -> {
                // The "black" refresh is posted only for true.
                if (p1 as Boolean) {
                    val event = RefreshFriendsEvent("black")
                    LiveEventBus.get("Refresh", RefreshFriendsEvent::class.java).post(event)
                }
                Unit
        }
        10 -> {
            (p1 as DatabaseSession.Impl).prepare(
                "SELECT * FROM musictable ORDER BY createTime ASC",
            ).let { stmt ->
                try {
                    val songidIndex = stmt.getColumnIndexOrThrow1("songid")
                    val titleIndex = stmt.getColumnIndexOrThrow1("title")
                    val authorIndex = stmt.getColumnIndexOrThrow1("author")
                    val urlIndex = stmt.getColumnIndexOrThrow1("url")
                    val copyrightIndex = stmt.getColumnIndexOrThrow1("copyright")
                    val playerModelIndex = stmt.getColumnIndexOrThrow1("playerModel")
                    val createTimeIndex = stmt.getColumnIndexOrThrow1("createTime")
                    val list = ArrayList<MusicEntry>()
                    // Rows come back oldest createTime first. An empty table gives an empty list.
                    while (stmt.step()) {
                        // songid is read without a null check. Every other column is checked with
                        // isNull first, so SQL NULL maps to Kotlin null.
                        list.add(
                            MusicEntry(
                                songid = stmt.getLong(songidIndex).toInt(),
                                title = if (stmt.isNull(titleIndex)) null else stmt.getText(titleIndex),
                                author = if (stmt.isNull(authorIndex)) null else stmt.getText(authorIndex),
                                url = if (stmt.isNull(urlIndex)) null else stmt.getText(urlIndex),
                                copyright = if (stmt.isNull(copyrightIndex)) null else stmt.getText(copyrightIndex),
                                playerModel = if (stmt.isNull(playerModelIndex)) null else stmt.getLong(playerModelIndex).toInt(),
                                createTime = if (stmt.isNull(createTimeIndex)) null else stmt.getLong(createTimeIndex),
                            ),
                        )
                    }
                    list
                } finally {
                    stmt.close()
                }
            }
        }
        11 -> {
                (p1 as CreationExtras).createSavedStateHandle()
                .let { SavedStateHolder(it) }
        }
        12 -> (p1 as Context).let { ctx ->
                if (ctx is ContextWrapper) ctx.baseContext else null
        }
        13 -> (p1 as RouteHolder).let { holder ->
                val c = holder.child
                // The child is returned only when its parent id matches the holder's key id.
                // Otherwise the result is null.
                if (c != null && c.parent.id == holder.key.id) c else null
            }
        14 -> (p1 as RouteHolder).let { holder ->
                val c = holder.child
                if (c != null && c.parent.id == holder.key.id) c else null
            }
        15 -> (p1 as RouteHolder).key.id
        16 -> {
            p1 as CreationExtras
            DefaultViewModel()
        }
        // A wrapper yields its base context. Any other Context yields null.
        17 -> (p1 as Context)
            .let { ctx ->
                if (ctx is ContextWrapper) ctx else null
            }
                .let { it?.baseContext }
        18 -> (p1 as Context)
            .let { ctx ->
                if (ctx is Activity) ctx else null
            }
        19 -> (p1 as RouteHolder).child
        20 -> (p1 as RouteHolder).let { it as? RouteInfo }
                ?.let { it.findChild(it.parent.id) }
        21 -> (p1 as View)
            .parent
            .let { it as? View }
        // The tag may hold the controller directly or through a WeakReference. A cleared reference
        // gives null.
        22 -> (p1 as View)
            .getTag(R.id.nav_controller_view_tag)
            .let { tag ->
                if (tag is WeakReference<*>) tag.get() as NavigationController?
                else tag as? NavigationController
            }
        // True for every value that is not this event, including null.
        23 -> p1 !is LuckyGiftHighMultiplierEvent
        24 -> (p1 as UiState12).copy(onlineStatus = null)
        25 -> (p1 as AuthLoginUserInfo).copy(hasPassword = 1)
        26 -> (p1 as PlayGameItem).addressType == 0
        27 -> {
            p1 as Boolean
            Unit
        }
        // A null list is treated as empty.
        28 -> (p1 as List<*>?).let { list ->
                IteratorProvider(list ?: emptyList(), 1)
            }
        else -> {
            val item = p1 as RecommendRoomItemBean
            val rId = item.roomId
            // A null, empty or "0" room id means there is no room, so the profile opens instead. A
            // null userId becomes an empty string.
            if (rId.isNullOrEmpty() || rId == "0") {
                ChatNavigator.openProfile(item.userId ?: "", true)
            } else {
                // The room id is passed as both arguments.
                ChatNavigator.joinRoom(rId, rId)
            }
            Unit
        }
    }
}
