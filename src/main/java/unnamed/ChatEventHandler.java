/*
 * Callback invoked from Kotlin whose behaviour is chosen by kind: 0 reacts to a panel being shown
 * in ChatActivity, 1 prepares and dispatches a message for sending, and any other kind sends a
 * message straight through ChatViewModel. Case 0 builds the emoji pager the first time the emoji
 * panel appears, switches the emoji icon on the input menu, and resizes the activity to the panel
 * height. Case 1 keeps only messages for the current private conversation, applies the
 * blackListMessage() check, sets the message to SENDING and routes it by content type to a text
 * send, an image upload or a voice upload.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.effective.android.panel.view.panel.PanelView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import live.vopa.news.MessageHelper;
import live.vopa.news.R$drawable;
import live.vopa.news.R$id;
import live.vopa.news.activity.ChatActivity;
import live.vopa.news.viewmodel.ChatViewModel;
import live.vopa.news.widget.PrivateChatInputMenu;

public final class ChatEventHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke(); a given instance always takes the same branch.
     */
    public final int kind;
    public final ChatActivity activity;

    public ChatEventHandler(ChatActivity chatActivity, int i) {
        this.kind = i;
        this.activity = chatActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        // Unit is returned by the panel branch and the default branch; the message branch returns
        // a Boolean.
        Object objInvoke = UnitValue.INSTANCE;
        int i = this.kind;
        final ChatActivity chatActivity = this.activity;
        switch (i) {
            case 0: {
                PanelView panelView = (PanelView) obj;
                // panelView may be null; then no id matches and only the height update runs.
                Integer panelId = panelView != null ? Integer.valueOf(panelView.getId()) : null;
                int panelEmotion = R$id.panel_emotion;
                if (panelId != null && panelId.intValue() == panelEmotion) {
                    PrivateChatInputMenu inputMenu = chatActivity.getBinding().chatInputMenu;
                    View childAt;
                    // The emoji layout is the panel's first child when it has children, and
                    // otherwise the panel itself.
                    if (panelView != null && panelView.getChildCount() > 0) {
                        childAt = panelView.getChildAt(0);
                    } else {
                        childAt = panelView;
                    }
                    // The emoji pager is built only once, the first time the emoji panel opens
                    if (childAt != null && !inputMenu.emojiPanelReady) {
                        LinearLayout rootLayout = (LinearLayout) childAt;
                        int viewId = R$id.rc_indicator;
                        LinearLayout indicatorLayout = (LinearLayout) ViewBindingUtils.findChildViewById(viewId, childAt);
                        if (indicatorLayout == null) {
                            ErrorLogger.report("Missing required view with ID: "
                                    .concat(childAt.getResources().getResourceName(viewId)));
                            // Returning before emojiPanelReady is set means the next opening of
                            // the emoji panel tries the build again; the panel height is not
                            // updated in this case.
                            return null;
                        }
                        viewId = R$id.rc_view_pager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindingUtils.findChildViewById(viewId, childAt);
                        if (viewPager == null) {
                            ErrorLogger.report("Missing required view with ID: "
                                    .concat(childAt.getResources().getResourceName(viewId)));
                            return null;
                        }
                        EmojiPanelBinding panelBinding = new EmojiPanelBinding(rootLayout, indicatorLayout, viewPager, 1);
                        int emojiSize = AndroidEmoji.getEmojiSize();
                        int perPage = inputMenu.emojisPerPage;
                        // Ceiling division: 85 emojis at 24 per page give 3 full pages plus 1
                        // partial page, so 4 pages; an emojisPerPage of zero would throw
                        // ArithmeticException.
                        int pageCount = emojiSize / perPage + (emojiSize % perPage != 0 ? 1 : 0);
                        int columns = inputMenu.emojiColumns;
                        EmojiPageAdapter pagerAdapter = new EmojiPageAdapter();
                        pagerAdapter.pageCount = pageCount;
                        pagerAdapter.itemsPerPage = perPage;
                        pagerAdapter.columnCount = columns;
                        viewPager.setAdapter(pagerAdapter);
                        viewPager.setOffscreenPageLimit(1);
                        viewPager.registerOnPageChangeCallback(new PageSelectionCallback(inputMenu, pagerAdapter, 2));
                        // Old indicators are removed first, so exactly one indicator image is
                        // added per page.
                        indicatorLayout.removeAllViews();
                        for (int page = 0; page < pageCount; page++) {
                            View indicator = LayoutInflater.from(inputMenu.getContext())
                                    .inflate(R.layout.rc_ext_indicator, null);
                            ImageView indicatorImage = (ImageView) indicator;
                            indicatorImage.setImageResource(R.drawable.rc_ext_indicator);
                            indicatorLayout.addView(indicatorImage);
                        }
                        viewPager.setCurrentItem(0);
                        // Called after every indicator exists, with page 0 and -1 as the other
                        // argument.
                        inputMenu.selectIndicator(-1, 0);
                        LiveData emojiData = inputMenu.emojiData;
                        kotlin.jvm.functions.Function1<Object, kotlin.Unit> menuCallback = data -> { pagerAdapter.notifyDataSetChanged(); return kotlin.Unit.INSTANCE; };
                        // Each change to emojiData redraws every page; observeForever keeps the
                        // observer registered until it is removed, whatever the lifecycle.
                        emojiData.observeForever(new CallbackObserver(menuCallback, 6));
                        pagerAdapter.setOnItemClickListener(new EmojiClickListener(inputMenu, 0));
                        inputMenu.emojiPanelBinding = panelBinding;
                        // Set last, only after every lookup succeeded.
                        inputMenu.emojiPanelReady = true;
                    }
                    // Runs each time the emoji panel shows, whether it was built just now or
                    // earlier: the emoji button switches to the keyboard drawable.
                    PrivateChatInputMenu inputMenu2 = chatActivity.getBinding().chatInputMenu;
                    inputMenu2.getBinding().ivEmoji.setImageResource(R$drawable.ic_message_keyborad);
                    inputMenu2.onEmojiPanelShown();
                }
                int panelHeight;
                if (panelView != null) {
                    int height = panelView.getHeight();
                    // A panel that reports a height of 0 falls back to the activity's stored
                    // panelHeight.
                    panelHeight = height > 0 ? height : chatActivity.panelHeight;
                } else {
                    panelHeight = chatActivity.panelHeight;
                }
                chatActivity.updatePanelHeight(panelHeight);
                return objInvoke;
            }
            case 1: {
                Message message = (Message) obj;
                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    // Accepts the message when its target equals targetId, or equals targetId with
                    // every "user_" removed and one "user_" put in front: for a targetId of "42"
                    // or "user_42", a message to "user_42" matches.
                    if (!Equality.areEqual(message.getTargetId(), chatActivity.targetId)) {
                        String messageTargetId = message.getTargetId();
                        String targetId = chatActivity.targetId;
                        if (!Equality.areEqual(messageTargetId, "user_" + (targetId != null ? StringUtils.replace(targetId, "user_", "", false) : null))) {
                            // Messages for other conversations are left alone and reported as not
                            // handled with false.
                            return false;
                        }
                    }
                    String errorMessage = chatActivity.blackListMessage();
                    // A non-null text stops the send: the message is marked failed with that text
                    // and shown as a toast, yet the branch still returns true.
                    if (errorMessage != null) {
                        MessageHelper.markSendFailed(message, errorMessage);
                        ToastUtils.show(errorMessage);
                    } else {
                        MessageHelper.setSendFailReason(message, null);
                        // A non-positive id takes the IMCenter refresh path; a positive id goes
                        // through MessageHelper.setSentStatusAndNotify.
                        if (message.getMessageId() <= 0) {
                            message.setSentStatus(Message.SentStatus.SENDING);
                            IMCenter.getInstance().refreshMessage(message);
                        } else {
                            MessageHelper.setSentStatusAndNotify(message, Message.SentStatus.SENDING);
                        }
                        MessageContent content = message.getContent();
                        if (content instanceof TextMessage) {
                            ChatViewModel chatViewModel = chatActivity.getViewModel();
                            String targetId = chatActivity.targetId;
                            // The view model receives targetId with "user_" removed, as in the
                            // default branch.
                            chatViewModel.sendMessage(message, targetId != null ? StringUtils.replace(targetId, "user_", "", false) : null);
                        } else if (content instanceof ImageMessage) {
                            ImageMessage imageMessage = (ImageMessage) content;
                            // The upload path falls back from extra to the local path and then to
                            // the thumbnail URI, each used only when the one before it yields
                            // null.
                            String extra = imageMessage.getExtra();
                            if (extra == null) {
                                extra = ChatActivity.getUriPath(imageMessage.getLocalPath());
                                if (extra == null) {
                                    extra = ChatActivity.getUriPath(imageMessage.getThumUri());
                                }
                            }
                            chatActivity.uploadImage(null, message, extra);
                        } else if (content instanceof VoiceMessage) {
                            VoiceMessage voiceMessage = (VoiceMessage) content;
                            chatActivity.uploadVoice(message, ChatActivity.getUriPath(voiceMessage.getUri()), voiceMessage.getDuration());
                        } else if (content instanceof HQVoiceMessage) {
                            HQVoiceMessage hqVoiceMessage = (HQVoiceMessage) content;
                            chatActivity.uploadVoice(message, ChatActivity.getUriPath(hqVoiceMessage.getLocalPath()), hqVoiceMessage.getDuration());
                        } else {
                            // Unsupported content types are marked failed and return false.
                            MessageHelper.markSendFailed(message, null);
                            z = false;
                        }
                    }
                } else {
                    z = false;
                }
                return z;
            }
            default: {
                Message message2 = (Message) obj;
                ChatViewModel chatViewModel = chatActivity.getViewModel();
                String str = chatActivity.targetId;
                // Same send call as for text messages in kind 1, but with no conversation check
                // and no status reset.
                chatViewModel.sendMessage(message2, str != null ? StringUtils.replace(str, "user_", "", false) : null);
                return objInvoke;
            }
        }
    }
}
