/*
 * Adds no members of its own to BaseAlias.
 */
package unnamed;

public interface SerializableAlias extends BaseAlias {
}
