package unnamed;

import io.rong.imkit.config.DataProcessor;
import io.rong.imlib.model.Conversation;

import java.util.List;

import live.vopa.news.IMManager;

/**
 * The conversation list's data processor: it loads the conversation types IMManager supports and
 * shows every conversation loaded; the message tab itself keeps only the private ones.
 */
public final class ConversationListDataProcessor implements DataProcessor<Conversation> {
    @Override
    public Conversation.ConversationType[] supportedTypes() {
        return IMManager.supportedConversationTypes;
    }

    @Override
    public List<Conversation> filtered(List<Conversation> data) {
        return data;
    }
}
