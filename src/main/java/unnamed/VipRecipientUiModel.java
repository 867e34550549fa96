/*
 * Immutable UI value of a user id and a nickname. Equality and hash use both fields, and both call
 * methods on nickname, which therefore must not be null.
 */
package unnamed;

public final class VipRecipientUiModel {

    public final long userId;
    public final String nickname;

    public VipRecipientUiModel(long userId, String nickname) {
        this.userId = userId;
        this.nickname = nickname;
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof VipRecipientUiModel)) return false;
        VipRecipientUiModel model = (VipRecipientUiModel) object;

        if (userId != model.userId) return false;
        if (!nickname.equals(model.nickname)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The nickname hash plus 31 times the id hash, so equal models always hash alike.
        return nickname.hashCode() + (Long.hashCode(userId) * 31);
    }

    @Override
    public String toString() {
        return "VipRecipientUiModel(userId=" + userId + ", nickname=" + nickname + ")";
    }
}
