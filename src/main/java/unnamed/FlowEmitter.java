/*
 * Subclass of kotlinx.coroutines.flow.a that keeps the x82 it is given in source.
 */
package unnamed;

public final class FlowEmitter extends kotlinx.coroutines.flow.a {
    public final x82 source;

    public FlowEmitter(x82 block) {
        this.source = block;
    }
}
