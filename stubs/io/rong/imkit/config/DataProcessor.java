// Stand-in for the RongCloud IM SDK (not served by any registry): picks which conversations the conversation
// list shows.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface DataProcessor<T> {
    /** The conversation types the list loads. */
    Conversation.ConversationType[] supportedTypes();

    /** The loaded items the list shows. */
    List<T> filtered(List<T> data);
}
