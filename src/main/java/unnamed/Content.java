/*
 * Value holding a sender, reward text, reward-icon flag, avatar slot and coin amount, with
 * field-by-field equals, hashCode and toString. The constructor's bit mask decides which arguments
 * are replaced before storing.
 */
package unnamed;

import android.text.SpannableString;

public final class Content {
    public final AvatarSlot avatarSlot;
    public final CharSequence coinAmount;
    public final String reward;
    public final CharSequence sender;
    public final boolean showRewardIcon;

    /**
     * Mask bit 8 replaces the slot with AvatarSlot.DEFAULT, and bit 16 replaces coinAmount with
     * "". Bit 4 sets showRewardIcon to true rather than picking a default. Example: mask 20 gives
     * showRewardIcon true and coinAmount "" but keeps the given slot.
     */
    public Content(String str, String str2, AvatarSlot avatarSlot, SpannableString coinAmount, int i) {
        if ((i & 8) != 0) {
            avatarSlot = AvatarSlot.DEFAULT;
        }
        // sender and the resolved slot must be non-null, since getClass throws otherwise. reward
        // is not checked here.
        str.getClass();
        avatarSlot.getClass();
        boolean showRewardIcon = (i & 4) != 0;
        CharSequence charSequence = (i & 16) != 0 ? "" : coinAmount;
        this.sender = str;
        this.reward = str2;
        this.showRewardIcon = showRewardIcon;
        this.avatarSlot = avatarSlot;
        this.coinAmount = charSequence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return false;
        }
        Content rewardContent = (Content) obj;
        // sender goes through EqualityUtils.equal, while reward, slot and coin amount use equals
        // directly.
        return EqualityUtils.equal(this.sender, rewardContent.sender) && this.reward.equals(rewardContent.reward) && this.showRewardIcon == rewardContent.showRewardIcon && this.avatarSlot.equals(rewardContent.avatarSlot) && this.coinAmount.equals(rewardContent.coinAmount);
    }

    @Override
    public final int hashCode() {
        int senderHash = this.sender.hashCode() * 31;
        // Each field is folded in with the usual multiply-by-31 step, and the boolean is mixed in
        // by BooleanHashing.combine.
        int rewardHash = BooleanHashing.combine((this.reward.hashCode() + senderHash) * 31, 31, this.showRewardIcon);
        int avatarHash = (this.avatarSlot.hashCode() + rewardHash) * 31;
        return this.coinAmount.hashCode() + avatarHash;
    }

    @Override
    public final String toString() {
        CharSequence charSequence = this.sender;
        String str = this.reward;
        boolean z = this.showRewardIcon;
        AvatarSlot bVar = this.avatarSlot;
        CharSequence charSequence2 = this.coinAmount;
        StringBuilder sb = new StringBuilder("Content(sender=");
        sb.append((Object) charSequence);
        sb.append(", reward=");
        sb.append(str);
        sb.append(", showRewardIcon=");
        sb.append(z);
        sb.append(", avatarSlot=");
        sb.append(bVar);
        sb.append(", coinAmount=");
        sb.append((Object) charSequence2);
        sb.append(")");
        return sb.toString();
    }
}
