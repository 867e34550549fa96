/*
 * Handles clicks on the login profile screen, with each listener bound to one action by its kind
 * code. Kinds 0 and 1 read the view model's current LoginProfileState and do nothing while it is
 * loading: kind 0 reloads defaults from the repository, and kind 1 validates the form and submits
 * it. Kinds 2 to 5 send gender effects or select a gender, and any other kind empties the nickname
 * input.
 */
package unnamed;

import android.view.View;

import java.util.List;

import live.vopa.biz.auth.profile.model.AuthProfileCompleteRequest;
import live.vopa.biz.auth.profile.repository.AuthProfileRepositoryImpl;
import live.vopa.core.ui.dialog.model.CountrySelectOption;
import live.vopa.feature.login.R$string;
import live.vopa.feature.login.profile.LoginProfileContract$Gender;
import live.vopa.feature.login.profile.LoginProfileFragment;
import live.vopa.feature.login.profile.LoginProfileViewModel;

public final class LoginProfileClickListener implements View.OnClickListener {
  public final int kind;
  public final LoginProfileFragment fragment;

  public LoginProfileClickListener(LoginProfileFragment loginProfileFragment, int i) {
    this.kind = i;
    this.fragment = loginProfileFragment;
  }

  @Override
  public final void onClick(View view) {
    // The gender code starts at 2 and keeps that value for gender ordinal 1; ordinal 0 sets it to
    // 0 and ordinal 2 sets it to 1.
    int i = 2;
    switch (this.kind) {
      case 0: {
        LoginProfileViewModel viewModel = this.fragment.getViewModel();
        // Skipping while loading keeps repeated taps from starting overlapping default loads.
        if (!((LoginProfileState) viewModel.store.state.getValue()).loading) {
          LoginProfileViewModel.runRequest(viewModel,
              ((AuthProfileRepositoryImpl) viewModel.repository).loadDefaults(), null, null,
              new ProfileResultHandler(viewModel, 2), 14);
        }
        return;
      }
      case 1: {
        LoginProfileViewModel viewModel = this.fragment.getViewModel();
        LoginProfileState value = (LoginProfileState) viewModel.store.state.getValue();
        boolean loading = value.loading;
        CountrySelectOption country = value.country;
        LoginProfileContract$Gender gender = value.gender;
        String nickname = value.nickname;
        if (!loading) {
          // Validation runs in this order and stops at the first failure with one MessageEffect:
          // blank nickname, nickname over 30 characters, unselected gender, blank birthday, blank
          // country code.
          String trimmed = StringUtils.trim(nickname).toString();
          if (StringUtils.isBlank(trimmed)) {
            Integer integer = R$string.login_profile_error_input_nickname;
            viewModel.sendEffect(new MessageEffect(null, integer, null, 5));
          } else if (trimmed.length() > 30) {
            Integer integer = R$string.login_profile_error_nickname_too_long;
            // The limit travels with the message as a one-element list.
            List list = CollectionUtils.listOf(30);
            viewModel.sendEffect(new MessageEffect(null, integer, list, 1));
          } else if (gender == LoginProfileContract$Gender.UNSELECTED) {
            Integer integer = R$string.login_profile_error_select_gender;
            viewModel.sendEffect(new MessageEffect(null, integer, null, 5));
          } else if (StringUtils.isBlank(value.birthday)) {
            Integer integer = R$string.login_profile_error_select_birthday;
            viewModel.sendEffect(new MessageEffect(null, integer, null, 5));
          } else if (StringUtils.isBlank(country.code)) {
            Integer integer = R$string.login_profile_error_select_country;
            viewModel.sendEffect(new MessageEffect(null, integer, null, 5));
          } else {
            AuthProfileRepository repository = viewModel.repository;
            // Map the selected gender to the request's gender code.
            int ordinal = gender.ordinal();
            // An ordinal outside 0 to 2 goes to ModeDispatcher.unmatched, and no request is sent.
            if (ordinal != 0) {
              if (ordinal != 1) {
                if (ordinal != 2) {
                  ModeDispatcher.unmatched();
                  return;
                }
                i = 1;
              }
            } else {
              i = 0;
            }
            // The nickname is trimmed again, giving the same text that passed validation.
            String nicknameValue = StringUtils.trim(nickname).toString();
            String birthday = value.birthday;
            String avatarUrl = value.avatarUrl;
            String inviteCode = value.inviteCode;
            String countryCode = country.code;
            String countryName = country.name;
            String region = country.region;
            // The country code, name and region come from the selected option, and the birthday,
            // avatar and invite code come unchanged from the state.
            AuthProfileCompleteRequest request = new AuthProfileCompleteRequest(i, nicknameValue, birthday,
                avatarUrl, inviteCode, countryCode, countryName, region);
            LoginProfileViewModel.runRequest(viewModel,
                ((AuthProfileRepositoryImpl) repository).completeProfile(request), null, null,
                new ProfileResultHandler(viewModel, 1), 14);
          }
        }
        return;
      }
      // Cases 2 and 5 only send an effect to the view model, while 3 and 4 set the selected gender
      // directly.
      case 2:
        this.fragment.getViewModel().sendEffect(GenderFemaleAction.INSTANCE);
        return;
      case 3:
        this.fragment.getViewModel().selectGender(LoginProfileContract$Gender.FEMALE);
        return;
      case 4:
        this.fragment.getViewModel().selectGender(LoginProfileContract$Gender.MALE);
        return;
      case 5:
        this.fragment.getViewModel().sendEffect(GenderMaleAction.INSTANCE);
        return;
      default: {
        BindingRoot binding = this.fragment.binding;
        // getClass() throws a NullPointerException right away when the binding is null, before the
        // cast.
        binding.getClass();
        ((LoginProfileBinding) binding).nicknameInput.setText("");
        return;
      }
    }
  }
}
