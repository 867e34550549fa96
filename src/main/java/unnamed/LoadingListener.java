package unnamed;

/** A subscriber to a web page's loading state: its host shows or hides a loading indicator. */
public final class LoadingListener {
    public final Host host;

    public LoadingListener(Host host) {
        this.host = host;
    }

    /** What shows the loading indicator for a page. */
    public interface Host {
        void setLoading(boolean loading);
    }
}
