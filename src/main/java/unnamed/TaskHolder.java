/*
 * Ties a TrackDescriptor and an xk5 to a StreamLoader that is built during construction; label is
 * the only field that can change afterwards.
 */
package unnamed;

public final class TaskHolder {
    public final TrackDescriptor callback;
    public final xk5 config;
    public String label;
    public final StreamLoader processor;

    public TaskHolder(xk5 parent, TrackDescriptor trackDescriptor, int i, ChainedPacketSource loadErrorHandlingPolicy) {
        this.config = parent;
        this.callback = trackDescriptor;
        // The dispatcher receives this holder while processor is still unset.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 19);
        this.processor = new StreamLoader(i, trackDescriptor, callbackDispatcher, parent.c, loadErrorHandlingPolicy);
    }
}
