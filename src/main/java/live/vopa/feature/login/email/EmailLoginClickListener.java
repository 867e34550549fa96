/*
 * Handles a tap on the email login button by reading the email and password fields from the
 * fragment's binding and passing them to the fragment's view model. Each field's text becomes an
 * empty string when the field has no text, and both values are trimmed. Taps are ignored while the
 * current state reports loading, so repeated taps during a login start nothing. Otherwise the
 * email is checked first and then the password, so only the first missing value is reported. When
 * both are present, a login coroutine starts in the view model scope.
 */
package live.vopa.feature.login.email;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import androidx.viewbinding.ViewBinding;
import unnamed.CoroutineLauncher;
import unnamed.EmailLoginBinding;
import unnamed.EmailLoginState;
import unnamed.ShowMessageAction;
import unnamed.StringUtils;

public final class EmailLoginClickListener implements View.OnClickListener {

    public final EmailLoginFragment fragment;

    public EmailLoginClickListener(EmailLoginFragment emailLoginFragment) {
        this.fragment = emailLoginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmailLoginFragment emailLoginFragment = this.fragment;
        // The view model comes from the fragment's delegate on every click, so the listener keeps
        // no reference to it.
        EmailLoginViewModel emailLoginViewModel = (EmailLoginViewModel) emailLoginFragment.viewModel$delegate.getValue();
        ViewBinding bindingRef = emailLoginFragment.binding;
        bindingRef.getClass();
        Editable text = ((EmailLoginBinding) bindingRef).emailInput.getText();
        // A null Editable gives null here; the next lines turn that into an empty string, so the
        // blank checks below never see null.
        String obj = text != null ? text.toString() : null;
        String str = "";
        if (obj == null) {
            obj = "";
        }
        bindingRef = emailLoginFragment.binding;
        bindingRef.getClass();
        Editable text2 = ((EmailLoginBinding) bindingRef).passwordInput.getText();
        String obj2 = text2 != null ? text2.toString() : null;
        String str2 = obj2 != null ? obj2 : str;
        emailLoginViewModel.getClass();
        String str3 = StringUtils.trim(obj).toString();
        // The password is trimmed as well, so "  secret  " is sent as "secret", and a password of
        // only spaces counts as blank.
        String str4 = StringUtils.trim(str2).toString();
        EmailLoginState emailLoginState = (EmailLoginState) emailLoginViewModel.uiState.source.getValue();
        boolean z = emailLoginState.isLoading;
        // The expression is null exactly when isLoading is false, so validation and login run only
        // when no login is in progress.
        if ((z ? emailLoginState : null) == null) {
            if (StringUtils.isBlank(str3)) {
                emailLoginViewModel.sendEffect(new ShowMessageAction("Please enter email address."));
            } else if (StringUtils.isBlank(str4)) {
                emailLoginViewModel.sendEffect(new ShowMessageAction("Please enter login password."));
            } else {
                // The trimmed email and password are handed to the login coroutine, which runs in
                // the view model's scope.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(emailLoginViewModel), null, null, new EmailLoginViewModel$loginWithEmail$1(emailLoginViewModel, str3, str4, null), 3);
            }
        }
    }
}
