package unnamed;

import java.util.Collection;

/**
 * Abstract base joining java.util.Collection with Kotlin's read-only marker (KMappedMarker). It declares no members of its
 * own.
 */
public abstract class SimpleCollection implements Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
