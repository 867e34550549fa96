/*
 * Renders a chat message row in the layout used for the current user's own messages.
 * onCreateViewHolder inflates that outer row and places the subclass's content view inside its
 * ChatBubbleLayout. bindViewHolder then fills the per-message parts on each bind: the avatar and
 * its frame, the bubble material, the match-progress blur and the send-fail, read or sent status
 * labels. resolveUserHome is the shared lookup that supplies the user profile for both the avatar
 * frame and the bubble. Rows of the notification subclass are collapsed instead of drawn.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.feature.reference.QuoteCardView;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.widget.ChatBubbleLayout;
import live.vopa.core.ui.widget.avatar.FramedAvatarView;
import live.vopa.news.MessageHelper;
import live.vopa.news.R;

/**
 * 自定义消息布局（自己）
 * 继承BaseMessageItemProvider
 */
public abstract class MyMessageItemProvider extends BaseMessageItemProvider<MessageContent>
{

	public MyMessageItemProvider()
	{
		// Turns off the base provider's portrait display because bindViewHolder shows and hides
		// the avatar views itself.
		mConfig.showPortrait = false;
	}


	// 从 UiMessage 或 UserInfo 中提取 UserHomeResp
	public static UserHomeResp resolveUserHome(UiMessage model, UserInfo userInfo) {
		// Tries three sources in order and returns the first cached profile found: the given user
		// info's extra, then the extra of the user info cached under that user's id, then the
		// extra of the user info carried in the message content. Returns null when none match;
		// model must be non-null.
		UserHomeResp r = MessageHelper.getCachedUserHome(
				userInfo != null ? userInfo.getExtra() : null);
		if (r != null) return r;
		if (userInfo != null) {
			String uid = userInfo.getUserId();
			if (uid != null) {
				UserInfo cached = MessageHelper.getUserInfo2(uid);
				r = MessageHelper.getCachedUserHome(
						cached != null ? cached.getExtra() : null);
				if (r != null) return r;
			}
		}
		io.rong.imlib.model.Message msg = model.getMessage();
		return MessageHelper.getCachedUserHome(
				msg != null && msg.getContent() != null
						&& msg.getContent().getUserInfo() != null
						? msg.getContent().getUserInfo().getExtra() : null);
	}

	/** 气泡文字色：均为白色 */
	public static void applyBubbleTextColor(TextView tv, UiMessage model) {
		// Looks up the profile of the row's own user to decide whether a custom bubble is present.
		UserHomeResp r = resolveUserHome(model, model.getUserInfo());
		boolean hasBubble = (r != null && !TextUtils.isEmpty(r.getChatMaterial()));
		boolean isSent = model.getMessage().getMessageDirection()
				== io.rong.imlib.model.Message.MessageDirection.SEND;
		if (hasBubble) tv.setTextColor(tv.getContext().getColor(live.vopa.base.R.color.white));
		else if (isSent) tv.setTextColor(tv.getContext().getColor(live.vopa.base.R.color.white));
		else tv.setTextColor(tv.getContext().getColor(live.vopa.base.R.color.white));
	}

	@Override
	public final boolean showSummaryWithName()
	{
		return false;
	}

