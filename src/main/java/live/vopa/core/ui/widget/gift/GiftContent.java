/*
 * Immutable value holding the texts and counts shown by a small gift animation, in one of
 * SmallGiftAnimView's styles. The constructor takes a bitmask that resets optional arguments to
 * their defaults. equals and hashCode compare every field, null-safe for the optional ones, so
 * equal contents can be used to skip redundant updates.
 */
package live.vopa.core.ui.widget.gift;

import unnamed.Equality;

public final class GiftContent {

    public final CharSequence coinReward;
    public final CharSequence diamondReward;
    public final CharSequence giftNumber;
    public final CharSequence multiplier;
    public final CharSequence subtitle;
    public final String title;
    public final int recipientAvatarCount;
    public final SmallGiftAnimView.Style style;

    public GiftContent(SmallGiftAnimView.Style style, String title, CharSequence subtitle,
                       String giftNumber, String multiplier, String coinReward,
                       String diamondReward, int recipientAvatarCount, int mask) {
        // each set bit in mask makes the matching optional argument fall back to its default
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        // Example: mask 0x28 sets bits 8 and 0x20, so giftNumber and coinReward become null while
        // multiplier and diamondReward keep the given values; style, title and subtitle are never
        // reset.
        this.giftNumber = (mask & 8) != 0 ? null : giftNumber;
        this.multiplier = (mask & 0x10) != 0 ? null : multiplier;
        this.coinReward = (mask & 0x20) != 0 ? null : coinReward;
        this.diamondReward = (mask & 0x40) != 0 ? null : diamondReward;
        // Bit 0x80 resets the count to 0, not to the passed value.
        this.recipientAvatarCount = (mask & 0x80) != 0 ? 0 : recipientAvatarCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftContent)) {
            return false;
        }
        GiftContent that = (GiftContent) other;
        if (this.style != that.style) {
            return false;
        }
        // title and subtitle are compared without a null check, so both must be non-null. subtitle
        // uses its CharSequence's own equals, so the same text in two different CharSequence types
        // can compare unequal.
        if (!this.title.equals(that.title)) {
            return false;
        }
        if (!this.subtitle.equals(that.subtitle)) {
            return false;
        }
        // The optional fields may be null; Equality compares them so that two nulls count as
        // equal.
        if (!Equality.areEqual(this.giftNumber, that.giftNumber)) {
            return false;
        }
        if (!Equality.areEqual(this.multiplier, that.multiplier)) {
            return false;
        }
        if (!Equality.areEqual(this.coinReward, that.coinReward)) {
            return false;
        }
        if (!Equality.areEqual(this.diamondReward, that.diamondReward)) {
            return false;
        }
        return this.recipientAvatarCount == that.recipientAvatarCount;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields as equals with the usual multiply-by-31 scheme, with 0 for a
        // null field, so equal objects hash alike.
        int result = style.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + subtitle.hashCode();
        result = result * 31 + (giftNumber == null ? 0 : giftNumber.hashCode());
        result = result * 31 + (multiplier == null ? 0 : multiplier.hashCode());
        result = result * 31 + (coinReward == null ? 0 : coinReward.hashCode());
        result = result * 31 + (diamondReward == null ? 0 : diamondReward.hashCode());
        result = result * 31 + Integer.hashCode(recipientAvatarCount);
        return result;
    }

    @Override
    public final String toString() {
        // The label reads Content, not GiftContent, so log output uses the shorter name.
        return "Content(style=" + style + ", title=" + title + ", subtitle=" + subtitle
                + ", giftNumber=" + giftNumber + ", multiplier=" + multiplier
                + ", coinReward=" + coinReward + ", diamondReward=" + diamondReward
                + ", recipientAvatarCount=" + recipientAvatarCount + ")";
    }
}
