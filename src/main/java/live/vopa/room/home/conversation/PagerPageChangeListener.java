/*
 * Forwards each page the pager selects to its onTabSelected callback, as the
 * PublishChatContacts$Tab at that position.
 */
package live.vopa.room.home.conversation;

import unnamed.OnPageChangeListener;
import unnamed.PublishChatPager;

public final class PagerPageChangeListener extends OnPageChangeListener {
    public final PublishChatPager pager;

    public PagerPageChangeListener(PublishChatPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageSelected(int position) {
        PublishChatFragment$pager$2$1 selectTabCallback = (PublishChatFragment$pager$2$1) pager.onTabSelected;
        // Positions follow the order of entries; a position past the last tab throws
        // IndexOutOfBoundsException.
        selectTabCallback.invoke(PublishChatContacts$Tab.entries.get(position));
    }
}
