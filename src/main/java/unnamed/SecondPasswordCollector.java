/*
 * Reacts to each State emitted to the second-level password screen. Success switches the screen
 * into the new-password step, Loading is handed to the activity's loading handler, and Error only
 * dismisses the loading indicator. Every emission returns Unit.INSTANCE.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import live.vopa.base.R$string;
import live.vopa.base.bean.AuthLoginUserInfo;
import live.vopa.base.net.State;
import live.vopa.me.activity.SettingSecondLevelPasswordActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SecondPasswordCollector implements FlowCollector {
    public final SettingSecondLevelPasswordActivity activity;

    public SecondPasswordCollector(SettingSecondLevelPasswordActivity settingSecondLevelPasswordActivity) {
        this.activity = settingSecondLevelPasswordActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State resource = (State) obj;
        if (resource instanceof State.Success) {
            Integer secondPassword;
            ToastHelper.show(this.activity.getString(R$string.verify_success));
            // mode is set to 2 before the views change, and only on success; Loading and Error
            // leave it untouched.
            activity.mode = 2;
            final AuthLoginUserInfo userInfo = AuthSession.getUserInfo();
            // The set_password title is used only when user info exists and its second password is
            // exactly 0. Null info, a null value or any other number gives the exchange_password
            // title. Both branches show the same input_new_password description.
            if (userInfo != null && (secondPassword = userInfo.getSecondPassword()) != null && secondPassword.intValue() == 0) {
                ((PhoneVerifyBinding) this.activity.getBinding()).toolbar.setTitle(this.activity.getString(R$string.set_password));
                ((PhoneVerifyBinding) this.activity.getBinding()).infoDescText.setText(this.activity.getString(R$string.input_new_password));
            } else {
                ((PhoneVerifyBinding) this.activity.getBinding()).toolbar.setTitle(this.activity.getString(R$string.exchange_password));
                ((PhoneVerifyBinding) this.activity.getBinding()).infoDescText.setText(this.activity.getString(R$string.input_new_password));
            }
            // After success, the old-password group, error hint and forgotten-password text are
            // hidden, and the phone group is shown.
            Group group = ((PhoneVerifyBinding) this.activity.getBinding()).oldPassGroup;
            // getClass() throws NullPointerException when this binding field is null, before hide
            // or show is reached.
            group.getClass();
            SettingSecondLevelPasswordActivity.hide(group);
            Group group2 = ((PhoneVerifyBinding) this.activity.getBinding()).phoneGroup;
            group2.getClass();
            SettingSecondLevelPasswordActivity.show(group2);
            TextView textView = ((PhoneVerifyBinding) this.activity.getBinding()).passwordErrorHint;
            textView.getClass();
            SettingSecondLevelPasswordActivity.hide(textView);
            TextView textView2 = ((PhoneVerifyBinding) this.activity.getBinding()).forgetPasswordText;
            textView2.getClass();
            SettingSecondLevelPasswordActivity.hide(textView2);
        }
        // The three checks are independent ifs, so a State of none of these types is ignored.
        if (resource instanceof State.Loading) {
            this.activity.handleLoadingState((State.Loading) resource);
        }
        if (resource instanceof State.Error) {
            this.activity.dismissLoading();
        }
        return Unit.INSTANCE;
    }
}
