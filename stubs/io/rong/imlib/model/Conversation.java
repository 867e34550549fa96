// Stand-in for the RongCloud IM SDK (not served by any registry): one conversation in the list: its type and
// target, title and portrait, pin state, unread count and latest message.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        NONE(0), PRIVATE(1), DISCUSSION(2), GROUP(3), CHATROOM(4), CUSTOMER_SERVICE(5), SYSTEM(6),
        APP_PUBLIC_SERVICE(7), PUBLIC_SERVICE(8), PUSH_SERVICE(9), ULTRA_GROUP(10), ENCRYPTED(11), RTC_ROOM(12);

        private final int value;

        ConversationType(int value) { this.value = value; }

        public int getValue() { return value; }

        /** The lower-case name used in routes and intents ("private", "group" ...). */
        public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private String portraitUrl;
    private boolean isTop;
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private int latestMessageId;
    private String objectName;
    private String senderUserId;
    private Message.SentStatus sentStatus;
    private long sentTime;
    private long receivedTime;

    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation conversation = new Conversation();
        conversation.conversationType = type;
        conversation.targetId = targetId;
        conversation.conversationTitle = title;
        return conversation;
    }

    /** Takes the latest message's content, sender, status and times. */
    public void setLatest(Message message) {
        latestMessage = message.getContent();
        latestMessageId = message.getMessageId();
        objectName = message.getObjectName();
        senderUserId = message.getSenderUserId();
        sentStatus = message.getSentStatus();
        sentTime = message.getSentTime();
        receivedTime = message.getReceivedTime();
    }

    public ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public String getConversationTitle() { return conversationTitle; }
    public void setConversationTitle(String conversationTitle) { this.conversationTitle = conversationTitle; }
    public String getPortraitUrl() { return portraitUrl; }
    public void setPortraitUrl(String portraitUrl) { this.portraitUrl = portraitUrl; }
    public boolean isTop() { return isTop; }
    public void setTop(boolean top) { isTop = top; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int unreadMessageCount) { this.unreadMessageCount = unreadMessageCount; }
    public MessageContent getLatestMessage() { return latestMessage; }
    public int getLatestMessageId() { return latestMessageId; }
    public String getObjectName() { return objectName; }
    public String getSenderUserId() { return senderUserId; }
    public Message.SentStatus getSentStatus() { return sentStatus; }
    public long getSentTime() { return sentTime; }
    public long getReceivedTime() { return receivedTime; }
}
