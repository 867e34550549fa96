/*
 * Updates the second-level password screen for each State emitted on a flow. Success switches the
 * screen to entering a new password, loading is handed to the activity, and an error shows a
 * wrong-password hint.
 */
package unnamed;

import android.widget.TextView;

import live.vopa.base.R$string;
import live.vopa.base.net.State;
import live.vopa.me.activity.SettingSecondLevelPasswordActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PasswordStateCollector implements FlowCollector {
    public final SettingSecondLevelPasswordActivity activity;

    public PasswordStateCollector(SettingSecondLevelPasswordActivity settingSecondLevelPasswordActivity) {
        this.activity = settingSecondLevelPasswordActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        // The three checks are separate ifs. A state matching none of them changes nothing and
        // still returns the unit value.
        if (state instanceof State.Success) {
            SettingSecondLevelPasswordActivity settingSecondLevelPasswordActivity = this.activity;
            // After mode is set to 2, the forgotten-password link is hidden, the prompt changes to
            // ask for a new password and the typed code is cleared, so the same input takes the
            // new password.
            settingSecondLevelPasswordActivity.mode = 2;
            TextView textView = ((PhoneVerifyBinding) settingSecondLevelPasswordActivity.getBinding()).forgetPasswordText;
            textView.getClass();
            SettingSecondLevelPasswordActivity.hide(textView);
            ((PhoneVerifyBinding) this.activity.getBinding()).infoDescText.setText(this.activity.getString(R$string.input_new_password));
            this.activity.getBinding().verificationCodeInput.clearCode();
        }
        if (state instanceof State.Loading) {
            this.activity.handleLoadingState((State.Loading) state);
        }
        if (state instanceof State.Error) {
            // On error the loading indicator is closed directly, then the hint text is set before
            // the hint is made visible.
            this.activity.dismissLoading();
            TextView textView2 = ((PhoneVerifyBinding) this.activity.getBinding()).passwordErrorHint;
            textView2.setText(this.activity.getString(R$string.psd_is_wrong));
            SettingSecondLevelPasswordActivity.show(textView2);
        }
        return UnitValue.INSTANCE;
    }
}
