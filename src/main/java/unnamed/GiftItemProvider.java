package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import live.vopa.base.bean.UserCardLocalMessage;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.news.R;

/**
 * Row for UserCardLocalMessage, the local user card of a private chat (the provider IMManager
 * registers in the place the user card takes in its message type list): the user's avatar and
 * name, drawn without a bubble.
 */
public final class GiftItemProvider extends MyMessageItemProvider {

    public GiftItemProvider() {
        this.mConfig.showContentBubble = false;
        this.mConfig.showReadState = false;
        this.mConfig.showSummaryWithName = false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        UserInfo user = uiMessage.getUserInfo();
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        tvName.setText(user == null ? null : user.getName());
        Uri portrait = user == null ? null : user.getPortraitUri();
        ImageLoader.loadImageWithDefaults(ivAvatar, portrait == null ? null : portrait.toString(), 6);
    }

    @Override
    public boolean isMessageViewType(MessageContent content) {
        return content instanceof UserCardLocalMessage;
    }

    /** The card is local to this device, so it gives the conversation list no preview text. */
    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        return new SpannableString("");
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_user_card_local_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }
}
