/*
 * Immutable value for one default avatar choice: code, image URL, gender and selected state.
 * withSelected builds a copy that changes only the selected flag, and equals and hashCode cover
 * all four fields, so an old instance and its toggled copy compare as different.
 */
package unnamed;

import live.vopa.feature.login.profile.LoginProfileContract;

public final class DefaultAvatarUiModel {
    public final String avatarUrl;
    public final String code;
    public final LoginProfileContract.Gender gender;
    public final boolean selected;

    public DefaultAvatarUiModel(String code, String avatarUrl, LoginProfileContract.Gender gender, boolean selected) {
        this.code = code;
        this.avatarUrl = avatarUrl;
        this.gender = gender;
        this.selected = selected;
    }

    public static DefaultAvatarUiModel withSelected(DefaultAvatarUiModel defaultAvatarUiModel, boolean selected) {
        String code = defaultAvatarUiModel.code;
        String avatarUrl = defaultAvatarUiModel.avatarUrl;
        LoginProfileContract.Gender gender = defaultAvatarUiModel.gender;
        return new DefaultAvatarUiModel(code, avatarUrl, gender, selected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DefaultAvatarUiModel) {
            DefaultAvatarUiModel defaultAvatarUiModel = (DefaultAvatarUiModel) obj;
            // code and avatarUrl go through Equality.areEqual, gender is compared by reference,
            // and selected by value; all four must match.
            if (Equality.areEqual(this.code, defaultAvatarUiModel.code) && Equality.areEqual(this.avatarUrl, defaultAvatarUiModel.avatarUrl) && this.gender == defaultAvatarUiModel.gender && this.selected == defaultAvatarUiModel.selected) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // code and gender are dereferenced here, so hashing needs both to be non-null. The fields
        // are folded with 31 multipliers in the order code, avatarUrl, gender, selected.
        return Boolean.hashCode(this.selected) + ((this.gender.hashCode() + HashUtils.combineHash(this.code.hashCode() * 31, 31, this.avatarUrl)) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.start("DefaultAvatarUiModel(code=", this.code, ", avatarUrl=", this.avatarUrl, ", gender=")
                .append(this.gender).append(", selected=").append(this.selected).append(")").toString();
    }
}
