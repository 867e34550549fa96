// Stand-in for the RongCloud IM SDK (not served by any registry): the kit's settings: the conversation list's
// data processor and page size, the message row providers and read receipts, the voice message
// type and the notification settings.
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider;
import io.rong.imkit.notification.NotificationConfig;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each config is one static instance shared by the whole process. The provider list starts with
 * the text, image, high-quality voice and voice providers, and its order matters:
 * getMessageSummary uses the first provider whose isItemViewType takes the content.
 */
public class RongConfigCenter {
    public static class ConversationListConfig {
        private DataProcessor<Conversation> dataProcessor;
        private int countPerPage = 100;

        public DataProcessor<Conversation> getDataProcessor() { return dataProcessor; }
        public void setDataProcessor(DataProcessor<Conversation> dataProcessor) { this.dataProcessor = dataProcessor; }
        public int getConversationCountPerPage() { return countPerPage; }
        public void setCountPerPage(int count) { countPerPage = count; }
    }

    public static class ConversationConfig {
        private final List<BaseMessageItemProvider<?>> providers = new CopyOnWriteArrayList<>(Arrays.<BaseMessageItemProvider<?>>asList(
                new TextMessageItemProvider(), new ImageMessageItemProvider(), new HQVoiceMessageItemProvider(), new VoiceMessageItemProvider()));
        private boolean enableReadReceipt;
        private ConversationClickListener conversationClickListener;

        /** The app's click listener for conversation rows, or null when none was set. */
        public ConversationClickListener getConversationClickListener() { return conversationClickListener; }
        private final List<Conversation.ConversationType> readReceiptTypes = new ArrayList<>();

        public void addMessageProvider(BaseMessageItemProvider<?> provider) { providers.add(provider); }

        /** Puts the provider where the kit's provider of that class was. */
        public void replaceMessageProvider(Class<?> oldProvider, BaseMessageItemProvider<?> provider) {
            for (int i = 0; i < providers.size(); i++) {
                if (oldProvider.isInstance(providers.get(i))) {
                    providers.set(i, provider);
                    return;
                }
            }
            providers.add(provider);
        }

        public List<BaseMessageItemProvider<?>> getMessageListProvider() { return providers; }

        /** The first provider's summary of this content, or null when none draws it. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Spannable getMessageSummary(Context context, MessageContent content) {
            for (BaseMessageItemProvider provider : providers) {
                if (provider.isItemViewType(new io.rong.imkit.model.UiMessage(io.rong.imlib.model.Message.obtain(null, null, content)))) {
                    return provider.getSummarySpannable(context, content);
                }
            }
            return null;
        }

        public void setEnableReadReceipt(boolean enable) { enableReadReceipt = enable; }

        public void setSupportReadReceiptConversationType(Conversation.ConversationType... types) {
            readReceiptTypes.clear();
            readReceiptTypes.addAll(Arrays.asList(types));
        }

        public boolean isShowReadReceipt(Conversation.ConversationType type) {
            return enableReadReceipt && readReceiptTypes.contains(type);
        }
    }

    public static class FeatureConfig {
        /**
         * The voice type is fixed at HighQuality with no setter in this stub, whereas the kit's
         * FeatureConfig lets the app choose it.
         */
        private final IMCenter.VoiceMessageType voiceMessageType = IMCenter.VoiceMessageType.HighQuality;

        public IMCenter.VoiceMessageType getVoiceMessageType() { return voiceMessageType; }
    }

    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final FeatureConfig FEATURE = new FeatureConfig();
    private static final NotificationConfig NOTIFICATION = new NotificationConfig();

    public static ConversationListConfig conversationListConfig() { return CONVERSATION_LIST; }
    public static ConversationConfig conversationConfig() { return CONVERSATION; }
    public static FeatureConfig featureConfig() { return FEATURE; }
    public static NotificationConfig notificationConfig() { return NOTIFICATION; }
}
