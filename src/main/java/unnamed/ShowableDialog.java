/*
 * Dialog contract: content view access, showing state, show and dismiss.
 */
package unnamed;

public interface ShowableDialog {
    DialogContent getContentView();

    boolean isShowing();

    void show();

    void dismiss();
}
