package unnamed;

import java.util.List;

/**
 * Combines List with Kotlin's read-only marker (KMappedMarker) and declares no members of its own.
 */
public interface CpInvitationList extends List, kotlin.jvm.internal.markers.KMappedMarker {
}
