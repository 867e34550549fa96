package unnamed;

/** App-wide settings held for the session; {@code url} is the H5 page one entry opens (read on each click). */
public final class AppConfig {
    public static String url;

    private AppConfig() {
    }
}
