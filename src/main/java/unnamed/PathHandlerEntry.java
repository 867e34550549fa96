package unnamed;

/** A path prefix on the asset host and the handler that serves it. */
public final class PathHandlerEntry {
    public final String authority = "appassets.androidplatform.net";
    public final String path;
    public final AssetPathHandler handler;

    public PathHandlerEntry(String path, AssetPathHandler handler) {
        this.path = path;
        this.handler = handler;
    }
}
