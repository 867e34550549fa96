package unnamed;

/**
 * Declares no members; Marker extends it only to tag a type.
 */
public interface Marker2 {
}
