package unnamed;

/**
 * Told by a DropView how a drag goes: a drag has started (show the close zone), the view was
 * dropped outside the close zone, or it was dropped on it.
 */
public interface OnDropCloseListener {
    void onShowClose();

    void onCancel();

    void onClose();
}
