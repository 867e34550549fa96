// Stand-in for RongCloud IMLib's io.rong.imlib.typingmessage.TypingMessageManager (IMLib is not
// served): whether "typing..." statuses are sent and shown.
package io.rong.imlib.typingmessage;

public class TypingMessageManager {
    private static final TypingMessageManager INSTANCE = new TypingMessageManager();
    /** IMKit sends and shows typing statuses unless the app turns them off. */
    private volatile boolean showMessageTyping = true;

    public static TypingMessageManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowMessageTyping() {
        return showMessageTyping;
    }
}
