package live.vopa.game.play.ui;

/** What the game page's bridges ask of the screen that shows the game. */
public interface GameWebListener {
    /** The page asked to end the game (destroy / closeGame). */
    void closeGame();
}
