package unnamed;

import io.rong.imkit.conversationlist.model.BaseUiConversation;

import java.util.Comparator;

/**
 * The order of the news list's private conversations: [first] decides (pinned ones lead), and ties
 * go to the conversation with the newer last message. kind names the tie-break; the news list uses
 * 2 (last message time, newest first).
 */
public final class ConversationSorter implements Comparator<Object> {
    public final Comparator<Object> first;
    public final int kind;

    public ConversationSorter(Comparator<Object> first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0) {
            return result;
        }
        return Long.compare(((BaseUiConversation) b).mCore.getSentTime(), ((BaseUiConversation) a).mCore.getSentTime());
    }
}
