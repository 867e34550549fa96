/*
 * Handles clicks on a private chat input menu. Mode 0 sends the input box's text as a text
 * message, and every other mode passes the clicked view to the menu's handleClick.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import live.vopa.news.widget.PrivateChatInputMenu;

public final class ChatMenuClickListener implements View.OnClickListener {
    public final PrivateChatInputMenu menu;
    public final int mode;

    public ChatMenuClickListener(PrivateChatInputMenu menu, int mode) {
        this.mode = mode;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        PrivateChatInputMenu menu = this.menu;
        switch (mode) {
            case 0:
                String content = String.valueOf(menu.getBinding().etTextMessage.getText());
                // An empty input box sends nothing.
                if (content.length() > 0) {
                    menu.sendTextMessage(content);
                }
                break;
            default:
                menu.handleClick(view);
                break;
        }
    }
}
