/*
 * Shows a recommended-anchor message as a card inside a DropAnimalView. bindItem inflates the card
 * layout and replaces any earlier card. It fills the name, avatar and text from the nested message
 * and user, treating a missing level as null. It then shows the card with a finish time and height
 * and attaches a tap handler, which slides the card away and may open a private chat.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import live.vopa.base.bean.RecommendAnchorMsg;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.DropAnimalView;
import live.vopa.news.R;
import live.vopa.news.dialog.recommend.RecommendQueue;

public final class RecommendAnchorMsgBinder extends BaseViewHolder2 {


    public RecommendAnchorMsgBinder(Object obj) {
        super(obj);
    }

    @Override
    public final void bindItem(DropAnimalView dropAnimalView, RecommendQueue furReviewTracker, boolean z) {
        // data must hold a RecommendAnchorMsg, or the cast throws.
        RecommendAnchorMsg recommendAnchorMsg = (RecommendAnchorMsg) this.data;
        String str = null;

        View inflate = View.inflate(dropAnimalView.getContext(), R.layout.news_recommend_anchor_dialog_txt_message_view, null);
        // Old children are removed so that only this card is shown.
        if (dropAnimalView.getChildCount() > 0) {
            dropAnimalView.removeAllViews();
        }
        TextView textView = (TextView) inflate.findViewById(R.id.tvUnReadTitle);
        RecommendAnchorMsg.Msg msg = recommendAnchorMsg.getMsg();
        RecommendAnchorMsg.Msg.User user;
        // If the message or its user is missing, the title is set to null.
        textView.setText(msg != null && (user = msg.getUser()) != null ? user.getName() : null);

        DecorationAvatarView decorationAvatarView = (DecorationAvatarView) inflate.findViewById(R.id.dhvUserHeader);
        RecommendAnchorMsg.Msg msg2 = recommendAnchorMsg.getMsg();
        RecommendAnchorMsg.Msg.User user2 = msg2 != null ? msg2.getUser() : null;
        // Portrait and material each fall back to null when the message or user is missing, and
        // both values go to setData1.
        String portrait = user2 != null ? user2.getPortrait() : null;
        RecommendAnchorMsg.Msg msg3 = recommendAnchorMsg.getMsg();
        RecommendAnchorMsg.Msg.User user3;
        if (msg3 != null && (user3 = msg3.getUser()) != null) {
            str = user3.getMaterial();
        }
        decorationAvatarView.setData1(portrait, str);

        TextView textView2 = (TextView) inflate.findViewById(R.id.tvChatContent);
        RecommendAnchorMsg.Msg msg4 = recommendAnchorMsg.getMsg();
        String content = msg4 != null ? msg4.getContent() : null;
        // Null content shows as empty text.
        if (content == null) {
            content = "";
        }
        textView2.setText(content);

        // The finish time and the height are passed as given, with the height going through
        // DensityUtils.dp with 45.
        dropAnimalView.setFinishTime(2);
        dropAnimalView.showView(inflate, DensityUtils.dp(45.0f));
        // The handler captures this view and this message, so a tap acts on the card it was bound
        // with.
        inflate.setOnClickListener(v -> openAnchorChat(dropAnimalView, recommendAnchorMsg));
    }

    /** A tapped card slides away and the anchor's private chat opens (when the message names the anchor). */
    private static void openAnchorChat(DropAnimalView dropAnimalView, RecommendAnchorMsg recommendAnchorMsg) {
        // The card slides away even when no chat can be opened.
        dropAnimalView.slideOut();
        RecommendAnchorMsg.Msg msg = recommendAnchorMsg.getMsg();
        RecommendAnchorMsg.Msg.User user = msg != null ? msg.getUser() : null;
        if (user != null && user.getUser_id() != null) {
            RouteUtils2.openPrivateChat(user.getUser_id(), user.getName());
        }
    }

}
