/*
 * Value identifying a gift recipient by id, nickname and a possibly null avatar URL, with
 * field-based equality, hashing and string form.
 */
package unnamed;

public final class CpGiftRecipient {
    public final String avatarUrl;
    public final long id;
    public final String nickname;

    public CpGiftRecipient(long id, String nickname, String avatarUrl) {
        this.id = id;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpGiftRecipient)) {
            return false;
        }
        CpGiftRecipient recipient = (CpGiftRecipient) obj;
        // The cheap id and nickname checks run first. The avatar URL is compared last through
        // EqualityUtils.equal.
        if (this.id != recipient.id || !this.nickname.equals(recipient.nickname)) {
            return false;
        }
        return EqualityUtils.equal(this.avatarUrl, recipient.avatarUrl);
    }

    @Override
    public final int hashCode() {
        // This is a multiply-by-31 hash over id, nickname and URL, in which a null avatar URL
        // contributes 0.
        int iHashCode = (Long.hashCode(this.id) * 31 + this.nickname.hashCode()) * 31;
        String str = this.avatarUrl;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CpGiftRecipient(id=");
        sb.append(this.id);
        sb.append(", nickname=");
        sb.append(this.nickname);
        return sb.append(", avatarUrl=").append(this.avatarUrl).append(")").toString();
    }
}
