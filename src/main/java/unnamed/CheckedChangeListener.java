package unnamed;

import android.widget.CompoundButton;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.feature.login.LoginFragment;

/**
 * The login screen's terms check box (kind 2 as LoginFragment creates it): the ticked state becomes
 * the view model's agreementAccepted, so LoginClickListener's Google check reads it.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginFragment fragment;
    public final int kind;

    public CheckedChangeListener(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MutableStateFlow<LoginState> state = fragment.getViewModel().state;
        LoginState current = state.getValue();
        // Only a real change is written, so the collector setting the box back does not loop.
        if (current.getAgreementAccepted() != isChecked) {
            state.setValue(current.copy(current.isLoading(), isChecked));
        }
    }
}
