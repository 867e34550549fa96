/*
 * Contract for a web container: reload, release, message posting, and URL and code lookup.
 */
package unnamed;

public interface WebBridge {
    void reload();

    void release();

    void postMessage(String msg);

    String getUrl();

    int getCode();
}
