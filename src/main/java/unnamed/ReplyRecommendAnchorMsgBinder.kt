/*
 * Shows one queued anchor reply as a card. bindItem casts the held data to ReplyRecommendAnchorMsg
 * and inflates the text card. It fills in the nickname, the decorated avatar and the reply text,
 * then hands the card to the DropAnimalView.
 */
package unnamed

import android.view.View
import android.widget.TextView
import live.vopa.R
import live.vopa.base.bean.ReplyRecommendAnchorMsg
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DropAnimalView
import live.vopa.news.dialog.recommend.RecommendQueue

/**
 * The card of an anchor's reply: the anchor's name, framed avatar and the reply text, shown for
 * two seconds.
 */
class ReplyRecommendAnchorMsgBinder(data: Any?) : BaseViewHolder2(data) {
    override fun bindItem(view: DropAnimalView, queue: RecommendQueue, isRoomVisible: Boolean) {
        // Any other data type throws ClassCastException here, so only ReplyRecommendAnchorMsg data
        // may be queued with this binder.
        val msg = data as ReplyRecommendAnchorMsg
        val content = View.inflate(view.context, R.layout.news_reply_recommend_text_msg_view, null)
        // A missing user does not skip the card: the name and avatar get nulls, and a null reply
        // shows as empty text.
        content.findViewById<TextView>(R.id.tvUnReadTitle).text = msg.user?.nickname
        content.findViewById<DecorationAvatarView>(R.id.dhvUserHeader).setData1(msg.user?.avatar, msg.user?.material)
        content.findViewById<TextView>(R.id.tvChatContent).text = msg.content.orEmpty()
        view.finishTime = 2
        // The height-like argument is 45 dp converted to pixels.
        view.showView(content, DensityUtils.dp(45f).toFloat())
    }
}
