/*
 * Interface whose implementations take metadata with parameters, accept submitted data and work
 * items, build type visitors from metadata and can be reset.
 */
package unnamed;

public interface WorkerBridge {
    void bind(ParameterSet metadata, AnnotationArgumentName parameters);

    void submit(Object data);

    TypeVisitor create(ParameterSet metadata);

    void reset();

    void dispatch(WorkItem request);
}
