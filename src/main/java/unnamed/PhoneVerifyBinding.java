/*
 * View binding for a phone verification screen. The static table maps layout view ids to slots in
 * the array that mapBindings fills from the root view. The constructor casts those slots to typed
 * fields. dirtyFlags tracks pending work: construction and invalidateAll set it to 1 and request a
 * rebind, and hasPendingBindings reports true whenever it is nonzero. Every access to dirtyFlags
 * is synchronized on the binding itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import live.vopa.base.widget.CustomToolbar;
import live.vopa.base.widget.VerificationCodeInput;
import live.vopa.me.R$id;

public final class PhoneVerifyBinding extends ViewDataBinding2 {
    /**
     * Slot index for each view id; slot 0 is the root layout, so ids use 1 to 16 and the array
     * built below needs 17 entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final TextView startButton;
    public final EditText codeEdit;
    public final Group phoneGroup;
    public final Group oldPassGroup;
    public final AppCompatImageView phoneBg;
    public final AppCompatImageView phoneCodeBg;
    public final CustomToolbar toolbar;
    public final TextView forgetPasswordText;
    public final TextView infoDescText;
    public final TextView passwordErrorHint;
    public final TextView phoneNumberText;
    public final TextView requestCodeText;
    public final VerificationCodeInput verificationCodeInput;
    /**
     * Pending binding work as bit flags; nonzero means a rebind is due.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R$id.toolbar_title, 1);
        VIEWS_WITH_IDS.put(R$id.tv_info_des, 2);
        VIEWS_WITH_IDS.put(R$id.iv_phone_bg, 3);
        VIEWS_WITH_IDS.put(R$id.tv_phone_title, 4);
        VIEWS_WITH_IDS.put(R$id.tv_phone_number, 5);
        VIEWS_WITH_IDS.put(R$id.iv_phone_code_bg, 6);
        VIEWS_WITH_IDS.put(R$id.tv_phone_code_title, 7);
        VIEWS_WITH_IDS.put(R$id.et_code, 8);
        VIEWS_WITH_IDS.put(R$id.tv_line, 9);
        VIEWS_WITH_IDS.put(R$id.tv_request_code, 10);
        VIEWS_WITH_IDS.put(R$id.btn_start, 11);
        VIEWS_WITH_IDS.put(R$id.verity_code_input_view, 12);
        VIEWS_WITH_IDS.put(R$id.tv_forget_password, 13);
        VIEWS_WITH_IDS.put(R$id.tv_password_error_hint, 14);
        VIEWS_WITH_IDS.put(R$id.group_verity_phone, 15);
        VIEWS_WITH_IDS.put(R$id.group_verity_old_pass, 16);
    }

    public PhoneVerifyBinding(View view) {
        super(view, 0, null);
        Object[] objArr;
        // Index 0 holds the root and each other index holds the view whose id maps to it in the
        // table above.
        objArr = mapBindings(view, 17, null, VIEWS_WITH_IDS);
        TextView startButtonView = (TextView) objArr[11];
        EditText codeEditView = (EditText) objArr[8];
        // phoneGroup receives slot 16, the group_verity_old_pass view, and oldPassGroup receives
        // slot 15, the group_verity_phone view.
        Group phoneGroupView = (Group) objArr[16];
        Group phoneGroupOther = (Group) objArr[15];
        AppCompatImageView phoneBgView = (AppCompatImageView) objArr[3];
        AppCompatImageView phoneCodeBgView = (AppCompatImageView) objArr[6];
        CustomToolbar toolbar = (CustomToolbar) objArr[1];
        TextView forgetPasswordView = (TextView) objArr[13];
        TextView infoDescView = (TextView) objArr[2];
        // Slots 4, 7 and 9 are cast but kept in no field; any cast throws ClassCastException if
        // the layout holds another view type at that id.
        AppCompatTextView lineText = (AppCompatTextView) objArr[9];
        TextView passwordErrorView = (TextView) objArr[14];
        TextView codeTitleView = (TextView) objArr[7];
        TextView phoneNumberView = (TextView) objArr[5];
        TextView phoneTitleView = (TextView) objArr[4];
        TextView requestCodeView = (TextView) objArr[10];
        VerificationCodeInput codeInput = (VerificationCodeInput) objArr[12];
        this.startButton = startButtonView;
        this.codeEdit = codeEditView;
        this.phoneGroup = phoneGroupView;
        this.oldPassGroup = phoneGroupOther;
        this.phoneBg = phoneBgView;
        this.phoneCodeBg = phoneCodeBgView;
        this.toolbar = toolbar;
        this.forgetPasswordText = forgetPasswordView;
        this.infoDescText = infoDescView;
        this.passwordErrorHint = passwordErrorView;
        this.phoneNumberText = phoneNumberView;
        this.requestCodeText = requestCodeView;
        this.verificationCodeInput = codeInput;
        // Starts with every bit set; this is replaced by 1 under the lock once the root tag is
        // set.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting 1 under the lock and then requesting a rebind schedules the first binding
            // pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a change made on another thread is seen; any nonzero value,
            // including -1, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Invalidation sets the flags to exactly 1 rather than adding a bit, then asks for a
        // rebind.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
