/*
 * Iterable lookup of AnnotationEntry items by QualifiedName, plus an emptiness check.
 */
package unnamed;

public interface ItemCollection
extends Iterable,
CollectionMarker {
    public boolean containsItem(QualifiedName name);

    public boolean isEmpty();

    public AnnotationEntry findItem(QualifiedName name);
}
