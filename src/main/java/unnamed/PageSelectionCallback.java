package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import live.vopa.news.widget.PrivateChatInputMenu;

/**
 * Follows the chat input menu's emoji pager (kind 2): the dot of the page turned to is
 * highlighted and the previous one cleared.
 */
public final class PageSelectionCallback extends ViewPager2.OnPageChangeCallback {
    public final PrivateChatInputMenu menu;
    public final EmojiPageAdapter adapter;
    public final int kind;

    public PageSelectionCallback(PrivateChatInputMenu menu, EmojiPageAdapter adapter, int kind) {
        this.menu = menu;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        menu.selectIndicator(menu.emojiPage, position);
        menu.emojiPage = position;
    }
}
