/*
 * Renders a room invitation card in a chat message list: it inflates the card layout, fills the
 * tips, content, room name and cover image, gives a one-line text summary, and enters the room on
 * tap. isMessageViewType admits only RoomCardMessage content, and the other overrides cast to that
 * type without checking, so they rely on that filter.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import live.vopa.base.bean.RoomCardMessage;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.news.R;

public final class RoomCardMessageProvider extends MyMessageItemProvider {

    public RoomCardMessageProvider() {
        // Turns off the content bubble, so the inflated card shows without a bubble around it.
        this.mConfig.showContentBubble = false;
    }

    @Override
    public final void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder2, MessageContent messageContent, UiMessage uiMessage, int i, List list, IViewProviderListener iViewProviderListener) {
        RoomCardMessage roomCardMessage = (RoomCardMessage) messageContent;
        TextView tvTips = viewHolder.getView(R.id.tv_tips);
        TextView tvContent = viewHolder.getView(R.id.tv_content);
        ShapeableImageView ivAvatar = viewHolder.getView(R.id.iv_avatar);
        TextView tvRoomName = viewHolder.getView(R.id.tv_room_name);
        tvContent.setText(roomCardMessage.getContent());
        tvTips.setText(roomCardMessage.getTips());
        tvRoomName.setText(roomCardMessage.getRoom_name());
        ImageLoader.loadImageWithDefaults(ivAvatar, roomCardMessage.getCover_picture(), 6);
    }

    @Override
    public final boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RoomCardMessage;
    }

    @Override
    public final Spannable getSummarySpannable(Context context, MessageContent messageContent) {
        RoomCardMessage roomCardMessage = (RoomCardMessage) messageContent;
        String room_name;
        // For the name Partyroom (9 characters) the end index is 8, giving Part...m; names of up
        // to four characters are shown whole.
        if (roomCardMessage.getRoom_name().length() > 4) {
            // Keep the first four characters and the last one
            String room_name2 = roomCardMessage.getRoom_name();
            int length = roomCardMessage.getRoom_name().length() - 1;
            if (length < 4) {
                IndexErrors.throwIndexOutOfBounds(StringBuilders.surround(length, "End index (", ") is less than start index (4)."));
                return null;
            }
            room_name = new StringBuilder().append(room_name2, 0, 4).append((CharSequence) "...").append(room_name2, length, room_name2.length()).toString();
        } else {
            room_name = roomCardMessage.getRoom_name();
        }
        // The summary is the invite_to_party string followed by the shortened room name, joined by
        // FragmentTransactions.concat.
        return new SpannableString(FragmentTransactions.concat(CoroutineLauncher.getString(live.vopa.base.R.string.invite_to_party), room_name));
    }

    /**
     * A tap on the card enters its room. (The first commit's provider left the tap to its chat
     * screen's message list, which is not in the tree.)
     */
    @Override
    public final boolean onItemClick(ViewHolder viewHolder, MessageContent messageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The numeric room id is passed as a string with null as the second argument, and the
        // method returns true.
        RouteUtils2.joinRoom(String.valueOf(((RoomCardMessage) messageContent).getRoom_id()), null);
        return true;
    }

    @Override
    public final ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the list adds the view itself; passing the parent still
        // gives the view its layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_item_room_card_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), inflate);
    }
}
