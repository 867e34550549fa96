package unnamed;

/**
 * Marks the native side of a web page's bridge (the object the page's script talks to); its
 * calls come through {@link WebBridge}.
 */
public interface WebPageHost {
}