	@Override
	public final void bindViewHolder(
			io.rong.imkit.widget.adapter.ViewHolder holder,
			UiMessage data,
			int position,
			List list,
			IViewProviderListener listener)
	{
		// The base binding runs first, and the work below overrides the views it touched; without
		// a model, message or listener, the row keeps only the base binding.
		super.bindViewHolder(holder, data, position, list, listener);
		UiMessage model = data;
		if (model == null || model.getMessage() == null || listener == null)
			return;

		// Notification rows are collapsed to zero height with no padding and skip all further
		// binding.
		boolean isNotification = this instanceof NotificationMessageProvider;
		if (isNotification)
		{
			holder.itemView.setVisibility(View.GONE);
			ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
			if (params != null)
			{
				params.height = 0;
				holder.itemView.setLayoutParams(params);
			}
			// 移除内边距
			holder.itemView.setPadding(0, 0, 0, 0);
			return;
		}
		
		
		boolean isRight = model.getMessage().getMessageDirection()
				== io.rong.imlib.model.Message.MessageDirection.SEND;
		final boolean showRight = isRight;
		// Picks views by direction: for a sent message, rightPortraitView is rc_right_portrait;
		// for a received one it is rc_left_portrait. So it is always the author's side, and the
		// other portrait stays hidden and reset.
		FramedAvatarView rightPortraitView = holder.getView(
				showRight ? R.id.rc_right_portrait : R.id.rc_left_portrait);
		FramedAvatarView leftPortraitView = holder.getView(
				showRight ? R.id.rc_left_portrait : R.id.rc_right_portrait);
		rightPortraitView.setVisibility(View.INVISIBLE);
		leftPortraitView.setVisibility(View.INVISIBLE);
		leftPortraitView.resetAvatar();

		// 绑定自定义头像框
		UserInfo _userInfo = model.getUserInfo();
		String _portraitUrl = (_userInfo == null || _userInfo.getPortraitUri() == null)
				? null : _userInfo.getPortraitUri().toString();
		// The avatar and its frame are bound only when there is a non-empty portrait URL;
		// otherwise the author's portrait is reset and stays invisible.
		if (_userInfo != null && _portraitUrl != null && !_portraitUrl.isEmpty()) {
			UserHomeResp _home = resolveUserHome(model, _userInfo);
			String _framePng = (_home != null && _home.getSpecial() != null
					&& _home.getSpecial().getAvatarSpecial() != null)
					? _home.getSpecial().getAvatarSpecial() : null;
			// A frame value of only whitespace is treated as no frame.
			if (_framePng != null && StringUtils.isBlank(_framePng)) _framePng = null;
			FramedAvatarView.bindAvatar(rightPortraitView, _portraitUrl, _framePng);
			rightPortraitView.setVisibility(View.VISIBLE);
		} else {
			rightPortraitView.resetAvatar();
		}

		ChatBubbleLayout mChatBubbleLayout = holder.getView(R.id.rc_content);
		// With the bubble on, the plain background and padding are removed so that
		// ChatBubbleLayout draws the bubble: the profile's chat material if present, else the
		// direction's fallback shape.
		if (mConfig.showContentBubble)
		{
			holder.getView(R.id.rc_content).setBackground(null);
			holder.setPadding(R.id.rc_content, 0, 0, 0, 0);
			boolean _isSent = model.getMessage().getMessageDirection()
					== io.rong.imlib.model.Message.MessageDirection.SEND;
			UserHomeResp _bubbleHome = resolveUserHome(model, model.getUserInfo());
			mChatBubbleLayout.setData(
					_bubbleHome != null ? _bubbleHome.getChatMaterial() : null,
					_isSent ? R.drawable.shape_r8_26075c_right : R.drawable.shape_r8_232133_left);
		} else {
			holder.setPadding(R.id.rc_content, 0,0,0,0);
		}
		// 隐藏私聊正在匹配标识
		boolean canSee = (model.getMessage().getMessageDirection() == io.rong.imlib.model.Message.MessageDirection.SEND);
		
		// For received messages, the blur overlay is shown only when the message expansion has a
		// non-empty matchProgress other than "100". For example, "40" shows it, while "100", an
		// empty value or no expansion hides it.
		if(!canSee){
			if(model.getMessage().getExpansion()==null){
				holder.setVisible(R.id.real_time_blur,false);
			}else{
				String matchProgress = model.getMessage().getExpansion().get("matchProgress");
				if (TextUtils.isEmpty(matchProgress)) {
					holder.setVisible(R.id.real_time_blur,false);
				}else{
					holder.setVisible(R.id.real_time_blur,!"100".equals(matchProgress));
				}
			}
			holder.setVisible(R.id.card_right,false);
		}else{
			holder.setVisible(R.id.real_time_blur,false);
			holder.setVisible(R.id.card_right,true);
		};

		// 失败检测
		boolean failForSend = canSee
				&& model.getMessage().getSentStatus()
				== io.rong.imlib.model.Message.SentStatus.FAILED;
		// 先清空旧监听，再按失败状态绑定重试监听
		View failIconView = holder.getView(R.id.rc_warning_fail);
		holder.setVisible(R.id.rc_warning_fail, failForSend);
		// Rows are recycled, so the old listener is cleared first; otherwise a row reused for a
		// sent message would keep an earlier message's retry handler.
		failIconView.setOnClickListener(null);
		failIconView.setClickable(failForSend);
		failIconView.setFocusable(failForSend);
		if (failForSend) {
			failIconView.setOnClickListener(new MessageClickListener(model, listener));
		}
		if(failForSend){
			// 发送失败
			holder.setVisible(R.id.tv_message_read_status,false);
			String reason = MessageHelper.getSendFailReason(model.getMessage());
			// When no specific failure reason is known, a generic rejection text is shown.
			if (reason == null) {
				reason = CoroutineLauncher.getString(live.vopa.base.R.string.message_send_success_but_reject);
			}
			holder.setText(R.id.tv_fail_message,reason);
			holder.setVisible(R.id.tv_fail_message,true);
		}
		else if(RongConfigCenter.conversationConfig().isShowReadReceipt(model.getConversationType()) && mConfig.showReadState && canSee){
			// 已读检测 仅在允许显示已读状态时才显示
			if(model.getSentStatus()== io.rong.imlib.model.Message.SentStatus.READ
					||model.getSentStatus()== io.rong.imlib.model.Message.SentStatus.SENT){
				// The outer test reads the UiMessage status and this one reads the message's own
				// status; the label text is set only for READ or SENT as seen here.
				if(model.getMessage().getSentStatus()== io.rong.imlib.model.Message.SentStatus.READ){
					// 已读
					holder.setText(R.id.tv_message_read_status,CoroutineLauncher.getString(io.rong.imkit.R.string.rc_read_receipt));
					holder.setTextColor(R.id.tv_message_read_status,holder.getContext().getColor(live.vopa.base.R.color.color_8A8993));
				}
				else if(model.getMessage().getSentStatus()== io.rong.imlib.model.Message.SentStatus.SENT){
					// 发送成功
					holder.setText(R.id.tv_message_read_status,CoroutineLauncher.getString(live.vopa.base.R.string.send_and_success));
					holder.setTextColor(R.id.tv_message_read_status,holder.getContext().getColor(live.vopa.base.R.color.color_783DE7));
				}
				holder.setVisible(R.id.tv_message_read_status,true);
				holder.setVisible(R.id.tv_fail_message,false);
			}else{
				holder.setVisible(R.id.tv_message_read_status,false);
				holder.setVisible(R.id.tv_fail_message,false);
			}
		}
		else{
			// 不显示右下角状态文案，也不显示失败文案
			holder.setVisible(R.id.tv_message_read_status,false);
			holder.setVisible(R.id.tv_fail_message,false);
		}
		// Both portraits get new click listeners on every bind, and the left one carries this
		// row's message.
		holder.getView(R.id.rc_left_portrait).setOnClickListener(new ClickDispatcher3(data,9));
		holder.getView(R.id.rc_right_portrait).setOnClickListener(new TimePickerClickListener(1));
	}

