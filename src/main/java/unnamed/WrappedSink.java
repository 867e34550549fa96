package unnamed;

public final class WrappedSink implements SinkDelegate {
    public final SingleArgFunction timeout;
    public final SinkDelegate delegate;

    /**
     * A WrappedSink's delegate is never itself a WrappedSink, so unwrapping one level is enough.
     */
    public WrappedSink(SinkDelegate delegate, SingleArgFunction timeout) {
        this.timeout = timeout;
        // unwrap nested wrappers so the innermost delegate is kept
        this.delegate = (delegate instanceof WrappedSink) ? ((WrappedSink) delegate).delegate : delegate;
    }
}
