/*
 * Shows a gift image inside a chat item's gift text once Glide delivers it. The target requests a
 * size-by-size drawable. On arrival it rebuilds the gift message around that drawable through the
 * adapter, but only while the item's text view still carries this target as its tag.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import live.vopa.base.bean.RoomGiftPublicMessage;
import live.vopa.room.chat.adapter.EaseChatAdapter;

public final class ChatGiftImageTarget extends CustomTarget<Drawable> {
    public final EaseChatAdapter adapter;
    public final ChatItemBinding holder;
    public final RoomGiftPublicMessage message;
    public final int size;

    public ChatGiftImageTarget(int i, ChatItemBinding shopItemBinding, EaseChatAdapter easeChatAdapter, RoomGiftPublicMessage roomGiftPublicMessage) {
        // Passing the same value as width and height requests a square load, which matches the
        // square bounds set on arrival.
        super(i, i);
        this.size = i;
        this.holder = shopItemBinding;
        this.adapter = easeChatAdapter;
        this.message = roomGiftPublicMessage;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> imageTransition) {
        TextView textView = this.holder.tvGiftContent;
        // Skip if the view has since been bound to another load
        if (textView.getTag() != this) {
            return;
        }
        int i = this.size;
        // The drawable gets its square box before buildGiftMessage receives it; for example, size
        // 48 gives bounds 0, 0, 48, 48.
        drawable.setBounds(0, 0, i, i);
        textView.setText(this.adapter.buildGiftMessage(this.message, drawable));
    }
}
