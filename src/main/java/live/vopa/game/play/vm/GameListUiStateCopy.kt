package live.vopa.game.play.vm

import unnamed.GameListUiState

/** Kotlin's copy for the Java state class: every field defaults to its current value. */
internal fun GameListUiState.copy(
    isLoading: Boolean = this.isLoading,
    isOpeningGame: Boolean = this.isOpeningGame,
    games: List<*> = this.games,
    error: String? = this.error,
    emptyReason: String? = this.emptyReason,
) = GameListUiState(isLoading, isOpeningGame, games, error, emptyReason)
