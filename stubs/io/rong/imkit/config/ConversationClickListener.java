// Stand-in for the RongCloud IM SDK (not served by any registry): an app's listener for clicks in a
// conversation; true from a method means the app handled the click.
package io.rong.imkit.config;

import android.content.Context;

import io.rong.imlib.model.Message;

public interface ConversationClickListener {
    boolean onMessageLinkClick(Context context, String link, Message message);
}
