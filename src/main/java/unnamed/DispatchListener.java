package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil$DecoderQueryException;
import com.google.android.exoplayer2.metadata.Metadata;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.friend.friendlist.FriendListFragment;
import io.rong.imkit.usermanage.friend.search.FriendSearchViewModel;
import io.rong.imkit.usermanage.friend.select.FriendSelectViewModel;
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.usermanage.group.memberlist.GroupMemberListViewModel;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionViewModel;
import io.rong.imkit.usermanage.group.mention.GroupMentionViewModel;
import io.rong.imkit.usermanage.group.transfer.GroupTransferFragment;
import io.rong.imkit.usermanage.group.transfer.GroupTransferViewModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;

import live.vopa.base.R$string;
import live.vopa.base.bean.rank.FriendsBean;
import live.vopa.base.bean.MineButton;
import live.vopa.base.bean.RechargeBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.bean.SpecialBean;
import live.vopa.base.bean.VoiceBean;
import live.vopa.base.manager.RtcManager;
import live.vopa.feature.login.LoginFragment;
import live.vopa.mall.R$id;
import live.vopa.mall.activity.MallMainActivity;
import live.vopa.mall.activity.MallNewBackPackActivity;
import live.vopa.mall.fragment.BuyGoodDialogFragment;
import live.vopa.mall.fragment.GiftFriendFragment;
import live.vopa.mall.fragment.MallProductListFragment;
import live.vopa.me.MineFragment;
import live.vopa.me.wallet.router.dialog.GameRechargeDialogFragment;
import live.vopa.me.wallet.ui.gold.GoldRechargeFragment;
import live.vopa.me.wallet.vm.GoldCoinsViewModel;

/**
 * One object serves many callback interfaces at once. Each method casts target to the one type it
 * expects, so a listener must only be registered for the callbacks whose cast matches the target
 * it was built with; any other call fails with a ClassCastException.
 */
public final class DispatchListener implements Consumer, FrameConverter, OnActionClickListener, SearchComponent.OnSearchQueryListener, OnItemClickListener, OnItemChildClickListener, FileCallback, ContentCommitListener, ActivityResultCallback, CompleterResolver, ValueToIndex, SubscribeHandler, InsetsListener, ThrowingFunction {
    // selects which wrapped callback a multi-case method dispatches to
    public final int caseId;
    /**
     * The object every callback acts on. Its runtime type must match the cast in whichever method
     * is invoked.
     */
    public final Object target;

    public DispatchListener(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        PanelSwitchLayout panelSwitchLayout = (PanelSwitchLayout) this.target;
        int layoutConstant = PanelSwitchLayout.G;
        InsetsHolder insetsHolder = windowInsetsCompat.insetsHolder;
        boolean imeVisible = insetsHolder.isTypeVisible(8);
        int keyboardHeight = insetsHolder.getInsetsFor(8).bottom;
        boolean navigationVisible = insetsHolder.isTypeVisible(2);
        int navigationHeight = insetsHolder.getInsetsFor(2).bottom;
        // Both insets are taken from the bottom edge, so when both are visible the first bottom
        // includes the second. For example, 900 and 120 give a keyboard height of 780.
        if (imeVisible && navigationVisible) {
            keyboardHeight -= navigationHeight;
        }
        // A visible keyboard that reports zero height falls back to a default height taken from
        // the context.
        if (imeVisible && keyboardHeight == 0) {
            Context context = panelSwitchLayout.getContext();
            keyboardHeight = NullableChecker.defaultKeyboardHeight(context);
        }
        PanelLogger.log("PanelSwitchLayout#WindowInsetsListener", "KeyBoardHeight : " + keyboardHeight + "，isShow " + imeVisible);
        // Layout is redone only when the height differs from the stored value B, so repeated
        // insets with an unchanged height do nothing.
        if (keyboardHeight != panelSwitchLayout.B) {
            Window window = panelSwitchLayout.g;
            // The window must be set before insets arrive. Otherwise throwUninitialized throws,
            // and the throw after it is never reached.
            if (window == null) {
                Intrinsics.throwUninitialized("window");
                throw null;
            }
            int windowMetric = StateFlowFactory.measureWindow(window);
            WindowInsetsHelper2 windowInsetsHelper2 = panelSwitchLayout.q;
            // With no q, the total is just the keyboard height.
            int totalHeight = keyboardHeight + (windowInsetsHelper2 != null ? PanelSwitchLayout.d(windowInsetsHelper2, windowInsetsHelper2.window) : 0);
            panelSwitchLayout.f(keyboardHeight, totalHeight, windowMetric);
            PanelLogger.log("PanelSwitchLayout#WindowInsetsListener", "requestLayout");
        }
        // The insets are returned unchanged, so they are not consumed here.
        return windowInsetsCompat;
    }

