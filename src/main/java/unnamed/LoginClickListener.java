/*
 * Click handler for login screen controls that sends a view-model effect chosen by the integer id
 * fixed at construction; one id checks agreement acceptance first.
 */
package unnamed;

import android.view.View;

import live.vopa.feature.login.LoginFragment;
import live.vopa.feature.login.entry.LoginViewModel;

public final class LoginClickListener implements View.OnClickListener {
    public final int clickId;
    public final LoginFragment fragment;

    /**
     * Argument order is fragment, then click id; ids 0 to 3 pick specific effects and any other
     * value, negatives included, the privacy policy.
     */
    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.clickId = i;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                this.fragment.getViewModel().sendEffect(ToPhoneEffect.INSTANCE);
                return;
            case 1:
                this.fragment.getViewModel().sendEffect(ToEmailEffect.INSTANCE);
                return;
            case 2:
                LoginViewModel viewModel = this.fragment.getViewModel();
                // the agreements must be accepted before continuing
                if (!viewModel.state.getValue().getAgreementAccepted()) {
                    viewModel.sendEffect(new ToastEffect("Please read and agree to the agreements first."));
                    return;
                } else {
                    viewModel.sendEffect(OpenSupportEffect.INSTANCE);
                    return;
                }
            case 3:
                this.fragment.getViewModel().sendEffect(UserAgreementEffect.INSTANCE);
                return;
            default:
                this.fragment.getViewModel().sendEffect(PrivacyPolicyEffect.INSTANCE);
                return;
        }
    }
}
