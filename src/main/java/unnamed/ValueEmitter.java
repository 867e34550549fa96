package unnamed;

public interface ValueEmitter {

    /**
     * Takes a continuation so that emitting a value can suspend the collector.
     */
    public abstract Object emit(Object obj, SuspendContinuation c);
}
