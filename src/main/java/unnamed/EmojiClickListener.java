package unnamed;

import live.vopa.news.widget.PrivateChatInputMenu;

/**
 * Takes the emoji panel's clicks for the chat input menu (kind 0): an emoji goes into the text
 * field, the delete key deletes before the cursor.
 */
public final class EmojiClickListener {
    public final PrivateChatInputMenu menu;
    public final int kind;

    public EmojiClickListener(PrivateChatInputMenu menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    public void onEmojiClick(String emoji) {
        menu.onEmojiClick(emoji);
    }

    public void onDeleteClick() {
        menu.onEmojiDelete();
    }
}
