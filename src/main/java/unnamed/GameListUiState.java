/*
 * Immutable UI state for a game list screen: loading and opening flags, the list of games, and
 * optional error and empty-reason texts. copy derives a new state from an old one, equals compares
 * all five fields, hashCode combines them, and toString prints them under the label UiState.
 */
package unnamed;

import java.util.List;

public final class GameListUiState {
    public final boolean isLoading;
    public final boolean isOpeningGame;
    public final List games;
    public final String error;
    public final String emptyReason;

    public GameListUiState(boolean isLoading, boolean isOpeningGame, List games, String error, String emptyReason) {
        this.isLoading = isLoading;
        this.isOpeningGame = isOpeningGame;
        this.games = games;
        this.error = error;
        this.emptyReason = emptyReason;
    }

    /**
     * Each set bit of mask keeps the old state's value instead of the passed one: 1 isLoading, 2
     * isOpeningGame, 4 games, 8 error, 16 emptyReason. For example mask 29 (1+4+8+16) takes only
     * isOpeningGame from the arguments.
     */
    public static GameListUiState copy(GameListUiState gameListUiState, boolean isLoading, boolean isOpeningGame, List games, String error, String emptyReason, int mask) {
        if ((mask & 1) != 0) {
            isLoading = gameListUiState.isLoading;
        }
        if ((mask & 2) != 0) {
            isOpeningGame = gameListUiState.isOpeningGame;
        }
        if ((mask & 4) != 0) {
            games = gameListUiState.games;
        }
        if ((mask & 8) != 0) {
            error = gameListUiState.error;
        }
        if ((mask & 16) != 0) {
            emptyReason = gameListUiState.emptyReason;
        }
        // Both calls throw a NullPointerException if the source state or the resulting games list
        // is null, so games must end up non-null, while error and emptyReason may stay null.
        gameListUiState.getClass();
        games.getClass();
        return new GameListUiState(isLoading, isOpeningGame, games, error, emptyReason);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameListUiState)) {
            return false;
        }
        GameListUiState gameListUiState = (GameListUiState) obj;
        if (this.isLoading != gameListUiState.isLoading) {
            return false;
        }
        if (this.isOpeningGame != gameListUiState.isOpeningGame) {
            return false;
        }
        if (!kx2.f(this.games, gameListUiState.games)) {
            return false;
        }
        if (!kx2.f(this.error, gameListUiState.error)) {
            return false;
        }
        if (!kx2.f(this.emptyReason, gameListUiState.emptyReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates with multiplier 31 over the fields in declaration order; a null error or
        // emptyReason adds 0.
        int iB = FragmentTransactions.addBooleanHash(Boolean.hashCode(this.isLoading) * 31, 31, this.isOpeningGame);
        int iC = ListHashUtils.addHash(this.games, iB, 31);
        String str = this.error;
        int iHashCode = (iC + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.emptyReason;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isOpeningGame=");
        sb.append(this.isOpeningGame);
        sb.append(", games=");
        sb.append(this.games);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", emptyReason=");
        return StringBuilders.appendAndBuild(sb, this.emptyReason, ")");
    }
}
