package unnamed;

/** A one-off event a view model sends to its screen (a toast, a message, a dialog to open). */
public interface UiEvent {
}
