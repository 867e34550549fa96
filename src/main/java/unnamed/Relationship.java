/*
 * Record of a relationship with a partner profile, holding day, level and intimacy counters,
 * display strings, a nullable progress value and a relation id, all in final fields. copy rebuilds
 * it with selected fields replaced under a bit mask. equals, hashCode and toString cover all eight
 * fields in the same order.
 */
package unnamed;

public final class Relationship {
    public final long days;
    public final String levelName;
    public final long intimacy;
    public final long level;
    public final UserProfile partner;
    public final String remaining;
    /**
     * Compared and hashed without a null check, unlike remaining, progress and levelName, which
     * may be null.
     */
    public final Long relationId;
    public final Integer progress;

    public Relationship(UserProfile userProfile2, long j, long j2, long j3, String str, Integer num, Long l, String str2) {
        this.partner = userProfile2;
        this.days = j;
        this.level = j2;
        this.intimacy = j3;
        this.remaining = str;
        this.progress = num;
        this.relationId = l;
        this.levelName = str2;
    }

    // A set bit in the mask keeps the original value of the matching field
    public static Relationship copy(Relationship relationship, long level, long intimacy, String remaining, Integer progress, String levelName, int mask) {
        // partner, days and relationId are always taken from the source, and bits 1, 2 and 0x40
        // have no effect. For example, mask 0x2C keeps level, intimacy and progress and takes the
        // new remaining and levelName, while mask 0xBC keeps every field, so the result equals the
        // source.
        UserProfile partner = relationship.partner;
        long days = relationship.days;
        long newLevel = (mask & 4) != 0 ? relationship.level : level;
        long newIntimacy = (mask & 8) != 0 ? relationship.intimacy : intimacy;
        String newRemaining = (mask & 0x10) != 0 ? relationship.remaining : remaining;
        Integer newProgress = (mask & 0x20) != 0 ? relationship.progress : progress;
        Long relationId = relationship.relationId;
        String newLevelName = (mask & 0x80) != 0 ? relationship.levelName : levelName;
        return new Relationship(partner, days, newLevel, newIntimacy, newRemaining, newProgress, relationId, newLevelName);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Relationship)) {
            return false;
        }
        Relationship relationship = (Relationship) obj;
        // Longs are compared with ==, and the nullable fields go through Equality.areEqual, so two
        // records that both have a null remaining can still be equal.
        return this.partner.equals(relationship.partner) && this.days == relationship.days && this.level == relationship.level && this.intimacy == relationship.intimacy && Equality.areEqual(this.remaining, relationship.remaining) && Equality.areEqual(this.progress, relationship.progress) && this.relationId.equals(relationship.relationId) && Equality.areEqual(this.levelName, relationship.levelName);
    }

    public final int hashCode() {
        // Each field is folded in with a factor of 31 in constructor order; a null remaining,
        // progress or levelName contributes 0, which keeps the hash consistent with equals.
        int combineHash = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.partner.hashCode() * 31, 31, this.days), 31, this.level), 31, this.intimacy);
        String str = this.remaining;
        int hashCode = (combineHash + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.progress;
        int hashCode2 = (this.relationId.hashCode() + ((hashCode + (num == null ? 0 : num.hashCode())) * 31)) * 31;
        String str2 = this.levelName;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // Produces Relationship(partner=…, …, levelName=…); the helpers receive the labels for
        // level and intimacy and the closing parenthesis.
        StringBuilder builder = new StringBuilder("Relationship(partner=");
        builder.append(this.partner);
        builder.append(", days=");
        builder.append(this.days);
        HashUtils.appendField(builder, ", level=", this.level, ", intimacy=");
        builder.append(this.intimacy);
        builder.append(", remaining=");
        builder.append(this.remaining);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", relationId=");
        builder.append(this.relationId);
        return ListHashUtils.appendWithSuffix(builder, ", levelName=", this.levelName, ")");
    }
}
