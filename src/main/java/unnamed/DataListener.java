package unnamed;

/**
 * Single-method callback whose onData receives an ActionMode.
 */
public interface DataListener {
    void onData(ActionMode actionMode);
}
