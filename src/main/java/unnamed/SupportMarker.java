package unnamed;

/**
 * Adds no members of its own to TypeProjection.
 */
public interface SupportMarker extends TypeProjection {
}
