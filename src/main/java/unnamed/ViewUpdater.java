package unnamed;

/** Something whose views can be brought up to date on request, e.g. from a posted runnable. */
public interface ViewUpdater {
    void update();
}
