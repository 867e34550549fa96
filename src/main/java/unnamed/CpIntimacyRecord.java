/*
 * Immutable record of one intimacy change: its id, the delta, its creation time, the sender and
 * receiver ids, the receiver's nickname and the gift's names and count. equals, hashCode and
 * toString each take all nine fields into account, so two records are equal only when every field
 * matches.
 */
package unnamed;

public final class CpIntimacyRecord {
    public final long id;
    public final long delta;
    public final String createdAt;
    /**
     * The Long and String fields may be null; hashCode counts a null field as 0.
     */
    public final Long senderUserId;
    public final Long receiverUserId;
    public final String receiverNickname;
    public final String giftName;
    public final String giftNameChinese;
    public final Long giftNumber;

    public CpIntimacyRecord(
            long id,
            long delta,
            String createdAt,
            Long senderUserId,
            Long receiverUserId,
            String receiverNickname,
            String giftName,
            String giftNameChinese,
            Long giftNumber) {
        this.id = id;
        this.delta = delta;
        this.createdAt = createdAt;
        this.senderUserId = senderUserId;
        this.receiverUserId = receiverUserId;
        this.receiverNickname = receiverNickname;
        this.giftName = giftName;
        this.giftNameChinese = giftNameChinese;
        this.giftNumber = giftNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CpIntimacyRecord)) {
            return false;
        }
        CpIntimacyRecord record = (CpIntimacyRecord) other;
        // id and delta compare as primitives; the object fields go through Equality.isEqual.
        return this.id == record.id
                && this.delta == record.delta
                && Equality.isEqual(this.createdAt, record.createdAt)
                && Equality.isEqual(this.senderUserId, record.senderUserId)
                && Equality.isEqual(this.receiverUserId, record.receiverUserId)
                && Equality.isEqual(this.receiverNickname, record.receiverNickname)
                && Equality.isEqual(this.giftName, record.giftName)
                && Equality.isEqual(this.giftNameChinese, record.giftNameChinese)
                && Equality.isEqual(this.giftNumber, record.giftNumber);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31, wrapping on int
        // overflow. For example, id 1 and delta 2 give 1*31+2 = 33; that is multiplied by 31, the
        // createdAt hash is added, and the sum is multiplied by 31 again before senderUserId
        // joins.
        int result =
                ((((Long.hashCode(this.id) * 31) + Long.hashCode(this.delta)) * 31)
                                + (this.createdAt == null ? 0 : this.createdAt.hashCode()))
                        * 31;
        result =
                (result + (this.senderUserId == null ? 0 : this.senderUserId.hashCode())) * 31;
        result =
                (result + (this.receiverUserId == null ? 0 : this.receiverUserId.hashCode())) * 31;
        result =
                (result + (this.receiverNickname == null ? 0 : this.receiverNickname.hashCode()))
                        * 31;
        result = (result + (this.giftName == null ? 0 : this.giftName.hashCode())) * 31;
        result =
                (result + (this.giftNameChinese == null ? 0 : this.giftNameChinese.hashCode()))
                        * 31;
        return result + (this.giftNumber == null ? 0 : this.giftNumber.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field by name; string concatenation prints a null field as "null".
        return "CpIntimacyRecord(id="
                + this.id
                + ", delta="
                + this.delta
                + ", createdAt="
                + this.createdAt
                + ", senderUserId="
                + this.senderUserId
                + ", receiverUserId="
                + this.receiverUserId
                + ", receiverNickname="
                + this.receiverNickname
                + ", giftName="
                + this.giftName
                + ", giftNameChinese="
                + this.giftNameChinese
                + ", giftNumber="
                + this.giftNumber
                + ")";
    }
}
