/*
 * FlowCollector of Object that redeclares emit with a raw Continuation parameter.
 */
package unnamed;

public interface ValueEmitter extends kotlinx.coroutines.flow.FlowCollector<Object> {

    public abstract Object emit(Object value, kotlin.coroutines.Continuation continuation);
}
