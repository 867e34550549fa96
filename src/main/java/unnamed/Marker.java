/*
 * Declares a marker interface that adds no members to Marker2.
 */
package unnamed;

public interface Marker extends Marker2 {
}
