package unnamed;

/** Callback invoked with a fragment manager and a fragment. */
public interface FragmentCallback2 {
    /**
     * Called with two arguments in this order: the manager first, then the fragment.
     */
    public void onAttach(androidx.fragment.app.z fragmentManager, androidx.fragment.app.o fragment);
}
