/*
 * Click handler for the email settings screen, with kind picking the action. Kind 0 closes the
 * activity, and kind 1 asks the view model to send a code to the email. Any other kind binds the
 * email using the typed code. Both email actions do nothing when getValidatedEmail returns null.
 */
package unnamed;

import android.view.View;

import live.vopa.base.R$string;
import live.vopa.me.setting.account.EmailActivity;
import live.vopa.me.viewmodel.MeViewModel;

public final class EmailClickListener implements View.OnClickListener {
    public final int kind;
    public final EmailActivity activity;

    public EmailClickListener(EmailActivity emailActivity, int i) {
        this.kind = i;
        this.activity = emailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmailActivity emailActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = EmailActivity.NO_FLAG;
                emailActivity.finish();
                return;
            case 1:
                int i2 = EmailActivity.NO_FLAG;
                String validatedEmail = emailActivity.getValidatedEmail();
                if (validatedEmail != null) {
                    ((MeViewModel) emailActivity.viewModel.getValue()).sendEmailCode(validatedEmail);
                    return;
                }
                return;
            default:
                int i3 = EmailActivity.NO_FLAG;
                String validatedEmail2 = emailActivity.getValidatedEmail();
                if (validatedEmail2 != null) {
                    // The code is trimmed before the checks, so input of only spaces counts as
                    // empty. The empty check comes first so that case gets its own prompt, and
                    // input such as "12" (length 2) then fails the four-character minimum.
                    String obj = StringUtils.trim(((EmailActivityBinding) emailActivity.getBinding()).verifyCodeInput.getText().toString()).toString();
                    if (obj.length() == 0) {
                        ToastUtils2.show(emailActivity.getString(R$string.please_input_verify_code));
                        return;
                    } else if (obj.length() < 4) {
                        ToastUtils2.show(emailActivity.getString(R$string.very_code_form_is_wrong));
                        return;
                    } else {
                        // The email is saved on the activity before bindEmail is called.
                        emailActivity.email = validatedEmail2;
                        ((MeViewModel) emailActivity.viewModel.getValue()).bindEmail(validatedEmail2, obj);
                        return;
                    }
                }
                return;
        }
    }
}
