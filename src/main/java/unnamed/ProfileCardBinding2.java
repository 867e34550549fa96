/*
 * View binding for a profile card layout that keeps direct references to its views and binds no
 * variables. The static table maps each view id to a slot in an array of 33 that
 * ViewDataBinding2.mapBindings fills from the inflated tree. The private constructor casts each
 * slot into its typed field, with slot 0 holding the root. Dirty flags are read and written under
 * the instance lock. The constructor marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flags again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.DecorationTextView;
import live.vopa.base.widget.ProgressSeekBar;
import live.vopa.room.R;

public final class ProfileCardBinding2 extends ViewDataBinding2 {
    /**
     * Slots run from 1 to 32. Slot 0 is not in the table and receives the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView charmDescText;
    public final DecorationAvatarView avatarView;
    public final ConstraintLayout contentLayout;
    public final ImageView closeIcon;
    public final View dividerBaoWheat;
    public final View dividerChat;
    public final View dividerGift;
    public final View dividerWheatSelf;
    public final ImageView charmIcon;
    public final ImageView genderIcon;
    public final ImageView wealthIcon;
    public final LinearLayout signatureLayout;
    public final ProgressSeekBar charmProgress;
    public final ProgressSeekBar wealthProgress;
    public final ConstraintLayout rootContainer;
    public final TextView baoWheatText;
    public final TextView charmLevelText;
    public final TextView chatText;
    public final TextView followText;
    public final TextView giftText;
    public final TextView moreText;
    public final TextView reportText;
    public final TextView signatureText;
    public final TextView userCodeText;
    public final DecorationTextView userNameText;
    public final TextView wealthLevelText;
    public final TextView wheatSelfText;
    public final TextView wealthDesc;
    /**
     * Nonzero while a rebind is pending; every access happens inside a synchronized block on this
     * binding.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry ties a view id to the slot the constructor reads. For example,
        // R.id.civ_avatar maps to slot 2, which becomes avatarView.
        sparseIntArray.put(R.id.cl_root, 1);
        sparseIntArray.put(R.id.civ_avatar, 2);
        sparseIntArray.put(R.id.close_iv, 3);
        sparseIntArray.put(R.id.tv_report, 4);
        sparseIntArray.put(R.id.tv_user_name, 5);
        sparseIntArray.put(R.id.iv_gender, 6);
        sparseIntArray.put(R.id.tv_user_code, 7);
        sparseIntArray.put(R.id.ll_signature, 8);
        sparseIntArray.put(R.id.tv_signature, 9);
        sparseIntArray.put(R.id.cl_icon, 10);
        sparseIntArray.put(R.id.tv_charm, 11);
        sparseIntArray.put(R.id.iv_charm, 12);
        sparseIntArray.put(R.id.charmDesc, 13);
        sparseIntArray.put(R.id.tv_charm_level, 14);
        sparseIntArray.put(R.id.progress_charm, 15);
        sparseIntArray.put(R.id.tv_wealth, 16);
        sparseIntArray.put(R.id.tv_wealth_level, 17);
        sparseIntArray.put(R.id.iv_wealth, 18);
        sparseIntArray.put(R.id.wealthDesc, 19);
        sparseIntArray.put(R.id.progress_wealth, 20);
        sparseIntArray.put(R.id.tv_honr, 21);
        sparseIntArray.put(R.id.iv_streamer_icon, 22);
        sparseIntArray.put(R.id.tv_follow, 23);
        sparseIntArray.put(R.id.tv_gift, 24);
        sparseIntArray.put(R.id.divider_gift, 25);
        sparseIntArray.put(R.id.tv_chat, 26);
        sparseIntArray.put(R.id.divider_chat, 27);
        sparseIntArray.put(R.id.tv_bao_wheat, 28);
        sparseIntArray.put(R.id.divider_bao_wheat, 29);
        sparseIntArray.put(R.id.tv_wheat_self, 30);
        sparseIntArray.put(R.id.divider_wheat_self, 31);
        sparseIntArray.put(R.id.tv_more, 32);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set early in construction.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public ProfileCardBinding2(View view) {
        // 33 is the slot count and must exceed the highest index in sViewsWithIds, which is 32.
        this(view, ViewDataBinding2.mapBindings(view, 33, null, sViewsWithIds));
    }

    private ProfileCardBinding2(View view, Object[] objArr) {
        super(view, 0, null);
        // Each index must match the static table, and the view at that id must have the cast type,
        // or construction throws ClassCastException.
        this.charmDescText = (TextView) objArr[13];
        this.avatarView = (DecorationAvatarView) objArr[2];
        this.contentLayout = (ConstraintLayout) objArr[1];
        this.closeIcon = (ImageView) objArr[3];
        this.dividerBaoWheat = (View) objArr[29];
        this.dividerChat = (View) objArr[27];
        this.dividerGift = (View) objArr[25];
        this.dividerWheatSelf = (View) objArr[31];
        this.charmIcon = (ImageView) objArr[12];
        this.genderIcon = (ImageView) objArr[6];
        this.wealthIcon = (ImageView) objArr[18];
        this.signatureLayout = (LinearLayout) objArr[8];
        this.charmProgress = (ProgressSeekBar) objArr[15];
        this.wealthProgress = (ProgressSeekBar) objArr[20];
        // Slot 0 is the root view handed to mapBindings, which must be a ConstraintLayout.
        this.rootContainer = (ConstraintLayout) objArr[0];
        this.baoWheatText = (TextView) objArr[28];
        this.charmLevelText = (TextView) objArr[14];
        this.chatText = (TextView) objArr[26];
        this.followText = (TextView) objArr[23];
        this.giftText = (TextView) objArr[24];
        this.moreText = (TextView) objArr[32];
        this.reportText = (TextView) objArr[4];
        this.signatureText = (TextView) objArr[9];
        this.userCodeText = (TextView) objArr[7];
        this.userNameText = (DecorationTextView) objArr[5];
        this.wealthLevelText = (TextView) objArr[17];
        this.wheatSelfText = (TextView) objArr[30];
        this.wealthDesc = (TextView) objArr[19];
        // This is first set to all bits, then replaced by 1 under the lock, so hasPendingBindings
        // reports true until the first execution.
        this.dirtyFlags = -1L;
        // The root container's tag is cleared after the views have been mapped from it.
        this.rootContainer.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the first executeBindings, which clears the flag set just above.
        requestRebind();
    }
}
