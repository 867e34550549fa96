/*
 * Runs one of many small unrelated actions, picked by the selector fixed at construction, as a
 * one-argument function. Each branch casts its argument to the type it expects, so a caller must
 * pass that type, or the cast throws ClassCastException. Some branches read or clear Room tables
 * through an SQLiteConnection. Others post refresh events on LiveEventBus, walk contexts, views
 * and navigation destinations, or route a recommended room item. The selector is the only state,
 * and it never changes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.navigation.NavController as NavigationController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.R
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.android.billingclient.api.Purchase
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.RecommendRoomItemBean
import live.vopa.base.bean.RefreshFriendsEvent
import live.vopa.base.event.LuckyGiftHighMultiplierEvent
import live.vopa.game.play.bean.PlayGameItem
import unnamed.RouteUtils2 as ChatNavigator

/**
 * Runs one of several small lambdas, picked by the selector given at construction.
 */
class SwitchInvoker(val selector: Int) : Function1<Any?, Any?> {

    /**
     * Any selector value without its own branch, for example 4, 5, 11 or 13 to 16, falls through
     * to the final else branch.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> CommonUtils.formatPurchase(p1 as Purchase)
        1 -> {
            // Only true refreshes the user's message count. False leaves it alone and still
            // returns Unit.
            if (p1 as Boolean) {
                Equality.appViewModel().refreshUserMsgCount()
            }
            Unit
        }
        2 -> {
            // The argument is only cast, so a wrong type throws, and the result is always Unit.
            p1 as IdentityItem
            Unit
        }
        3 -> {
            p1 as IdentityItem
            Unit
        }
        // 4, 5: a library's linked key=value entry chain (generateSequence / joinToString lambdas).
        6 -> {
            (p1 as SQLiteConnection).prepare(
                "SELECT * FROM loginsessiontable WHERE id = 0",
            ).let { stmt ->
                try {
                    // Columns are looked up by name before any row is read, so a table without one
                    // of them throws here.
                    val idIndex = getColumnIndexOrThrow(stmt, "id")
                    val userIdIndex = getColumnIndexOrThrow(stmt, "userId")
                    val tokenIndex = getColumnIndexOrThrow(stmt, "token")
                    val sessionJsonIndex = getColumnIndexOrThrow(stmt, "sessionJson")
                    val updateTimeIndex = getColumnIndexOrThrow(stmt, "updateTime")
                    // Only the row with id 0 can match, so one step is enough. No row gives null.
                    if (stmt.step()) {
                        // Nullable columns become null when SQL NULL is stored. Id and updateTime
                        // are read without a null check.
                        LoginSession(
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
                    // The statement is closed even when a column lookup or a read throws.
                    stmt.close()
                }
            }
        }
        7 -> {
            (p1 as SQLiteConnection).prepare("DELETE FROM loginsessiontable").let { stmt ->
                try {
                    // One step runs the delete, which removes every row.
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            // The result is null whatever the delete did.
            null
        }
        8 -> {
                // The string is only cast. The follow refresh is posted for every call.
                p1 as String
                val event = RefreshFriendsEvent("follow")
                LiveEventBus.get("Refresh", RefreshFriendsEvent::class.java).post(event)
                Unit
        }
        9 -> {
                // The block refresh is posted only when the argument is true.
                if (p1 as Boolean) {
                    val event = RefreshFriendsEvent("black")
                    LiveEventBus.get("Refresh", RefreshFriendsEvent::class.java).post(event)
                }
                Unit
        }
        10 -> {
            (p1 as SQLiteConnection).prepare(
                "SELECT * FROM musictable ORDER BY createTime ASC",
            ).let { stmt ->
                try {
                    val songidIndex = getColumnIndexOrThrow(stmt, "songid")
                    val titleIndex = getColumnIndexOrThrow(stmt, "title")
                    val authorIndex = getColumnIndexOrThrow(stmt, "author")
                    val urlIndex = getColumnIndexOrThrow(stmt, "url")
                    val copyrightIndex = getColumnIndexOrThrow(stmt, "copyright")
                    val playerModelIndex = getColumnIndexOrThrow(stmt, "playerModel")
                    val createTimeIndex = getColumnIndexOrThrow(stmt, "createTime")
                    // Rows keep their createTime order, oldest first. An empty table gives an
                    // empty list, not null.
                    val list = ArrayList<MusicEntry>()
                    while (stmt.step()) {
                        list.add(
                            MusicEntry(
                                stmt.getLong(songidIndex).toInt(),
                                if (stmt.isNull(titleIndex)) null else stmt.getText(titleIndex),
                                if (stmt.isNull(authorIndex)) null else stmt.getText(authorIndex),
                                if (stmt.isNull(urlIndex)) null else stmt.getText(urlIndex),
                                if (stmt.isNull(copyrightIndex)) null else stmt.getText(copyrightIndex),
                                if (stmt.isNull(playerModelIndex)) null else stmt.getLong(playerModelIndex).toInt(),
                                if (stmt.isNull(createTimeIndex)) null else stmt.getLong(createTimeIndex),
                            ),
                        )
                    }
                    // The list is returned from inside try, and the statement is still closed
                    // before the caller gets it.
                    list
                } finally {
                    stmt.close()
                }
            }
        }
        // 11: androidx.navigation.NavBackStackEntry's SavedStateViewModel initializer (library).
        12 -> (p1 as Context).let { ctx ->
                if (ctx is ContextWrapper) ctx.baseContext else null
        }
        // 13, 14, 15: androidx.navigation NavGraph/NavDestination lookup lambdas (library).
        // 16: androidx.lifecycle SavedStateHandleSupport's SavedStateHandlesVM initializer (library).
        // A wrapper yields its base context. Any other Context yields null.
        17 -> (p1 as Context)
            .let { ctx ->
                if (ctx is ContextWrapper) ctx else null
            }
                .let { it?.baseContext }
        // Only a Context that is itself an Activity is returned. A wrapper around an Activity
        // gives null, because nothing is unwrapped here.
        18 -> (p1 as Context)
            .let { ctx ->
                if (ctx is Activity) ctx else null
            }
        // NavDestination.hierarchy: each destination's parent graph.
        19 -> (p1 as NavDestination).parent
        // NavGraph.findStartDestination: a graph's start destination, down to a plain destination.
        20 -> (p1 as NavDestination).let { it as? NavGraph }
                ?.let { it.findNode(it.startDestinationId) }
        // Null is returned when the view has no parent or when its parent is not a View.
        21 -> (p1 as View)
            .parent
            .let { it as? View }
        // The controller may be stored in the tag directly or behind a WeakReference. A cleared
        // reference, or a tag of another type, gives null.
        22 -> (p1 as View)
            .getTag(R.id.nav_controller_view_tag)
            .let { tag ->
                if (tag is WeakReference<*>) tag.get() as NavigationController?
                else tag as? NavigationController
            }
        // True for every argument except a LuckyGiftHighMultiplierEvent, including null.
        23 -> p1 !is LuckyGiftHighMultiplierEvent
        // Every field but onlineStatus (mask bit 0x40) is taken from the state.
        24 -> UiState12.`copy$default`(p1 as UiState12, null, 0L, null, null, null, null, null,
            false, false, false, false, false, false, 0x7FBF)
        // The result is a copy with isPassword set to 1. The original object is not changed.
        25 -> (p1 as AuthLoginUserInfo).copy(isPassword = 1)
        // True only when addressType is 0.
        26 -> (p1 as PlayGameItem).addressType == 0
        27 -> {
            // The cast is the only effect. The result is Unit.
            p1 as Boolean
            Unit
        }
        28 -> (p1 as List<*>?).let { list ->
                // kotlin's Iterable.asSequence (IteratorProvider kind 1 in the first commit).
                (list ?: emptyList<Any?>()).asSequence()
            }
        else -> {
            // A roomId that is null, empty or "0" opens the profile of userId, or of "" when
            // userId is null. Any other roomId joins that room, with the roomId passed as both
            // arguments.
            val item = p1 as RecommendRoomItemBean
            val rId = item.roomId
            if (rId.isNullOrEmpty() || rId == "0") {
                ChatNavigator.openProfile(item.userId ?: "", true)
            } else {
                ChatNavigator.joinRoom(rId, rId)
            }
            Unit
        }
    }
}
