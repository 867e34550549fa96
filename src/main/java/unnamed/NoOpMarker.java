/*
 * Implements Marker without adding any members, so an instance carries only its type.
 */
package unnamed;

public final class NoOpMarker implements Marker {
}
