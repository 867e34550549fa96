/*
 * Routes adapter clicks and emoji input from several screens through one listener object: each
 * instance pairs a kind code with the screen object it acts on, and every method casts that target
 * to the type it expects. Item taps on a kind 2, 4 or 16 instance open a name purchase dialog,
 * pick a price row, or select one room label; any other kind treats the target as an emoji panel
 * that either posts a face event or prompts the user to unlock the emoji. Child clicks open a wear
 * dialog for a backpack item, and insertText edits the publish screen's text field; neither reads
 * the kind.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.vopa.base.BaseVBActivity;
import live.vopa.base.bean.BackpackBean;
import live.vopa.base.bean.ExclusiveEmojiResp;
import live.vopa.base.bean.LabelBeanInfo;
import live.vopa.base.bean.PriceBean;
import live.vopa.base.bean.RankInfoBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.bean.SpecialBean;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.event.SendFaceEvent;
import live.vopa.dynamic.activity.DynamicPublishActivity;
import live.vopa.mall.R$id;
import live.vopa.mall.R$string;
import live.vopa.mall.activity.MallNewBackPackActivity;
import live.vopa.mall.fragment.BackpackPendantListFragment;
import live.vopa.mall.fragment.BeautifulNameRVFragment;
import live.vopa.mall.fragment.BuyItemDialogFragment;
import live.vopa.me.dialogfragment.CreateRoomFragment;
import live.vopa.room.chat.emoji.EmojFragment;

public final class CallbackDispatcher2 implements OnItemChildClickListener, OnItemClickListener {
    // Selects which callback body the shared dispatch methods run.
    public final int kind;
    /**
     * The screen object the callbacks act on; its runtime type must match the cast in whichever
     * branch the kind leads to, or a ClassCastException is thrown.
     */
    public final Object target;

    // Library roles, reduced: camera-core futures (apply: a timeout-wrapped completion, attach:
    // camera2 CaptureSession release completer, onImageReady: ImageCapture retry), Gson
    // ConstructorConstructor (construct), exoplayer2 PlaybackStatsListener and Player.Listener
    // events (invoke, kinds 17-28), material BottomSheetDragHandleView (isViewAccepted),
    // io.rong.imlib ConnectionService (OnQueryComplete), datatransport CctTransportBackend
    // (sendRequest), io.rong.imkit ConversationFragment/ConversationListViewModel/SearchComponent
    // (onItemViewVisible, onPriorityUserList, onSearch) (library).

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View v, int i) {
        // This cast ignores kind, so only an instance built with a BackpackPendantListFragment
        // target works as a child-click listener.
        BackpackPendantListFragment backpackPendantListFragment = (BackpackPendantListFragment) this.target;
        // Taps on any other child view of the row do nothing.
        if (v.getId() == R$id.tvWearAction) {
            // getOrNull gives null for a position outside the list, e.g. index 5 of a 3-item list,
            // so a stale position ends the call quietly.
            BackpackBean backpackBean = kotlin.collections.CollectionsKt.getOrNull(backpackPendantListFragment.items, i);
            if (backpackBean == null) {
                return;
            }
            // With no listener attached nothing happens; an attached listener is cast to the
            // backpack activity, whose fragment manager hosts the dialog.
            BackpackActionListener actionListener = backpackPendantListFragment.getListener();
            if (actionListener != null) {
                MallNewBackPackActivity mallNewBackPackActivity = (MallNewBackPackActivity) actionListener;
                // When the repeat-click guard fires, the call returns before the selection or the
                // dialog changes.
                if (AppUtils2.isFastDoubleClick(-1)) {
                    return;
                }
                mallNewBackPackActivity.setSelectedBackpack(backpackBean);
                String title = backpackBean.getTitle();
                String picture = backpackBean.getPicture();
                int left_days = backpackBean.getLeft_days();
                String expired_time = backpackBean.getExpired_time();
                Long parsed;
                long longValue;
                // expired_time arrives as text; null or a value parseLongOrNull rejects becomes 0,
                // e.g. "abc" gives 0L while "1700" gives 1700L.
                if (expired_time != null && (parsed = NumberParser.parseLongOrNull(expired_time)) != null) {
                    longValue = parsed;
                } else {
                    longValue = 0L;
                }
                // Only state 1 marks the item as worn; every other state passes false.
                boolean z = backpackBean.getState() == 1;
                int category_id = backpackBean.getCategory_id();
                SpecialBean special = backpackBean.getSpecial();
                // The special object is flattened to a JSON string for the bundle; with no special
                // the key holds null.
                String json = special != null ? GsonUtils.toJson(special) : null;
                WearBackpackDialog wearBackpackDialog = new WearBackpackDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("picture", picture);
                bundle.putInt("left_days", left_days);
                bundle.putLong("expired_time", longValue);
                bundle.putBoolean("is_worn", z);
                bundle.putInt("category_id", category_id);
                bundle.putString("special_json", json);
                wearBackpackDialog.setArguments(bundle);
                wearBackpackDialog.show(mallNewBackPackActivity.getSupportFragmentManager(), WearBackpackDialog.class.getSimpleName());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Kinds 2, 4 and 16 have their own branches; every other kind falls to the emoji branch.
        int i3 = this.kind;
        Object obj = this.target;
        switch (i3) {
            case 2:
                BeautifulNameRVFragment beautifulNameRVFragment = (BeautifulNameRVFragment) obj;
                // A repeat tap caught by the guard returns before the adapter item is read.
                if (AppUtils2.isFastDoubleClick(R$id.rl_root)) {
                    return;
                }
                RecommendItemBean recommendItemBean = (RecommendItemBean) baseQuickAdapter.getItem(i);
                if (recommendItemBean != null) {
                    int id = recommendItemBean.getId();
                    // The dialog gets both the tapped row's id and the fragment's own itemId, the
                    // latter as parent_id.
                    int parentId = beautifulNameRVFragment.itemId;
                    BuyItemDialogFragment buyItemDialog = new BuyItemDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putString("tag", "tag_beautiful_name");
                    bundle.putInt("parent_id", parentId);
                    bundle.putBoolean("isShowDressView", false);
                    buyItemDialog.setArguments(bundle);
                    // Shown on the child fragment manager, so the dialog belongs to this fragment
                    // rather than the activity.
                    buyItemDialog.show(beautifulNameRVFragment.getChildFragmentManager(), "tag_beautiful_name");
                    return;
                }
                return;
            case 4:
                BuyItemDialogFragment buyItemDialogFragment = (BuyItemDialogFragment) obj;
                PriceBean priceBean = (PriceBean) baseQuickAdapter.getItem(i);
                if (priceBean != null) {
                    ((NobilityDressBinding) buyItemDialogFragment.getBinding()).remarkView.setText(buyItemDialogFragment.getString(R$string.mall_buy_item_expiry_tip_format, priceBean.getDay(), priceBean.getDay()));
                    buyItemDialogFragment.getPriceAdapter().setSelectedPosition(i);
                    // A full refresh rebinds every row, so the previously selected price and the
                    // new one both redraw.
                    buyItemDialogFragment.getPriceAdapter().notifyDataSetChanged();
                    return;
                }
                return;
            case 16:
                CreateRoomFragment createRoomFragment = (CreateRoomFragment) obj;
                Object item = createRoomFragment.getLabelAdapter().getItem(i);
                // getClass() on a null item throws NullPointerException, so a missing label stops
                // the handler before any flag changes.
                item.getClass();
                LabelBeanInfo labelBeanInfo = (LabelBeanInfo) item;
                List<LabelBeanInfo> data = createRoomFragment.getLabelAdapter().getData();
                data.getClass();
                ArrayList arrayList = (ArrayList) data;
                Iterator it = arrayList.iterator();
                // Clearing every flag first and then setting the tapped one leaves exactly one
                // label selected; tapping the already selected label keeps it selected.
                while (it.hasNext()) {
                    ((LabelBeanInfo) it.next()).setSelect(false);
                }
                labelBeanInfo.setSelect(true);
                // The pick stays in the labels' select flags, which CreateRoomFragment reads on submit.
                createRoomFragment.getLabelAdapter().setList(arrayList);
                return;
            // Any kind not handled above is treated as an emoji panel.
            default:
                EmojFragment emojFragment = (EmojFragment) obj;
                ExclusiveEmojiResp exclusiveEmojiResp = emojFragment.getAdapter().getItem(i);
                // Type 0 panels send at once; panels of any other type first check the emoji's
                // auth field.
                if (emojFragment.getType() == 0) {
                    SendFaceEvent sendFaceEvent = new SendFaceEvent(exclusiveEmojiResp.getPicture(), exclusiveEmojiResp.getSpecial(), emojFragment.getRoomId(), exclusiveEmojiResp.getId(), emojFragment.getPitNumber(), 1, emojFragment.isSend(), emojFragment.getKeyword());
                    EventHub.getDefault().post(sendFaceEvent);
                    // When the panel sits inside a DialogFragment, that dialog closes after the
                    // event; dismissAllowingStateLoss avoids an exception if state was already
                    // saved.
                    androidx.fragment.app.Fragment parentFragment = emojFragment.getParentFragment();
                    if (parentFragment instanceof androidx.fragment.app.DialogFragment) {
                        ((androidx.fragment.app.DialogFragment) parentFragment).dismissAllowingStateLoss();
                    }
                } else if ("0".equals(exclusiveEmojiResp.getAuth())) {
                    UserHomeResp userHome = AuthSession.getUserHome();
                    final CommonDialog3 commonDialog3 = new CommonDialog3(emojFragment.requireContext());
                    // A user with no home data or no rank info gets the prompt to open nobility.
                    if ((userHome != null ? userHome.getRankInfo() : null) != null) {
                        RankInfoBean rankInfo = userHome.getRankInfo();
                        String nobilityId;
                        int parseInt;
                        // nobility_id is text and a null id counts as 0; a positive id such as "3"
                        // picks the level-too-low message, while 0 or less picks the open prompt.
                        if (rankInfo != null && (nobilityId = rankInfo.getNobility_id()) != null) {
                            parseInt = Integer.parseInt(nobilityId);
                        } else {
                            parseInt = 0;
                        }
                        if (parseInt > 0) {
                            commonDialog3.setMessage(emojFragment.getString(live.vopa.base.R$string.your_level_not_encough_to_improve));
                        } else {
                            commonDialog3.setMessage(emojFragment.getString(live.vopa.base.R$string.need_to_open_juewei));
                        }
                    } else {
                        commonDialog3.setMessage(emojFragment.getString(live.vopa.base.R$string.need_to_open_juewei));
                    }
                    // Both buttons are relabelled through the dialog's binding before it is shown.
                    String string = emojFragment.getString(live.vopa.base.R$string.think_again);
                    ViewDataBinding2 vp = commonDialog3.binding;
                    ((DialogCommonBinding) vp).tvCancel.setText(string);
                    ((DialogCommonBinding) vp).tvConfirm.setText(emojFragment.getString(live.vopa.base.R$string.to_open));
                    commonDialog3.setmOnClickListener(new EmojDialogClickHandler(emojFragment, 0));
                    commonDialog3.show();
                } else {
                    // Same event as the type 0 path except the sixth argument, 2 here instead of
                    // 1.
                    SendFaceEvent sendFaceEvent2 = new SendFaceEvent(exclusiveEmojiResp.getPicture(), exclusiveEmojiResp.getSpecial(), emojFragment.getRoomId(), exclusiveEmojiResp.getId(), emojFragment.getPitNumber(), 2, emojFragment.isSend(), emojFragment.getKeyword());
                    EventHub.getDefault().post(sendFaceEvent2);
                    androidx.fragment.app.Fragment parentFragment2 = emojFragment.getParentFragment();
                    if (parentFragment2 instanceof androidx.fragment.app.DialogFragment) {
                        ((androidx.fragment.app.DialogFragment) parentFragment2).dismissAllowingStateLoss();
                    }
                }
                return;
        }
    }

    public void insertText(String emoji) {
        // Like the child-click handler this ignores kind, so the target must be a
        // DynamicPublishActivity.
        BaseVBActivity dynamicPublishActivity = (DynamicPublishActivity) this.target;
        int companionId = DynamicPublishActivity.initialIndex;
        // The literal "delete" is a sentinel: rather than inserting text, a key-down of
        // KEYCODE_DEL (action 0, code 67) makes the field erase as a backspace would.
        if (emoji.equals("delete")) {
            ((ActivityDynamicPublishBinding) dynamicPublishActivity.getBinding()).etContent.dispatchKeyEvent(new KeyEvent(0, 67));
            return;
        }
        // getSelectionStart is -1 when the field has no cursor; clamping to 0 inserts at the start
        // instead, and with the cursor after "hi" the emoji goes at index 2.
        int iMax = Math.max(((ActivityDynamicPublishBinding) dynamicPublishActivity.getBinding()).etContent.getSelectionStart(), 0);
        Editable text = ((ActivityDynamicPublishBinding) dynamicPublishActivity.getBinding()).etContent.getText();
        // A null Editable skips the insert.
        if (text != null) {
            text.insert(iMax, emoji);
        }
    }

    // The kinds 17 and 20 constructors (datatransport and exoplayer2 events) are library roles.

    public CallbackDispatcher2(Object obj, int i) {
        // Nothing checks that kind and target agree; the caller must pair each kind with the
        // target its branch casts to.
        this.kind = i;
        this.target = obj;
    }

}
