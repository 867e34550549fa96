// Stand-in for the RongCloud IM SDK (not served by any registry): which conversation types to search for robots
// and at most how many conversations to return.
package io.rong.imlib.model;

import java.util.List;

public class ConversationsContainingRobotsOption {
    private final List<Conversation.ConversationType> types;
    private final int count;

    public ConversationsContainingRobotsOption(List<Conversation.ConversationType> types, int count) {
        this.types = types;
        this.count = count;
    }

    public List<Conversation.ConversationType> getTypes() { return types; }
    public int getCount() { return count; }
}
