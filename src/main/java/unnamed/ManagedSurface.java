/*
 * Adds no members of its own; it only gives a TypedItem subtype its own name.
 */
package unnamed;

public interface ManagedSurface extends TypedItem {
}
