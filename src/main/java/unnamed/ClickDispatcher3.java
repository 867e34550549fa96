/*
 * One click listener whose behaviour is picked by an integer kind, paired at construction with a
 * target object that each case casts to the type it needs, so a target that does not match its
 * kind throws ClassCastException only when the view is clicked. Kind 0 throttles another listener
 * through the shared ClickThrottle.expiryTimes map. Other kinds refresh a wallet wrapper, dismiss
 * a dialog, or open a profile dialog from a push payload. Still others preview a single image,
 * open a chat sender's profile, move several tab layouts to the tapped tab, or collapse a
 * toolbar's action view. Several kinds return without acting.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.UserInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import live.vopa.base.bean.PushExtraBean;
import live.vopa.base.bean.UserSpecialBean;
import live.vopa.base.preview.ImagePreviewActivity;
import live.vopa.base.widget.tablayout.SlidingTabLayout;
import live.vopa.base.widget.tablayout.SlidingTabLayout2;
import live.vopa.base.widget.tablayout.SlidingTabLayout3;
import live.vopa.base.widget.tablayout.SlidingTabLayoutBottom;
import live.vopa.base.widget.tablayout.SlidingTabLayoutRank;
import live.vopa.base.widget.tablayout.SlidingTabLayoutWallet;
import live.vopa.room.chat.adapter.EaseChatAdapter;
import live.vopa.room.profile.RoomOwnerInfoDialogs;

/**
 * Fields are final and public, so one instance serves a single kind for its whole life. Each kind
 * is tied to one target type: for example kind 1 needs a UserWalletWrapper, kind 8 a String and
 * kind 22 a Toolbar.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the switch branch; values outside 0 to 22 fall into the default branch.
     */
    public final int kind;
    /**
     * Read and cast only inside the chosen branch; kind 7 accepts a null PushExtraBean here, while
     * most other kinds would throw on null.
     */
    public final Object target;

    public ClickDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String user_id;
        String matchProgress;
        FragmentManager supportFragmentManager;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Drops repeated clicks on the same view within one second
                ConcurrentHashMap expiryTimes = ClickThrottle.expiryTimes;
                // The key is the view's identity hash code as text, so throttling is per view, and
                // two views whose hash codes collide share one slot.
                String key = String.valueOf(view.hashCode());
                if (!TextUtils.isEmpty(key)) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Expired entries are pruned only once the shared map holds 64 or more keys,
                    // which keeps it from growing without bound. A map below that size keeps stale
                    // entries, and they are overwritten on the next click.
                    if (expiryTimes.size() >= 64) {
                        Iterator iterator = expiryTimes.entrySet().iterator();
                        while (iterator.hasNext()) {
                            if (elapsedRealtime >= (Long) ((Map.Entry) iterator.next()).getValue()) {
                                iterator.remove();
                            }
                        }
                    }
                    Long expiry = (Long) expiryTimes.get(key);
                    // An accepted click opens a one-second window. For example, a click at 5000 ms
                    // stores 6000, so a click at 5600 is dropped and one at 6000 passes, because
                    // the test is inclusive.
                    if (expiry == null || elapsedRealtime >= expiry) {
                        // The expiry is stored before the wrapped listener runs, so a nested click
                        // raised during that call is already throttled, and the window stands even
                        // if the listener throws.
                        expiryTimes.put(key, elapsedRealtime + 1000L);
                        ((View.OnClickListener) this.target).onClick(view);
                    }
                } else {
                    LogUtil.error("The key is null.");
                }
                return;
            case 1:
                UserWalletWrapper userWalletWrapper = (UserWalletWrapper) this.target;
                userWalletWrapper.refresh();
                return;
            case 2:
                ((android.app.Dialog) this.target).dismiss();
                return;
            case 3:
                // androidx.appcompat.app.AlertController's button handler (sends the pressed button's message, then dismisses)
                return;
            case 4:
                // PictureSelector's media item holder (com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder): a tap on the item clicks its check view
                return;
            case 5:
                // com.google.android.material.bottomsheet.BottomSheetDialog's touch-outside click
                return;
            case 6:
                // com.luck.lib.camerax.CustomCameraView's switch-camera click
                return;
            case 7:
                PushExtraBean pushExtraBean = (PushExtraBean) this.target;
                // A null payload is allowed and simply leads to the early return below.
                if (pushExtraBean != null) {
                    user_id = pushExtraBean.getUser_id();
                } else {
                    user_id = null;
                }
                ProfilePreview profilePreview = null;
                // Both a null and an empty user id end the click before any context or activity
                // lookup.
                if (user_id == null || user_id.length() == 0) {
                    return;
                }
                int senderNameColor = EaseChatAdapter.Companion.getColorSenderName();
                Context context = view.getContext();
                // Walks the context wrappers up to the hosting activity
                while (true) {
                    // Unwraps nested ContextWrapper layers until a FragmentActivity is found. A
                    // context that is not a wrapper ends the walk with null, so a view hosted
                    // outside a FragmentActivity passes null for both the activity and the
                    // fragment manager.
                    if (!(context instanceof FragmentActivity)) {
                        if (!(context instanceof ContextWrapper)) {
                            context = null;
                            break;
                        }
                        Context baseContext = ((ContextWrapper) context).getBaseContext();
                        context = baseContext;
                    } else {
                        break;
                    }
                }
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                if (fragmentActivity == null) {
                    supportFragmentManager = null;
                } else {
                    supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                }
                if (pushExtraBean != null) {
                    String normalizeUrl = ViewExtensionsKt.trimToNull(pushExtraBean.getUser_id());
                    // The preview is built only when the trimmed id is non-null, so a
                    // whitespace-only id still reaches the dialog call, but with a null preview.
                    if (normalizeUrl != null) {
                        String normalizeUrl2 = ViewExtensionsKt.trimToNull(pushExtraBean.getHead_picture());
                        // A missing head picture falls back to the avatar field, which may itself
                        // be null.
                        if (normalizeUrl2 == null) {
                            normalizeUrl2 = pushExtraBean.getAvatar();
                        }
                        UserSpecialBean special = pushExtraBean.getSpecial();
                        String avatarSpecial = special == null ? null : special.getAvatarSpecial();
                        String sex = pushExtraBean.getSex();
                        // Sex is converted with NumberParser.parseLong only when present. The
                        // other positional slots are filled with null or empty lists, so the
                        // dialog gets only the fields a push payload carries.
                        profilePreview = new ProfilePreview(normalizeUrl, pushExtraBean.getNickname(), normalizeUrl2, avatarSpecial, null, null, null, sex == null ? null : NumberParser.parseLong(sex), null, null, null, pushExtraBean.getVipIconUrl(), pushExtraBean.getWealthIconUrl(), pushExtraBean.getCharmIconUrl(), null, java.util.Collections.emptyList(), java.util.Collections.emptyList());
                    }
                }
                // The raw untrimmed user id is passed along with the preview, whether or not a
                // preview was built.
                RoomOwnerInfoDialogs.show(fragmentActivity, user_id, supportFragmentManager, profilePreview);
                return;
            case 8:
                // The preview opens only when AppUtils2.isFastDoubleClick(-1) returns false.
                if (!AppUtils2.isFastDoubleClick(-1)) {
                    Context context2 = view.getContext();
                    // The target is one image reference, wrapped in an immutable one-element list
                    // and opened at index 0.
                    List singletonList = Collections.singletonList((String) this.target);
                    int defaultIndex = ImagePreviewActivity.DEFAULT_INDEX;
                    EventTracker.openPreview(context2, singletonList, 0);
                    return;
                }
                return;
            case 9:
                UiMessage uiMessage = (UiMessage) this.target;
                UserInfo userInfo = uiMessage.getUserInfo();
                if (uiMessage.getMessage().getExpansion() != null) {
                    matchProgress = (String) uiMessage.getMessage().getExpansion().get("matchProgress");
                    // With an expansion, the profile opens only when matchProgress is empty or
                    // exactly "100". Any other value returns. A "100" with no userInfo falls
                    // through to the null check below.
                    if (TextUtils.isEmpty(matchProgress) || "100".equals(matchProgress)) {
                        if ("100".equals(matchProgress) && userInfo != null) {
                            String userId = userInfo.getUserId();
                            // The sender's id is passed through RegexUtils.replace with "user_"
                            // and an empty replacement before the profile is opened; the same call
                            // is made in the fallback path below.
                            RouteUtils2.openProfile(RegexUtils.replace(userId, "user_", "", false), false);
                            return;
                        }
                    } else {
                        return;
                    }
                }
                // This path is reached when there is no expansion map, when matchProgress is
                // empty, or when it is "100" but userInfo is null.
                if (userInfo != null) {
                    String userId = userInfo.getUserId();
                    RouteUtils2.openProfile(RegexUtils.replace(userId, "user_", "", false), false);
                    return;
                }
                return;
            case 10:
                // com.google.android.material.navigation.NavigationBarMenuView's item click
                return;
            case 11:
                // com.google.android.material.internal.NavigationMenuPresenter's item click
                return;
            case 12:
                // PictureSelector's camera item click (com.luck.picture.lib.adapter.PictureImageGridAdapter)
                return;
            case 13:
                // PictureSelector's PictureSelectorFragment (reload of the album media)
                return;
            case 14:
                // The tab's tag must hold its Integer index; a missing tag throws
                // NullPointerException on unboxing.
                int intValue = ((Integer) view.getTag()).intValue();
                SegmentTabLayout segmentTabLayout = (SegmentTabLayout) this.target;
                // A tap on the tab that is already current changes nothing.
                if (segmentTabLayout.getCurrentTab() != intValue) {
                    segmentTabLayout.setCurrentTab(intValue);
                    return;
                }
                return;
            case 15:
                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) this.target;
                // A view that is not a direct child of tabsContainer gives -1 and is ignored.
                int indexOfChild = slidingTabLayout.tabsContainer.indexOfChild(view);
                if (indexOfChild != -1 && slidingTabLayout.viewPager.getCurrentItem() != indexOfChild) {
                    // With snapOnTabClick set, the pager jumps without the smooth-scroll
                    // animation; otherwise setCurrentItem animates.
                    if (slidingTabLayout.snapOnTabClick) {
                        ViewPager viewPager = slidingTabLayout.viewPager;
                        viewPager.setCurrentItem(indexOfChild, false);
                        return;
                    }
                    slidingTabLayout.viewPager.setCurrentItem(indexOfChild);
                    return;
                }
                return;
            case 16:
                // com.flyco.tablayout.SlidingTabLayout's tab click
                return;
            case 17:
                SlidingTabLayout2 slidingTabLayout22 = (SlidingTabLayout2) this.target;
                int indexOfChild3 = slidingTabLayout22.tabsContainer.indexOfChild(view);
                if (indexOfChild3 != -1) {
                    // Without an attached ViewPager2, the layout moves its own tab selection, and
                    // no current-item check is made here.
                    if (slidingTabLayout22.viewPager == null) {
                        slidingTabLayout22.setCurrentTab(indexOfChild3);
                        return;
                    } else if (slidingTabLayout22.viewPager.getCurrentItem() != indexOfChild3) {
                        if (slidingTabLayout22.snapOnTabClick) {
                            ViewPager2 viewPager22 = slidingTabLayout22.viewPager;
                            viewPager22.setCurrentItem(indexOfChild3, false);
                            return;
                        }
                        slidingTabLayout22.viewPager.setCurrentItem(indexOfChild3);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 18:
                // Follows the same steps as the SlidingTabLayout2 branch: it ignores non-child
                // views, sets the tab directly when no pager is attached, and otherwise snaps or
                // animates.
                SlidingTabLayout3 slidingTabLayout3 = (SlidingTabLayout3) this.target;
                int indexOfChild4 = slidingTabLayout3.tabsContainer.indexOfChild(view);
                if (indexOfChild4 != -1) {
                    if (slidingTabLayout3.viewPager == null) {
                        slidingTabLayout3.setCurrentTab(indexOfChild4);
                        return;
                    } else if (slidingTabLayout3.viewPager.getCurrentItem() != indexOfChild4) {
                        if (slidingTabLayout3.snapOnTabClick) {
                            ViewPager2 viewPager23 = slidingTabLayout3.viewPager;
                            viewPager23.setCurrentItem(indexOfChild4, false);
                            return;
                        }
                        slidingTabLayout3.viewPager.setCurrentItem(indexOfChild4);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 19:
                // Follows the same pattern for the bottom tab layout, driving a ViewPager2.
                SlidingTabLayoutBottom slidingTabLayoutBottom = (SlidingTabLayoutBottom) this.target;
                int indexOfChild5 = slidingTabLayoutBottom.tabsContainer.indexOfChild(view);
                if (indexOfChild5 != -1) {
                    if (slidingTabLayoutBottom.viewPager == null) {
                        slidingTabLayoutBottom.setCurrentTab(indexOfChild5);
                        return;
                    } else if (slidingTabLayoutBottom.viewPager.getCurrentItem() != indexOfChild5) {
                        if (slidingTabLayoutBottom.snapOnTabClick) {
                            ViewPager2 viewPager24 = slidingTabLayoutBottom.viewPager;
                            viewPager24.setCurrentItem(indexOfChild5, false);
                            return;
                        }
                        slidingTabLayoutBottom.viewPager.setCurrentItem(indexOfChild5);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 20:
                // Follows the same pattern for the rank tab layout.
                SlidingTabLayoutRank slidingTabLayoutRank = (SlidingTabLayoutRank) this.target;
                int indexOfChild6 = slidingTabLayoutRank.tabsContainer.indexOfChild(view);
                if (indexOfChild6 != -1) {
                    if (slidingTabLayoutRank.viewPager == null) {
                        slidingTabLayoutRank.setCurrentTab(indexOfChild6);
                        return;
                    } else if (slidingTabLayoutRank.viewPager.getCurrentItem() != indexOfChild6) {
                        if (slidingTabLayoutRank.snapOnTabClick) {
                            ViewPager2 viewPager25 = slidingTabLayoutRank.viewPager;
                            viewPager25.setCurrentItem(indexOfChild6, false);
                            return;
                        }
                        slidingTabLayoutRank.viewPager.setCurrentItem(indexOfChild6);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 21:
                // Follows the same pattern for the wallet tab layout.
                SlidingTabLayoutWallet slidingTabLayoutWallet = (SlidingTabLayoutWallet) this.target;
                int indexOfChild7 = slidingTabLayoutWallet.tabsContainer.indexOfChild(view);
                if (indexOfChild7 != -1) {
                    if (slidingTabLayoutWallet.viewPager == null) {
                        slidingTabLayoutWallet.setCurrentTab(indexOfChild7);
                        return;
                    } else if (slidingTabLayoutWallet.viewPager.getCurrentItem() != indexOfChild7) {
                        if (slidingTabLayoutWallet.snapOnTabClick) {
                            ViewPager2 viewPager26 = slidingTabLayoutWallet.viewPager;
                            viewPager26.setCurrentItem(indexOfChild7, false);
                            return;
                        }
                        slidingTabLayoutWallet.viewPager.setCurrentItem(indexOfChild7);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 22:
                ((Toolbar) this.target).collapseActionView();
                return;
            default:
                // com.google.android.exoplayer2.ui.TrackSelectionView's track click
                return;
        }
    }
}
