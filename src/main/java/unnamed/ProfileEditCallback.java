/*
 * Single callback class that updates LoginProfileViewModel's state flow, with the branch chosen by
 * the action index fixed at construction. Each branch reads the current LoginProfileState, builds
 * a replacement with LoginProfileState.copy or the constructor, and writes it back with setValue.
 * Some branches also clear isDirty or send a one-off effect. raw is cast differently per branch,
 * so a caller must pair each action with the matching input type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import live.vopa.biz.auth.profile.model.AuthProfileCountry;
import live.vopa.biz.auth.profile.model.AuthProfileDefaultAvatar;
import live.vopa.biz.auth.profile.model.AuthProfileDefaults;
import live.vopa.core.ui.dialog.model.CountrySelectOption;
import live.vopa.feature.login.profile.LoginProfileContract;
import live.vopa.feature.login.profile.LoginProfileViewModel;

public final class ProfileEditCallback implements ResultHandler {
    /**
     * Selects the switch branch in invoke: 0 to 7 have their own branches and every other value
     * falls to the Throwable branch.
     */
    public final int                   action;
    public final LoginProfileViewModel viewModel;

    public ProfileEditCallback(LoginProfileViewModel vm, int action)
    {
        this.action = action;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object raw)
    {
        switch (this.action) {
            case 0: {
                String avatarUrl = (String) raw;
                LoginProfileViewModel vm = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow sf = vm.state;
                LoginProfileState old = (LoginProfileState) sf.getValue();
                // Every avatar in the current state is copied with its selected flag set to false,
                // so none stays marked after this update.
                Iterable list = (Iterable) old.avatars;
                ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                for (DefaultAvatarUiModel it1 : (Iterable<DefaultAvatarUiModel>) list) {
                    DefaultAvatarUiModel m =
                        DefaultAvatarUiModel.withSelected(it1, false);
                    result.add(m);
                }
                // Passes false, an empty string, avatarUrl and the deselected list; the remaining
                // value arguments are null.
                LoginProfileState updated =
                    LoginProfileState.copy(
                        old, false, "", avatarUrl, result, null, null, null, null, 240);
                sf.setValue(updated);
                return Unit.INSTANCE;
            }
            case 1: {
                LoginProfileViewModel vm = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow sf = vm.state;
                // The state is written before sendEffect, so the saved effect goes out only after
                // the flow already holds the copy made with false.
                sf.setValue(
                    LoginProfileState.copy(
                        (LoginProfileState) sf.getValue(), false, null, null, null, null, null, null, null, 254));
                vm.sendEffect(ProfileSavedEffect.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                String bioText = (String) raw;
                LoginProfileViewModel vm = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow sf =
                    vm.state;
                // bioText goes in the fifth argument after the old state; the other value
                // arguments are null.
                sf.setValue(
                    LoginProfileState.copy(
                        (LoginProfileState) sf.getValue(), false, null, null, null, bioText, null, null, null, 238));
                return Unit.INSTANCE;
            }
            case 3: {
                LoginProfileViewModel vm = this.viewModel;
                // Clears isDirty on the view model before updating the flow; branches 3 and 4 do
                // exactly the same work.
                vm.isDirty = false;
                kotlinx.coroutines.flow.MutableStateFlow sf =
                    vm.state;
                sf.setValue(
                    LoginProfileState.copy(
                        (LoginProfileState) sf.getValue(), false, null, null, null, null, null, null, null, 254));
                return Unit.INSTANCE;
            }
            case 4: {
                LoginProfileViewModel vm = this.viewModel;
                vm.isDirty = false;
                kotlinx.coroutines.flow.MutableStateFlow sf =
                    vm.state;
                sf.setValue(
                    LoginProfileState.copy(
                        (LoginProfileState) sf.getValue(), false, null, null, null, null, null, null, null, 254));
                return Unit.INSTANCE;
            }
            case 5: {
                AuthProfileDefaults defaults = (AuthProfileDefaults) raw;
                LoginProfileViewModel vm = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow sf =
                    vm.state;
                LoginProfileState old = (LoginProfileState) sf.getValue();
                // May be null, in which case code becomes an empty string while url stays null.
                AuthProfileDefaultAvatar usable =
                    defaults.getUsableDefaultAvatar();
                String code =
                    usable != null
                        ? usable.getTrimmedCode()
                        : null;
                if (code == null) {
                    code = "";
                }
                String url =
                    usable != null
                        ? usable.getTrimmedAvatarUrl()
                        : null;
                java.util.List avatarList =
                    defaults.getAvatarLibraryValues();
                ArrayList uiList = new ArrayList();
                // Keeps library order but drops any entry whose trimmed URL is blank, so the UI
                // list can be shorter than getAvatarLibraryValues.
                Iterator iter = avatarList.iterator();
                while (iter.hasNext()) {
                    AuthProfileDefaultAvatar item = (AuthProfileDefaultAvatar) iter.next();
                    String aUrl = item.getTrimmedAvatarUrl();
                    DefaultAvatarUiModel uiItem;
                    if (StringUtils.isBlank(aUrl)) {
                        uiItem = null;
                    } else {
                        String ac = item.getTrimmedCode();
                        Integer g = item.getGender();
                        // Maps 1 to MALE and 2 to FEMALE, while null or any other number gives
                        // UNSELECTED; the default gender below uses the same mapping.
                        LoginProfileContract.Gender uiG = g != null && g == 1
                            ? LoginProfileContract.Gender.MALE
                            : g != null && g == 2
                            ? LoginProfileContract.Gender.FEMALE
                            : LoginProfileContract.Gender.UNSELECTED;
                        // An item is selected when it is flagged as default or its non-blank code
                        // matches code ignoring case, for example code "A7" selects an item coded
                        // "a7". With no usable default avatar, code is "", so only
                        // isDefaultSelected can select.
                        uiItem = new DefaultAvatarUiModel(
                            ac, aUrl, uiG,
                            item.isDefaultSelected()
                                || (!StringUtils.isBlank(ac) && ac.equalsIgnoreCase(code)));
                    }
                    if (uiItem != null) {
                        uiList.add(uiItem);
                    }
                }
                // A missing nickname or birthday becomes an empty string, so neither is passed on
                // as null.
                String nick = defaults.getNickname();
                if (nick == null) {
                    nick = "";
                }
                Integer dg = defaults.getDefaultGender();
                LoginProfileContract.Gender gender = dg != null && dg == 1
                    ? LoginProfileContract.Gender.MALE
                    : dg != null && dg == 2
                    ? LoginProfileContract.Gender.FEMALE
                    : LoginProfileContract.Gender.UNSELECTED;
                String birth = defaults.getDefaultBirthday();
                if (birth == null) {
                    birth = "";
                }
                AuthProfileCountry apc = defaults.getDefaultCountry();
                CountrySelectOption country;
                // A null country, or one with a blank upper-case code, falls back to
                // ProfileDefaults.defaultCountry instead of building an option.
                if (apc == null || StringUtils.isBlank(apc.getCountryCodeUpper())) {
                    country = ProfileDefaults.defaultCountry;
                } else {
                    String uc = apc.getCountryCodeUpper();
                    if (StringUtils.isBlank(uc)) {
                        uc = apc.getDisplayName();
                    }
                    country = new CountrySelectOption(
                        uc,
                        apc.getDisplayName(),
                        apc.getCountryCodeUpper(), 0,
                        apc.getTelCodeText(),
                        apc.getFlagUrl(),
                        true);
                }
                // Built from scratch rather than copied, so nothing from the old state carries
                // into this value; every field comes from defaults.
                LoginProfileState updated = new LoginProfileState(code, url, uiList, nick, gender, birth, country, 1);
                sf.setValue(updated);
                return Unit.INSTANCE;
            }
            case 6: {
                // raw must be a non-null Boolean, because unboxing null throws
                // NullPointerException. Its value goes into copy where the other branches pass
                // false.
                boolean dirty =
                    ((Boolean) raw).booleanValue();
                LoginProfileViewModel vm = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow sf =
                    vm.state;
                sf.setValue(
                    LoginProfileState.copy(
                        (LoginProfileState) sf.getValue(), dirty, null, null, null, null, null, null, null, 254));
                return Unit.INSTANCE;
            }
            case 7: {
                String saveText = (String) raw;
                LoginProfileViewModel vm = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow sf =
                    vm.state;
                sf.setValue(
                    LoginProfileState.copy(
                        (LoginProfileState) sf.getValue(), false, null, null, null, null, null, null, null, 254));
                // The state update runs first, and then a ProfileError carrying saveText is sent.
                vm.sendEffect(
                    new ProfileError(saveText, null, null, 6));
                return Unit.INSTANCE;
            }
            default: {
                // Every action outside 0 to 7 lands here and casts raw to Throwable, so such
                // actions must be given an exception.
                Throwable err = (Throwable) raw;
                LoginProfileViewModel vm = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow sf =
                    vm.state;
                sf.setValue(
                    LoginProfileState.copy(
                        (LoginProfileState) sf.getValue(), false, null, null, null, null, null, null, null, 254));
                // A null exception message becomes an empty string before the ProfileError is
                // built.
                String msg2 = err.getMessage();
                if (msg2 == null) {
                    msg2 = "";
                }
                vm.sendEffect(
                    new ProfileError(msg2, null, null, 6));
                return Unit.INSTANCE;
            }
        }
    }
}
