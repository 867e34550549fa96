package unnamed;

/**
 * The confirm callback of CommonDialog2 (its clickListener), called when the dialog is confirmed.
 */
public interface Reportable {
    void onConfirm();
}
