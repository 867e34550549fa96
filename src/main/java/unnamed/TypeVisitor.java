/*
 * Visitor contract that records values, annotations and links keyed by AnnotationArgumentName,
 * creates substituted visitors, and looks up a WorkerBridge by signature.
 */
package unnamed;

public interface TypeVisitor {

    void reset2();

    TypeVisitor withSubstitution(ParameterSet parameters, AnnotationArgumentName name);

    void link(AnnotationArgumentName name, ParameterSet parameters, AnnotationArgumentName entryName);

    void setValue(AnnotationArgumentName signature, Object inner2);

    void setAnnotation(AnnotationArgumentName name, ArgumentValue slots2);

    WorkerBridge lookup(AnnotationArgumentName signature);
}
