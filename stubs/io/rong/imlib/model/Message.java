// Stand-in for the RongCloud IM SDK (not served by any registry): one message of a conversation: who sent it to
// whom, its content, direction, send/receive state, times and key-value expansion.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

import java.util.HashMap;

public class Message {
    public enum MessageDirection { SEND, RECEIVE }

    public enum SentStatus {
        SENDING(10), FAILED(20), SENT(30), RECEIVED(40), READ(50), DESTROYED(60), CANCELED(70);

        private final int value;

        SentStatus(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    /** Bit flags: 1 read, 2 listened (voice), 4 downloaded, 8 retrieved on another device. */
    public static class ReceivedStatus {
        private int flag;

        public ReceivedStatus(int flag) { this.flag = flag; }

        /**
         * Only the read bit has accessors in this stub. The SDK's ReceivedStatus also has getters
         * and setters for the listened, downloaded and retrieved bits.
         */
        public int getFlag() { return flag; }
        public boolean isRead() { return (flag & 1) != 0; }
        public void setRead() { flag |= 1; }
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private MessageDirection messageDirection;
    private String senderUserId;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private SentStatus sentStatus;
    private long receivedTime;
    private long sentTime;
    private String objectName;
    private MessageContent content;
    private String extra;
    private String uId;
    private HashMap<String, String> expansion;
    private boolean canIncludeExpansion;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.setContent(content);
        return message;
    }

    /** The wire name in the content class's @MessageTag, or null for untagged content. */
    public static String objectNameOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(Conversation.ConversationType conversationType) { this.conversationType = conversationType; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public int getMessageId() { return messageId; }
    public void setMessageId(int messageId) { this.messageId = messageId; }
    public MessageDirection getMessageDirection() { return messageDirection; }
    public void setMessageDirection(MessageDirection messageDirection) { this.messageDirection = messageDirection; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }
    public ReceivedStatus getReceivedStatus() { return receivedStatus; }
    public void setReceivedStatus(ReceivedStatus receivedStatus) { this.receivedStatus = receivedStatus; }
    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus sentStatus) { this.sentStatus = sentStatus; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long receivedTime) { this.receivedTime = receivedTime; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long sentTime) { this.sentTime = sentTime; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public MessageContent getContent() { return content; }

    public void setContent(MessageContent content) {
        this.content = content;
        String name = objectNameOf(content);
        if (name != null) objectName = name;
    }

    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public String getUId() { return uId; }
    public void setUId(String uId) { this.uId = uId; }
    public HashMap<String, String> getExpansion() { return expansion; }
    public void setExpansion(HashMap<String, String> expansion) { this.expansion = expansion; }
    public boolean isCanIncludeExpansion() { return canIncludeExpansion; }
    public void setCanIncludeExpansion(boolean canIncludeExpansion) { this.canIncludeExpansion = canIncludeExpansion; }
}
