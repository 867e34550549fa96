package unnamed;

import live.vopa.news.widget.PrivateChatInputMenu;

/** A finished voice recording by kind; 25: the chat input menu sends it as a voice message. */
public final class InputMenuCallback {
    public final Object target;
    public final int kind;

    public InputMenuCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onRecorded(String path, int seconds) {
        if (kind == 25) {
            ((PrivateChatInputMenu) target).getSendVoiceClickListener().invoke(path, String.valueOf(seconds));
        }
    }
}
