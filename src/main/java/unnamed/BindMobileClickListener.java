/*
 * One click listener shared by three controls of the bind-mobile screen, with kind choosing the
 * action: 0 closes the activity, 1 opens the country-code picker, and any other value validates
 * both phone fields and submits them through the view model.
 */
package unnamed;

import android.view.View;

import live.vopa.base.R$string;
import live.vopa.me.setting.account.BindMobileActivity;
import live.vopa.me.viewmodel.MeViewModel;

public final class BindMobileClickListener implements View.OnClickListener {
    public final int kind;
    public final BindMobileActivity activity;

    public BindMobileClickListener(BindMobileActivity bindMobileActivity, int i) {
        this.kind = i;
        this.activity = bindMobileActivity;
    }

    @Override
    public final void onClick(View view) {
        String phone = null;
        BindMobileActivity bindMobileActivity = this.activity;
        switch (this.kind) {
            case 0: {
                bindMobileActivity.finish();
                return;
            }
            case 1: {
                CountryCodeDialog countryCodeDialog = new CountryCodeDialog();
                countryCodeDialog.show(bindMobileActivity.getSupportFragmentManager(), null);
                // The listener is attached after show, and it routes the picked code back into the
                // activity.
                countryCodeDialog.setListener(new TaggedDelegate(bindMobileActivity, 9));
                return;
            }
            default: {
                // Input is trimmed first, so a field holding only spaces counts as empty.
                String input = StringUtils.trim(bindMobileActivity.getBinding().phoneInput.getText().toString()).toString();
                if (input.length() == 0) {
                    ToastUtils.show(bindMobileActivity.getString(R$string.please_input_phone_number));
                } else if (input.length() < 7) {
                    ToastUtils.show(bindMobileActivity.getString(R$string.input_real_phone_number));
                } else {
                    phone = input;
                }
                // phone stays null whenever a toast was shown above, so the confirmation field is
                // not checked until the first field passes.
                if (phone != null) {
                    String confirm = StringUtils.trim(bindMobileActivity.getBinding().confirmPhoneInput.getText().toString()).toString();
                    if (confirm.length() == 0) {
                        ToastUtils.show(bindMobileActivity.getString(live.vopa.me.R$string.me_bind_mobile_confirm_phone_hint));
                    } else if (!confirm.equals(phone)) {
                        ToastUtils.show(bindMobileActivity.getString(live.vopa.me.R$string.me_bind_mobile_phone_mismatch));
                    } else {
                        // The number is stored locally before the country code is resolved and the
                        // request is sent.
                        KeyValueStore.get("VoPa_Phone").put("UserPhone", phone, true);
                        String code = bindMobileActivity.getBinding().mccTv.getText().toString();
                        // An empty country-code label falls back to the code already held in
                        // AuthSession. The normalized code is written back to the session, then
                        // sent with the phone and its confirmation.
                        String normalized = BindMobileActivity.normalizePhoneCountryCode(code.length() == 0 ? AuthSession.getUserPhoneCode() : code);
                        AuthSession.setUserPhoneCode(normalized);
                        bindMobileActivity.getViewModel().bindAccountMobileAndRefreshUser(normalized, phone, confirm);
                    }
                }
                return;
            }
        }
    }
}