	/**
	 * 重写创建viewHolder方法，将子类实现的class中的View进行初始化并创建MessageViewHolder
	 * 
	 * @param parent
	 * @param viewType
	 * @return viewHolder
	 */
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view =
				LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_message_item_my, parent, false);
		ChatBubbleLayout frameLayout = view.findViewById(R.id.rc_content);
		ViewHolder holder = onCreateMessageContentViewHolder(frameLayout, viewType);
		// The content view is attached only when the subclass returned a holder and the bubble
		// does not already host content; a failure while adding is printed and ignored, so the row
		// is still created.
		if (holder != null && frameLayout.getBubbleContentView() == null)
		{
			View itemView = holder.itemView;
			try {
				frameLayout.binding.contentLayout.addView(itemView);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		// The returned holder wraps the outer row and keeps the subclass's content holder inside
		// it.
		return new MessageViewHolder(view.getContext(), view, holder);
	}

	@Override
	public final QuoteCardView findQuoteCard(ViewHolder holder) {
		// 本方法恒返回 null
		return null;
	}

	/**
	 * 绑定itemview，点击收拾或者重发消息可以覆写此方法
	 * 
	 * @param holder
	 * @param position
	 * @param content
	 * @param message
	 * @return 事件是否被消费
	 */
	@Override
	public boolean onItemClick(
			ViewHolder holder,
			MessageContent content,
			UiMessage message,
			int position,
			List<UiMessage> list,
			IViewProviderListener<UiMessage> listener)
	{
		// Returns false so the click is not consumed and other handlers may act on it.
		return false;
	}
}
