/*
 * One CountDownTimer class that serves eight kinds of target. The type code decides which class
 * target is cast to and what onTick and onFinish do with it. Ticks update countdown text from the
 * remaining milliseconds. Finishing re-enables buttons, hides countdown views, ends a recording or
 * navigates. Each constructor fixes the duration and the type together, and a target of the wrong
 * class throws ClassCastException when a callback casts it.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.luck.lib.camerax.widget.CaptureButton;

import live.vopa.base.BaseVBActivity;
import live.vopa.base.R$drawable;
import live.vopa.base.R$string;
import live.vopa.login.activity.RoutingActivity;
import live.vopa.me.activity.CancelTwoPassActivity;
import live.vopa.me.activity.SettingSecondLevelPasswordActivity;
import live.vopa.me.fragment.QuickFragment;
import live.vopa.me.setting.account.EmailActivity;
import live.vopa.room.mic.seat.BaseWheatView;

public final class MultiTargetCountDownTimer extends CountDownTimer {
    /**
     * The target classes are: 0 BaseWheatView, 1 ConfirmDialog, 2 CancelTwoPassActivity, 3
     * CaptureButton, 4 EmailActivity, 5 QuickFragment and 6 RoutingActivity. Any other value is
     * cast to SettingSecondLevelPasswordActivity.
     */
    public final int type;
    public final Object target;

    public MultiTargetCountDownTimer(Object target, int type) {
        // Runs 60000 ms with a callback every 1000 ms for whatever type is given; the caller must
        // pass a target whose class matches that type.
        super(60000L, 1000L);
        this.type = type;
        this.target = target;
    }

    private final void reset() {
    }

    @Override
    public final void onFinish() {
        // Restores each target's idle state. Type 6 navigates here too, in case the tick that
        // reads 1 s was missed (RoutingActivity.jumpToNext goes only once).
        switch (this.type) {
            case 0: {
                BaseWheatView view = (BaseWheatView) this.target;
                TextView mCountTextView = view.getMCountTextView();
                mCountTextView.getClass();
                // Resets the text to 0:00 and hides both the count text and the countdown view;
                // visibility 8 is View.GONE.
                mCountTextView.setText("0:00");
                View mCountTextView1 = view.getMCountTextView();
                mCountTextView1.getClass();
                mCountTextView1.setVisibility(8);
                view.getMCountDownView().setVisibility(8);
                return;
            }
            case 1: {
                ConfirmDialog dialog = (ConfirmDialog) this.target;
                ViewDataBinding2 binding = dialog.binding;
                ((ConfirmDialogBinding) binding).tvConfirm.setText(dialog.getContext().getString(R$string.confirm_cancel_account));
                ((ConfirmDialogBinding) binding).tvConfirm.setBackgroundResource(R$drawable.bg_dialog_btn_confirm);
                ((ConfirmDialogBinding) binding).tvConfirm.setEnabled(true);
                return;
            }
            case 2: {
                CancelTwoPassActivity activity = (CancelTwoPassActivity) this.target;
                activity.getBinding().btnSendCode.setAlpha(1.0f);
                activity.getBinding().btnSendCode.setClickable(true);
                activity.getBinding().btnSendCode.setText(activity.getString(R$string.send_verify_code_again));
                return;
            }
            case 3:
                ((CaptureButton) this.target).recordEnd();
                return;
            case 4: {
                EmailActivity activity = (EmailActivity) this.target;
                int i = EmailActivity.NO_FLAG;
                activity.getBinding().tvRequestCode.setText(activity.getString(live.vopa.me.R$string.me_bind_email_send));
                activity.getBinding().tvRequestCode.setEnabled(true);
                activity.getBinding().codeSentText.setVisibility(8);
                return;
            }
            case 5: {
                QuickFragment fragment = (QuickFragment) this.target;
                ((QuickRealNameBinding) fragment.getBinding()).tvGetYzm.setClickable(true);
                ((QuickRealNameBinding) fragment.getBinding()).tvGetYzm.setText(fragment.getString(R$string.send_verify_code_again));
                return;
            }
            case 6:
                ((RoutingActivity) this.target).jumpToNext();
                return;
            default: {
                // The default branch covers every type outside 0 to 6.
                BaseVBActivity activity = (SettingSecondLevelPasswordActivity) this.target;
                ((PhoneVerifyBinding) activity.getBinding()).requestCodeText.setEnabled(true);
                ((PhoneVerifyBinding) activity.getBinding()).requestCodeText.setText(activity.getResources().getString(R$string.get_verify_code));
                return;
            }
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.type) {
            case 0: {
                BaseWheatView view = (BaseWheatView) this.target;
                // When the count text view is absent, the tick changes nothing.
                if (view.getMCountTextView() != null) {
                    // The remaining time is floored to whole seconds, reduced modulo 3600 so that
                    // hours drop out, then split into minutes and seconds. For example, 125000 ms
                    // gives 125 s, shown as 2 and 5; 3725 s also gives 2 and 5. Seconds below 10
                    // go through HashUtils.padStart with "0".
                    int j2 = (int) (j / 1000);
                    TextView mCountTextView = view.getMCountTextView();
                    mCountTextView.getClass();
                    int i = j2 % 3600;
                    int i2 = i / 60;
                    int i3 = i % 60;
                    mCountTextView.setText(i2 + ":" + (i3 < 10 ? HashUtils.padStart(i3, "0") : Integer.valueOf(i3)));
                    View mCountTextView2 = view.getMCountTextView();
                    mCountTextView2.getClass();
                    // Visibility 0 is View.VISIBLE, so each tick re-shows the views that onFinish
                    // hides.
                    mCountTextView2.setVisibility(0);
                    view.getMCountDownView().setVisibility(0);
                    return;
                }
                return;
            }
            case 1: {
                int j3 = (int) (j / 1000);
                // Clamped to 1 so the label never reads 0 seconds; with 800 ms left it still shows
                // 1.
                if (j3 < 1) {
                    j3 = 1;
                }
                ConfirmDialog dialog = (ConfirmDialog) this.target;
                ((ConfirmDialogBinding) dialog.binding).tvConfirm.setText(dialog.getContext().getString(R$string.confirm_cancel_account_countdown, j3));
                return;
            }
            case 2: {
                CancelTwoPassActivity activity = (CancelTwoPassActivity) this.target;
                // The whole seconds are concatenated in front of the string, as in 42 followed by
                // minute_later_send_again.
                activity.getBinding().btnSendCode.setText((j / 1000) + activity.getString(R$string.minute_later_send_again));
                return;
            }
            case 3:
                // camerax's CaptureButton.RecordCountDownTimer.onTick (updateProgress, private to the library).
                return;
            case 4: {
                Object[] objArr = new Object[1];
                Object[] objArr2 = new Object[1];
                // The same floored seconds value fills both the resend button text and the
                // code-sent hint.
                int j4 = (int) (j / 1000);
                EmailActivity activity = (EmailActivity) this.target;
                int i4 = EmailActivity.NO_FLAG;
                objArr2[0] = j4;
                activity.getBinding().tvRequestCode.setText(activity.getString(live.vopa.me.R$string.me_bind_email_resend_countdown, objArr2));
                objArr[0] = j4;
                activity.getBinding().codeSentText.setText(activity.getString(live.vopa.me.R$string.me_bind_email_code_sent_countdown, objArr));
                return;
            }
            case 5: {
                QuickFragment fragment = (QuickFragment) this.target;
                ((QuickRealNameBinding) fragment.getBinding()).tvGetYzm.setText((j / 1000) + fragment.getString(R$string.minute_later_send_again));
                return;
            }
            case 6: {
                long j5 = j / 1000;
                RoutingActivity routingActivity = (RoutingActivity) this.target;
                ((SplashAdBinding) routingActivity.getBinding()).tvSkip.setText("0" + j5 + "s " + routingActivity.getString(R$string.jump_to));
                // Navigation happens on the tick that reads 1 s, or in onFinish if that tick is missed.
                if (j5 == 1) {
                    routingActivity.jumpToNext();
                    return;
                }
                return;
            }
            default:
                ((PhoneVerifyBinding) ((SettingSecondLevelPasswordActivity) this.target).getBinding()).requestCodeText.setText((j / 1000) + "s");
                return;
        }
    }

    public MultiTargetCountDownTimer(BaseWheatView baseWheatView, long j) {
        // Type 0, with a duration chosen by the caller and 1 s ticks.
        super(j, 1000);
        this.type = 0;
        this.target = baseWheatView;
    }

    public MultiTargetCountDownTimer(CaptureButton captureButton, long j, long j2) {
        // Type 3, with both the duration and the tick interval chosen by the caller; its onTick
        // does nothing.
        super(j, j2);
        this.type = 3;
        this.target = captureButton;
    }

    public MultiTargetCountDownTimer(RoutingActivity routingActivity) {
        // Type 6, running 5 s in total with 1 s ticks.
        super(5000, 1000);
        this.type = 6;
        this.target = routingActivity;
    }

    public MultiTargetCountDownTimer(ConfirmDialog confirmDialog) {
        // Type 1, running 10 s in total with 1 s ticks.
        super(10000, 1000);
        this.type = 1;
        this.target = confirmDialog;
    }
}
