package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import live.vopa.core.ui.dialog.model.CountrySelectOption;
import live.vopa.feature.login.profile.LoginProfileContract;

/**
 * What the profile completion screen after sign-up shows: a request running (loading), the picked
 * default avatar's code or an uploaded avatar's url, the default avatars to pick from, nickname,
 * gender, birthday and country. Immutable; a change is a copy.
 */
public final class LoginProfileState {
    public final boolean loading;
    public final String avatarCode;
    public final String avatarUrl;
    public final List avatars;
    public final String nickname;
    public final LoginProfileContract.Gender gender;
    public final String birthday;
    public final CountrySelectOption country;

    public LoginProfileState(boolean loading, String avatarCode, String avatarUrl, List avatars, String nickname,
                             LoginProfileContract.Gender gender, String birthday, CountrySelectOption country) {
        this.loading = loading;
        this.avatarCode = avatarCode;
        this.avatarUrl = avatarUrl;
        this.avatars = avatars;
        this.nickname = nickname;
        this.gender = gender;
        this.birthday = birthday;
        this.country = country;
    }

    /**
     * Everything but loading (which starts false); a set mask bit takes the default instead of the
     * passed value: 2 avatarCode "", 4 avatarUrl null, 8 avatars empty, 16 nickname "", 32 gender
     * UNSELECTED, 64 birthday "", 128 country none.
     */
    public LoginProfileState(String avatarCode, String avatarUrl, List avatars, String nickname,
                             LoginProfileContract.Gender gender, String birthday, CountrySelectOption country, int mask) {
        this(false,
                (mask & 2) != 0 ? "" : avatarCode,
                (mask & 4) != 0 ? null : avatarUrl,
                (mask & 8) != 0 ? EmptyList.INSTANCE : avatars,
                (mask & 16) != 0 ? "" : nickname,
                (mask & 32) != 0 ? LoginProfileContract.Gender.UNSELECTED : gender,
                (mask & 64) != 0 ? "" : birthday,
                (mask & 128) != 0 ? null : country);
    }

    /** A set mask bit keeps the old value: 1 loading, 2 avatarCode, ... 128 country (as above). */
    public static LoginProfileState copy(LoginProfileState old, boolean loading, String avatarCode, String avatarUrl,
                                         List avatars, String nickname, LoginProfileContract.Gender gender,
                                         String birthday, CountrySelectOption country, int mask) {
        return new LoginProfileState(
                (mask & 1) != 0 ? old.loading : loading,
                (mask & 2) != 0 ? old.avatarCode : avatarCode,
                (mask & 4) != 0 ? old.avatarUrl : avatarUrl,
                (mask & 8) != 0 ? old.avatars : avatars,
                (mask & 16) != 0 ? old.nickname : nickname,
                (mask & 32) != 0 ? old.gender : gender,
                (mask & 64) != 0 ? old.birthday : birthday,
                (mask & 128) != 0 ? old.country : country);
    }

    public static LoginProfileState copy$default(LoginProfileState old, boolean loading, String avatarCode, String avatarUrl,
                                                 List avatars, String nickname, LoginProfileContract.Gender gender,
                                                 String birthday, CountrySelectOption country, int mask) {
        return copy(old, loading, avatarCode, avatarUrl, avatars, nickname, gender, birthday, country, mask);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginProfileState)) return false;
        LoginProfileState s = (LoginProfileState) o;
        return loading == s.loading && Objects.equals(avatarCode, s.avatarCode) && Objects.equals(avatarUrl, s.avatarUrl)
                && Objects.equals(avatars, s.avatars) && Objects.equals(nickname, s.nickname) && gender == s.gender
                && Objects.equals(birthday, s.birthday) && Objects.equals(country, s.country);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loading, avatarCode, avatarUrl, avatars, nickname, gender, birthday, country);
    }

    @Override
    public String toString() {
        return "UiState(loading=" + loading + ", avatarCode=" + avatarCode + ", avatarUrl=" + avatarUrl
                + ", avatars=" + avatars + ", nickname=" + nickname + ", gender=" + gender + ", birthday=" + birthday
                + ", country=" + country + ")";
    }
}
