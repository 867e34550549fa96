package unnamed;

/**
 * An immutable Cp relation between two users, with intimacy, level, start time in epoch seconds
 * and both profiles. The constructor rejects invalid values with IllegalStateException.
 * withLevelUpdate builds a new checked instance instead of changing this one. togetherDays turns
 * the start time into a count of days, and equals and hashCode cover all eight fields.
 */
public final class CpRelation {
    public final long id;

    public final long selfUserId;

    public final long partnerUserId;

    public final long intimacy;

    public final long level;

    /**
     * Epoch seconds, not milliseconds; togetherDays multiplies by 1000.
     */
    public final long startedAtSeconds;

    public final CpProfile selfProfile;

    public final CpProfile partnerProfile;

    public CpRelation(long relationId, long selfUserId, long partnerUserId, long intimacy, long level, long startedAtSeconds, CpProfile selfProfile, CpProfile partnerProfile) {
        this.id = relationId;
        this.selfUserId = selfUserId;
        this.partnerUserId = partnerUserId;
        this.intimacy = intimacy;
        this.level = level;
        this.startedAtSeconds = startedAtSeconds;
        this.selfProfile = selfProfile;
        this.partnerProfile = partnerProfile;
        // Checks run in order: positive id, both user ids positive, users distinct, intimacy not
        // negative, start time in range. The first one that fails sets the exception message.
        // Level is accepted as given.
        if (this.id <= 0L) {
            throw new IllegalStateException("关系编号必须为正数");
        } else if (this.selfUserId > 0L && this.partnerUserId > 0L) {
            if (this.selfUserId == this.partnerUserId) {
                throw new IllegalStateException("关系双方不能是同一用户");
            } else if (this.intimacy < 0L) {
                throw new IllegalStateException("关系亲密度不能为负数");
            } else if (1L <= this.startedAtSeconds && this.startedAtSeconds < 9223372036854776L) {
            } else {
                throw new IllegalStateException("关系开始时间不能安全转为毫秒");
            }
        } else {
            throw new IllegalStateException("关系双方编号必须为正数");
        }
    }

    /**
     * This relation with a level update pushed for it (same relation id) applied: the update's
     * level and intimacy replace the stored ones. Without an update, or one for another relation,
     * the relation is returned as it is.
     */
    public static CpRelation withLevelUpdate(CpRelation relation, Selection2 update) {
        if (update == null || update.relationId != relation.id) {
            return relation;
        }
        // The copy goes through the constructor again, so an update with negative intimacy throws
        // IllegalStateException here.
        return new CpRelation(relation.id, relation.selfUserId, relation.partnerUserId, update.intimacy, update.level, relation.startedAtSeconds, relation.selfProfile, relation.partnerProfile);
    }

    /**
     * Days together at nowMillis, the start day counting as day 1 (at least 1, so a clock behind
     * the start time still shows 1).
     */
    public static long togetherDays(CpRelation relation, long nowMillis) {
        // Integer division truncates toward zero. Start 1,000,000 s (1,000,000,000 ms) with now
        // 1,172,800,005 ms gives 2 full days + 1 = 3. A clock 1 ms behind gives 0 + 1 = 1, and one
        // more than a day behind gives 0, which the max raises to 1.
        long days = (nowMillis - relation.startedAtSeconds * 1000L) / 86_400_000L + 1L;
        return Math.max(days, 1L);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CpRelation)) {
            return false;
        } else {
            CpRelation other = (CpRelation)object;
            if (this.id != other.id) {
                return false;
            } else if (this.selfUserId != other.selfUserId) {
                return false;
            } else if (this.partnerUserId != other.partnerUserId) {
                return false;
            } else if (this.intimacy != other.intimacy) {
                return false;
            } else if (this.level != other.level) {
                return false;
            } else if (this.startedAtSeconds != other.startedAtSeconds) {
                return false;
            } else if (!Equality.areEqual(this.selfProfile, other.selfProfile)) {
                return false;
            } else {
                return Equality.areEqual(this.partnerProfile, other.partnerProfile);
            }
        }
    }

    public int hashCode() {
        int result = Long.hashCode(this.id);
        // Combines the six long fields in declaration order with the usual multiply-by-31 step,
        // matching the fields equals compares.
        result = (((((((((result * 31) + Long.hashCode(this.selfUserId)) * 31) + Long.hashCode(this.partnerUserId)) * 31) + Long.hashCode(this.intimacy)) * 31) + Long.hashCode(this.level)) * 31) + Long.hashCode(this.startedAtSeconds);
        // Null profiles contribute 0, so two relations with null profiles and equal numbers hash
        // alike.
        result = result * 31 + (this.selfProfile == null ? 0 : this.selfProfile.hashCode());
        return result * 31 + ( this.partnerProfile == null ? 0 : this.partnerProfile.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CpRelation(id=");
        builder.append(this.id).append(", selfUserId=").append(this.selfUserId).append(", partnerUserId=").append(this.partnerUserId).append(", intimacy=");
        builder.append(this.intimacy).append(", level=").append(this.level).append(", startedAtSeconds=").append(this.startedAtSeconds).append(", selfProfile=");
        builder.append(this.selfProfile).append(", partnerProfile=").append(this.partnerProfile).append(")");
        return builder.toString();
    }
}
