/*
 * Renders game-list UI state into PlayGameDialogFragment on each emission. When the game list
 * differs from what the fragment holds, it stores a copy, preconnects to at most two distinct
 * origins of openable games, and rebuilds the adapter. On every emission it sets the busy, empty
 * and list visibility and the empty text. Equality and hashing go through a function reference to
 * the fragment's render method, so collectors are compared by that reference rather than by
 * identity.
 */
package live.vopa.game.play

import android.view.View
import kotlin.jvm.internal.AdaptedFunctionReference
import live.vopa.core.web.base.WebPreLoader
import live.vopa.game.R
import unnamed.FunctionDelegateProvider
import unnamed.GameListUiState
import unnamed.PlayGameViewHolder
import unnamed.ValueEmitter

class UiStateCollector(
    val fragment: PlayGameDialogFragment
) : ValueEmitter<GameListUiState>, FunctionDelegateProvider {
    override suspend fun emit(value: GameListUiState) {
        val games = value.games
        val adapter = fragment.adapter
        // 拉取中或游戏开启中时视为忙碌
        val showPanelFetchBusy = value.isLoading || value.isOpeningGame
        // Stored items are a copy, so this comparison is by content, and an emission with the same
        // games skips the preconnect and adapter rebuild.
        if (fragment.items != games) {
            fragment.items = games.toList()
            // Games that cannot open or have a blank or unplayable URL contribute an empty string,
            // which goes to httpsOrigin; null results are dropped. For example, three games on one
            // host and one on another yield two origins.
            val uniqueOrigins =
                games.asSequence()
                    .filter { it.canOpen && it.gameUrl.isNotBlank() }
                    .map { game ->
                        PlayGameWebUrlGate.toPlayableHttpUrlOrNull(game.gameUrl)
                            ?.let { "${it.scheme}://${it.host}" }
                            .orEmpty()
                    }
                    .map(fragment::httpsOrigin)
                    .filterNotNull()
                    .distinct()
                    .take(2)
            uniqueOrigins.forEach { origin ->
                WebPreLoader.preconnect(fragment.requireContext(), origin)
            }
            // The old holders are cleared before the new ones are submitted. An empty list
            // therefore leaves the adapter empty.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            val items = games.map { PlayGameViewHolder(it, fragment) }
            if (items.isNotEmpty()) {
                adapter.submit(items)
            }
        }
        // Busy shows only the empty group. Not busy with no games shows the game panel. Otherwise
        // only the recycler is visible. The recycler uses INVISIBLE rather than GONE.
        fragment.binding.apply {
            emptyGroup.visibility =
                if (showPanelFetchBusy) View.VISIBLE else View.GONE
            gamePanel.visibility =
                if (!showPanelFetchBusy && games.isEmpty()) View.VISIBLE else View.GONE
            gameRecycler.visibility =
                if (showPanelFetchBusy || games.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
        val reason = value.emptyReason ?: fragment.getString(R.string.no_games_available)
        fragment.binding.emptyText.text = reason
    }

    override fun equals(other: Any?): Boolean {
        return other is ValueEmitter<*> &&
                other is FunctionDelegateProvider &&
                functionDelegate == other.functionDelegate
    }

    /**
     * A new reference is built on each access. Both equals and hashCode depend on it.
     */
    override val functionDelegate
        get() = AdaptedFunctionReference(
            2,
            fragment,
            PlayGameDialogFragment::class.java,
            "render",
            "render(Llive/vopa/game/play/contract/PlayGameContract\$UiState;)V",
            4
        )

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
