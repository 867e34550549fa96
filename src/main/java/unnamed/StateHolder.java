/*
 * Base class that keeps a scope and a callbacks object, both fixed at construction and readable by
 * subclasses.
 */
package unnamed;

public abstract class StateHolder {
    public final RecordingStats callbacks;
    public final ViewModelStore2 scope;

    public StateHolder(ViewModelStore2 scope, RecordingStats callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }
}
