/*
 * Immutable wrapper holding one Span, set once at construction.
 */
package unnamed;

public final class DelegateHolder {

    public final Span delegate;

    public DelegateHolder(Span delegate) {
        this.delegate = delegate;
    }
}
