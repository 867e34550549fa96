package unnamed;

/** A screen that handles the back press itself (BackPressHandler mode 5). */
public interface HostFragment {
    void onBackPressed();
}
