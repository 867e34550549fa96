package unnamed;

/**
 * One-shot effect of the game dialog's view model (PlayGameViewModel), handled by the dialog's
 * collector (ViewStateCollector case 25): an error message, open an H5 game (OpenH5GameParams),
 * or dismiss.
 */
public abstract class GameEvent {
}
