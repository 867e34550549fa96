/*
 * Renders gift messages in the chat list from an inflated gift item layout. Binding sets a left or
 * right background by message direction, loads the gift image and shows a localized line built
 * from count and name, with the name in orange. It also shows a charm value of count times price.
 * Binding needs all three child views and otherwise throws with the missing view's resource name.
 * Only gift messages not marked for self-destruct use this provider, and their summary is a fixed
 * string.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import live.vopa.base.bean.HSGiftMessage;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.news.R;

public final class GiftMessageProvider extends MyMessageItemProvider {


    public GiftMessageProvider() {
        super();
        // Shows read state, hides the built-in content bubble because binding sets the item's own
        // background, and keeps the sender name out of the summary.
        mConfig.showReadState = (true);
        mConfig.showContentBubble = (false);
        mConfig.showSummaryWithName = (false);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, MessageContent messageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        HSGiftMessage giftMessage = (HSGiftMessage) messageContent;
        final boolean isRight = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        View itemView = viewHolder.itemView;
        // id is reassigned before each lookup, so when a lookup fails the error at the end names
        // that view.
        int id = R.id.iv_gift;
        ShapeableImageView ivGift = (ShapeableImageView) ViewFinder.findChildViewById(id, itemView);
        if (ivGift != null) {
            // The item's root view is cast to ConstraintLayout, so the layout must have one at its
            // root.
            ConstraintLayout ll = (ConstraintLayout) itemView;
            id = R.id.tv_charm;
            AppCompatTextView tvCharm = (AppCompatTextView) ViewFinder.findChildViewById(id, itemView);
            if (tvCharm != null) {
                id = R.id.tv_gift_name;
                TextView tvName = (AppCompatTextView) ViewFinder.findChildViewById(id, itemView);
                if (tvName != null) {
                    ll.setBackgroundResource(isRight ? R.drawable.shape_r8_26075c_right : R.drawable.shape_r8_232133_left);
                    // A null gift name becomes empty, which skips the coloring below.
                    String gift = giftMessage.getGift_name() == null ? "" : giftMessage.getGift_name();
                    String giftText = ToastUtils3.getApplication().getResources().getString(live.vopa.base.R.string.chat_gift_name, giftMessage.getGift_num() + "", gift);
                    ImageLoader.loadImageWithPlaceholder(ivGift, giftMessage.getGift_pic(), live.vopa.core.ui.R.mipmap.ic_launcher);
                    SpannableString spannableGift = new SpannableString(giftText);
                    // Coloring applies only when the name is non-empty and is found in the
                    // formatted text. For a name of length 4 found at index 5, the span covers
                    // characters 5 up to 9.
                    int startIndex = gift.isEmpty() ? -1 : StringUtils.indexOf(6, giftText, gift);
                    if (startIndex >= 0) {
                        // Opaque orange, written as ARGB.
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffff8c00);
                        spannableGift.setSpan(colorSpan, startIndex, startIndex + gift.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tvName.setText(spannableGift);

                    // 设置魅力值
                    try {
                        // Charm is count times price, so 3 gifts at price 10 show "30". Any
                        // exception here is swallowed and the row still binds.
                        String strCharm = String.valueOf(giftMessage.getGift_num() * giftMessage.getGift_price());
                        TextBinder.bindText(tvCharm, strCharm);
                    } catch (Exception ignore) {
                    }
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; id holds that view's id.
        Errors.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent messageContent) {
        HSGiftMessage giftMessage = (HSGiftMessage) messageContent;
        // The summary ignores the message content and always uses the same string.
        return new SpannableString(CoroutineLauncher.getString(live.vopa.base.R.string.gift_message));
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_item_hs_gift_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, MessageContent messageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        HSGiftMessage giftMessage = (HSGiftMessage) messageContent;
        // Returning false reports the tap as not handled.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        //消息类型展示在消息列表里
        return (messageContent instanceof HSGiftMessage) && !((HSGiftMessage) messageContent).isDestruct();
    }
}
