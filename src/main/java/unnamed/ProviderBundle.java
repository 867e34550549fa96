/*
 * Immutable holder that groups a BaseComponent, an ErrorHandler and a SessionHolder under the
 * positional names first, second and third, each set once in the constructor.
 */
package unnamed;

public final class ProviderBundle {
    public final BaseComponent first;
    public final ErrorHandler second;
    public final SessionHolder third;

    public ProviderBundle(BaseComponent baseComponent, ErrorHandler errorHandler, SessionHolder sessionHolder) {
        this.first = baseComponent;
        this.second = errorHandler;
        this.third = sessionHolder;
    }
}