    /**
     * Maps the support check to 1 or 0, and to -1 when the decoder query throws, so callers get
     * three distinct outcomes.
     */
    @Override
    public final int toIndex(Object obj) {
        Format format = (Format) this.target;
        CodecInfo codecInfo = (CodecInfo) obj;
        try {
            return codecInfo.supportsFormat(format) ? 1 : 0;
        } catch (MediaCodecUtil$DecoderQueryException unused) {
            return -1;
        }
    }

    @Override
    public final FutureResult apply(Object obj) {
        androidx.camera.view.a source = (androidx.camera.view.a) this.target;
        Void unused = (Void) obj;
        return source.d.h();
    }

    /**
     * Converts microseconds to a sample index clamped to [0, totalSamples - 1]. For example,
     * 500000 µs at 44100 Hz gives 22050. Multiplying before dividing keeps sub-second precision.
     */
    @Override
    public final long toFrame(long timeUs) {
        ChunkSource chunkSource = (ChunkSource) this.target;
        return BinarySearch.constrainValue((timeUs * chunkSource.sampleRate) / 1000000L, 0L, chunkSource.totalSamples - 1L);
    }

    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and above, flag bit 1 means the content URI's permission must be requested
        // first. If that request fails, the content is rejected with false.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoImpl) inputContentInfo.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoImpl) inputContentInfo.impl).unwrap();
            // The extras are copied, so the caller's bundle is never modified.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoImpl contentInfo = (ContentInfoImpl) inputContentInfo.impl;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and above use the platform-backed builder. Older versions fill the legacy builder
        // directly. Both record source 2.
        if (sdkInt >= 31) {
            builder = new MultiCallbackHolder(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // True only when the view consumed everything, which shows as a null remainder.
        return ViewCompat.performReceiveContent(appCompatEditText, builder.build()) == null;
    }

    @Override
    public final void subscribe(SubscriberHandle subscriber) {
        SharedSource sharedSource = (SharedSource) this.target;
        // Only the count update is guarded. attach runs after the lock is released.
        synchronized (sharedSource.lock) {
            sharedSource.subscriberCount++;
        }
        sharedSource.attach(subscriber);
    }

    @Override // io.rong.imkit.usermanage.interfaces.OnActionClickListener
    public final void onActionClick(Object obj) {
        // Any caseId other than 3 or 10 goes to the transfer fragment, so an unexpected id fails
        // its cast rather than doing nothing.
        switch (this.caseId) {
            case 3:
                FriendListFragment.j((FriendListFragment) this.target, (ContactModel) obj);
                break;
            case 10:
                GroupFollowsFragment.n((GroupFollowsFragment) this.target, (ContactModel) obj);
                break;
            default:
                GroupTransferFragment.n((GroupTransferFragment) this.target, (ContactModel) obj);
                break;
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GiftFriendFragment giftFriendFragment = (GiftFriendFragment) this.target;
        FriendsBean.ListBean listBean = (FriendsBean.ListBean) adapter.getItem(position);
        // Only a radio button that ends up checked changes the selection. If the row has no item,
        // the selection becomes null.
        if (view.getId() == R$id.radio_button) {
            if (view instanceof RadioButton && ((RadioButton) view).isChecked()) {
                giftFriendFragment.getAdapter().selectedUserId = listBean != null ? listBean.getRealUserId() : null;
                // The whole list is redrawn so every row reflects the single selected user.
                giftFriendFragment.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String specialJson;
        switch (this.caseId) {
            case 6:
                GameRechargeDialogFragment rechargeFragment = (GameRechargeDialogFragment) this.target;
                // The item is read from the fragment's own adapter, not from the adapter argument;
                // both must list the same items at this position.
                RechargeBean rechargeBean = (RechargeBean) rechargeFragment.goldAdapter.getItem(position);
                rechargeFragment.getViewModel().updateSelectedRecharge(rechargeBean.getNum(), rechargeBean.getPrice(), rechargeBean.getProductId());
                break;
            case 9:
                GoldRechargeFragment goldFragment = (GoldRechargeFragment) this.target;
                RechargeBean rechargeBean2 = (RechargeBean) goldFragment.adapter.getItem(position);
                ((GoldCoinsViewModel) goldFragment.viewModel.getValue()).updateSelectedRecharge(rechargeBean2.getNum(), rechargeBean2.getPrice(), rechargeBean2.getProductId());
                break;
            case 19:
                MallMainActivity mallActivity = (MallMainActivity) this.target;
                float[] thresholds = MallMainActivity.thresholds;
                mallActivity.getDataModel().selectItem(position, true);
                break;
            case 20:
                MallNewBackPackActivity backPackActivity = (MallNewBackPackActivity) this.target;
                float[] offsets = MallNewBackPackActivity.carouselOffsetsX;
                backPackActivity.getPageState().selectItem(position, true);
                break;
            case 21:
                MallProductListFragment productFragment = (MallProductListFragment) this.target;
                Object item = adapter.getItem(position);
                // Items that are not RecommendItemBean are ignored, so nothing opens.
                RecommendItemBean recommendItemBean = item instanceof RecommendItemBean ? (RecommendItemBean) item : null;
                if (recommendItemBean != null) {
                    SpecialBean special = recommendItemBean.getSpecial();
                    int id = recommendItemBean.getId();
                    int category_id = recommendItemBean.getCategory_id();
                    String type = productFragment.categoryTitle;
                    // A missing category title is sent as an empty string instead of null.
                    if (type == null) {
                        type = "";
                    }
                    if (special != null) {
                        specialJson = GsonUtils.toJson(special);
                    } else {
                        specialJson = null;
                    }
                    BuyGoodDialogFragment buyGoodDialogFragment = new BuyGoodDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putString("tag", "tag_all");
                    bundle.putInt("parent_id", category_id);
                    bundle.putString("special_json", specialJson);
                    bundle.putString("type", type);
                    buyGoodDialogFragment.setArguments(bundle);
                    // The dialog's fragment tag matches the "tag" argument it receives.
                    buyGoodDialogFragment.show(productFragment.getParentFragmentManager(), "tag_all");
                    break;
                }
                break;
            case 25:
                MineFragment mineFragment = (MineFragment) this.target;
                Object item2 = adapter.getItem(position);
                int id2 = ((MineButton) item2).getId();
                // MineButton ids 1 to 4 each open one destination. Any other id does nothing.
                if (id2 != 1) {
                    if (id2 != 2) {
                        if (id2 != 3) {
                            if (id2 == 4) {
                                ListHashUtils.navigate("/moduleMe/SettingActivity");
                                break;
                            }
                        } else {
                            ListHashUtils.navigate("/moduleMe/LanguagesActivity");
                            break;
                        }
                    } else {
                        NavDeepLinkHelper.navigateToUser(null);
                        break;
                    }
                } else {
                    HashUtils.buildRoute("/moduleBase/H5Activity").withString("url", UrlConfig.societyUrl).withString("title", mineFragment.getString(R$string.my_sociaty)).navigation();
                    break;
                }
                break;
            default:
                VoiceDialogFragment voiceDialog = (VoiceDialogFragment) this.target;
                VoiceBean voiceBean = (VoiceBean) voiceDialog.items.get(position);
                // A null item clears the mix to null. The dialog is dismissed either way.
                AppUtils.cameraIdCount = voiceBean != null ? voiceBean.getId() : null;
                RtcManager.INSTANCE.setMix(AppUtils.cameraIdCount);
                voiceDialog.dismiss();
                break;
        }
    }

    @Override // io.rong.imkit.usermanage.component.SearchComponent.OnSearchQueryListener
    public final void onSearch(String query) {
        // caseId picks the view model that runs the query. Any id not listed goes to the transfer
        // view model.
        switch (this.caseId) {
            case 4:
                ((FriendSearchViewModel) this.target).queryContacts(query);
                break;
            case 5:
                ((FriendSelectViewModel) this.target).queryContacts(query);
                break;
            case 11:
                ((GroupMemberListViewModel) this.target).queryContacts(query);
                break;
            case 12:
                ((GroupMemberSelectionViewModel) this.target).queryContacts(query);
                break;
            case 13:
                ((GroupMentionViewModel) this.target).queryGroupMembers(query);
                break;
            default:
                ((GroupTransferViewModel) this.target).queryGroupMembers(query);
                break;
        }
    }

    @Override
    public final void onLoginResult(Object obj) {
        LoginFragment loginFragment = (LoginFragment) this.target;
        // -1 is Activity.RESULT_OK, which continues to Google sign-in. Any other result replaces
        // the ui state with a copy built by copyDefault.
        if (((ActivityResult) obj).a == -1) {
            loginFragment.startGoogleSignIn();
            return;
        }
        kotlinx.coroutines.flow.g uiState = loginFragment.getViewModel().uiState;
        uiState.i(null, LoginState2.copyDefault((LoginState2) uiState.getValue(), false, false, 2));
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.b completer) {
        CameraManagerCompat cameraManagerCompat = (CameraManagerCompat) this.target;
        // The work is posted to the main handler, so the completer is resolved later, not within
        // this call.
        CommonUtils2.getMainHandlerInstance().execute(new DispatchRunnable(6, cameraManagerCompat, completer));
        // The returned string only labels the future for debugging, for example "...
        // [fetch@123456]".
        return cameraManagerCompat + " [fetch@" + SystemClock.uptimeMillis() + "]";
    }

    @Override
    public final Object get() {
        com.bumptech.glide.a glide = (com.bumptech.glide.a) this.target;
        // A new holder is built on every call. Nothing is cached.
        return new ModuleHolder(glide);
    }

    @Override
    public final void invoke(Object obj) {
        // caseId 0 delivers metadata. Every other id delivers a topic.
        switch (this.caseId) {
            case 0:
                ((BooleanReceiver) obj).onMetadata((Metadata) this.target);
                break;
            default:
                ((BooleanReceiver) obj).onTopic((Topic) this.target);
                break;
        }
    }
}
