/*
 * One click listener shared by many list rows and popups: the int action fixed at construction
 * picks the branch of onClick, and three Object slots hold that branch's adapter, view holder,
 * item or context, cast back to the expected types on click. Branches mark an adapter's selected
 * row and post the item on a LiveEventBus channel, forward child clicks to AdapterClicks, open a
 * private chat, toggle a like, copy message text to the clipboard, or restart a drop animation. If
 * the action and the stored types do not match, the error appears only at click time as a
 * ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import live.vopa.base.R;
import live.vopa.base.bean.BackpackBean;
import live.vopa.base.bean.Dynamic;
import live.vopa.base.bean.RecommendClickBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.widget.DropAnimalView;
import live.vopa.dynamic.adapter.DynamicListHomeAdapter;
import live.vopa.dynamic.fragment.MeDynamicListFragment;
import live.vopa.mall.adapter.BackPickProductAdapter;
import live.vopa.mall.adapter.PictureFrameProductAdapter;
import live.vopa.mall.adapter.PreciousAdapter;
import live.vopa.news.adapter.ConversionListAdapter;
import live.vopa.news.dialog.recommend.RecommendQueue;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch: values 0 to 13 have their own cases, and every other value falls
     * to the default branch.
     */
    public final int action;
    /**
     * target, data and extra have no fixed meaning; each constructor and case decides what they
     * hold.
     */
    public final Object target;
    public final Object data;
    public final Object extra;


    /**
     * Copy-message constructor: action is fixed at 11, with the context, message and popup placed
     * in the slots that case 11 reads.
     */
    public MultiClickListener(TextMessageItemProvider2 provider, Context ctx, Message message, PopupWindow popupWindow) {
        this.action = 11;
        this.target = ctx;
        this.data = message;
        this.extra = popupWindow;
    }


    public MultiClickListener(int action,Object target, Object data,Object extra) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    /**
     * The position argument becomes the action, so the value passed here chooses the onClick
     * branch. The holder goes into data, the adapter into target and the item into extra, which is
     * the layout that cases 0, 1, 2, 12 and 13 read.
     */
    public MultiClickListener(BaseViewHolder holderFinal, BaseQuickAdapter adapter, Object data, int position) {
        this.action =position;
        this.data = holderFinal;
        this.target = adapter;
        this.extra = data;
    }


    /**
     * Like-toggle constructor: action is fixed at 4, with the holder in data and the dynamic in
     * extra.
     */
    public MultiClickListener(DynamicListHomeAdapter dynamicListAdapter, Dynamic dynamic, BaseViewHolder holderFinal, ImageView start) {
        this.action = 4;
        this.target = dynamicListAdapter;
        this.extra = dynamic;
        this.data = holderFinal;
    }


    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                BackPickProductAdapter backPickProductAdapter = (BackPickProductAdapter) target;
                BaseViewHolder holderFinal = (BaseViewHolder) this.data;
                BackpackBean item = (BackpackBean) extra;
                // The position is read at click time, so it follows rows moved since binding, and
                // it is -1 (NO_POSITION) if the holder is no longer bound; notifyDataSetChanged
                // then rebinds every row so the old selection is redrawn.
                backPickProductAdapter.selectedPosition = holderFinal.getAbsoluteAdapterPosition();
                backPickProductAdapter.notifyDataSetChanged();
                LiveEventBus.get("livedata_back_pick", BackpackBean.class).post(item);
                break;
            case 1:
                // Cases 1 and 2 forward the holder, the adapter, the item binder (or item provider
                // in case 2) held in extra, and the clicked view v.
                AdapterClicks.binderChildClick((BaseViewHolder) this.data, (BaseBinderAdapter) this.target, (BaseItemBinder) extra, v);
                break;
            case 2:
                AdapterClicks.providerChildClick((BaseViewHolder) this.data, (BaseProviderMultiAdapter) this.target, (BaseItemProvider) extra, v);
                break;
            case 3:
                BaseUiConversation conversation = (BaseUiConversation) target;
                ConversionListAdapter conversionListAdapter = (ConversionListAdapter) data;
                final String af_name = (String) extra;
                // Only private conversations react, so for other types the click does nothing. The
                // adapter's itemListener runs first if set, and the chat then opens with extra as
                // the name.
                if (conversation.mCore.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    Action2 action2 = conversionListAdapter.itemListener;
                    if (action2 != null) {
                        action2.invoke();
                    }
                    RouteUtils2.openPrivateChat(conversation.mCore.getTargetId(), af_name);
                }
                break;
            case 4:
                DynamicListHomeAdapter dynamicListAdapter = (DynamicListHomeAdapter) target;
                Dynamic dynamic = (Dynamic) extra;
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.data;
                VersatileAdapter versatileAdapter = dynamicListAdapter.callback;
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                MeDynamicListFragment meDynamicListFragment = (MeDynamicListFragment) versatileAdapter.getTarget();
                // loaded acts as a one-shot gate: it is cleared before the request is sent, so
                // later clicks are ignored until something sets it true again.
                if (meDynamicListFragment.loaded) {
                    meDynamicListFragment.loaded = false;
                    // An is_like() value of 1 sends dynamicUnLike; any other value, or a null
                    // dynamic, sends dynamicLike, and both use the holder's current binding
                    // position.
                    if (dynamic != null && dynamic.is_like() == 1) {
                        meDynamicListFragment.getViewModel().dynamicUnLike(bindingAdapterPosition, dynamic);
                    } else {
                        meDynamicListFragment.getViewModel().dynamicLike(bindingAdapterPosition, dynamic);
                    }
                }
                break;
            case 5:
                // io.rong.imkit.usermanage.group.follows.GroupFollowsFragment's own button click (the served kit runs its own)
                break;
            case 6:
                // io.rong.imkit.usermanage.group.manage.GroupManagementFragment's own button click (the served kit runs its own)
                break;
            case 7:
                // io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment's own button click (the served kit runs its own)
                break;
            case 8:
                // io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment's own button click (the served kit runs its own)
                break;
            case 9:
                // io.rong.imkit.usermanage.group.name.GroupNameFragment's own button click (the served kit runs its own)
                break;
            case 10:
                // io.rong.imkit.usermanage.group.notice.GroupNoticeFragment's own button click (the served kit runs its own)
                break;
            case 11:
                Context ctx = (Context) this.target;
                Message message = (Message) this.data;
                PopupWindow popupWindow = (PopupWindow) extra;
                MessageContent content = message.getContent();
                // Non-text messages and null text both become an empty string, which skips the
                // clipboard but still dismisses the popup.
                TextMessage textMessage = content instanceof TextMessage ? (TextMessage) content : null;
                String textToCopy = textMessage != null ? textMessage.getContent() : null;
                if (textToCopy == null) textToCopy = "";

                boolean success = false;
                if (textToCopy.length() > 0) {
                    Object clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipboardManager clipboardManager = clipboard instanceof ClipboardManager ? (ClipboardManager) clipboard : null;
                    // If the system service is missing or is not a ClipboardManager, nothing is
                    // copied and no toast is shown.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("message", textToCopy));
                        success = true;
                    }
                }
                // The popup is dismissed in every outcome, and the success toast follows only a
                // real copy.
                popupWindow.dismiss();
                if (success) {
                    ToastUtils2.showToast(ctx.getString(R.string.copy_success));
                }
                break;
            case 12:
                PictureFrameProductAdapter pictureFrameProductAdapter = (PictureFrameProductAdapter) target;
                BaseViewHolder holderFinal2 = (BaseViewHolder) this.data;
                RecommendItemBean item2 = (RecommendItemBean) extra;
                pictureFrameProductAdapter.selectedPosition = holderFinal2.getAbsoluteAdapterPosition();
                // Payload 1 asks for a partial rebind of every item instead of a full refresh, so
                // an adapter that handles payloads can redraw only the selection state.
                pictureFrameProductAdapter.notifyItemRangeChanged(0, pictureFrameProductAdapter.getItemCount(), 1);
                // The adapter's tag picks the channel: tag_all, tag_bag and tag_nobility share
                // livedata_product_all, tag_discount and tag_arbitrage each have their own, and
                // any other tag posts no item.
                if (Equality.areEqual(pictureFrameProductAdapter.tag, "tag_all") || Equality.areEqual(pictureFrameProductAdapter.tag, "tag_bag") || Equality.areEqual(pictureFrameProductAdapter.tag, "tag_nobility")) {
                    LiveEventBus.get("livedata_product_all", RecommendItemBean.class).post(item2);
                } else if (Equality.areEqual(pictureFrameProductAdapter.tag, "tag_discount")) {
                    LiveEventBus.get("livedata_product_discount", RecommendItemBean.class).post(item2);
                } else if (Equality.areEqual(pictureFrameProductAdapter.tag, "tag_arbitrage")) {
                    LiveEventBus.get("livedata_arbitrage", RecommendItemBean.class).post(item2);
                }
                // Posted whatever the tag is, as a new RecommendClickBean under the
                // livedata_product_all key.
                LiveEventBus.get("livedata_product_all", RecommendClickBean.class).post(new RecommendClickBean());
                break;
            case 13:
                PreciousAdapter preciousAdapter = (PreciousAdapter) target;
                BaseViewHolder holderFinal3 = (BaseViewHolder) this.data;
                RecommendItemBean item3 = (RecommendItemBean) extra;
                // Same selection flow as case 0 but for PreciousAdapter, with a full refresh and
                // the item posted to livedata_precious.
                preciousAdapter.selectedPosition = holderFinal3.getAbsoluteAdapterPosition();
                preciousAdapter.notifyDataSetChanged();
                LiveEventBus.get("livedata_precious", RecommendItemBean.class).post(item3);
                break;
            default:
                // Every action not listed above lands here, including negative values and a
                // position above 13 from the holder constructor; the slots must then hold a
                // TextView, a DropAnimalView and a RecommendQueue.
                TextView target = (TextView) this.target;
                DropAnimalView view2 = (DropAnimalView) this.data;
                RecommendQueue queue = (RecommendQueue) this.extra;
                // The double-click check is keyed by the TextView's id, so a quick repeat on the
                // same view is ignored; otherwise the animation view is reset and the queue's
                // running flag is set.
                if (!AppUtils2.isFastDoubleClick(target.getId())) {
                    view2.reset();
                    queue.running = true;
                }
                break;
        }
    }

}
