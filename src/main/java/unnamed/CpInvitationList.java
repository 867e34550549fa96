package unnamed;

import java.util.List;

/**
 * Combines List with IterableWrapper and declares no members of its own.
 */
public interface CpInvitationList extends List, IterableWrapper {
}
