package live.vopa.room.home.conversation;

import java.util.List;

/**
 * The pages of the room's chat panel: ALL (every message of the room, nothing is sent from it) and
 * CHAT (the talk, with the input). The Java callers name it by its binary name.
 */
public enum PublishChatContacts$Tab {
    ALL,
    CHAT;

    /** The pages in pager order. */
    public static final List<PublishChatContacts$Tab> entries = List.of(values());
}
