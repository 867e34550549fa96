/*
 * Bundles a BaseComponent, a SessionConfig and a SessionHolder into one object whose three final
 * fields are set once in its constructor.
 */
package unnamed;

public final class MediaComponents {

    public final BaseComponent source;
    public final SessionConfig handler;
    public final SessionHolder options;

    public MediaComponents(BaseComponent baseComponent, SessionConfig sessionConfig, SessionHolder sessionHolder) {
        this.source = baseComponent;
        this.handler = sessionConfig;
        this.options = sessionHolder;
    }
}
