/*
 * Immutable value for one reward tier: a level number, a name, an intimacy threshold and a list of
 * rewards, with equality, hashing and text all built from those four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class CpRewardLevel {
    public final int level;
    public final String name;
    public final long intimacyThreshold;
    public final ArrayList rewards;

    public CpRewardLevel(int i, String str, long j, ArrayList arrayList) {
        this.level = i;
        this.name = str;
        this.intimacyThreshold = j;
        this.rewards = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CpRewardLevel) {
            CpRewardLevel cpRewardLevel = (CpRewardLevel) obj;
            // Primitive fields are compared first. If they match, a null name or rewards on this
            // instance throws NullPointerException. The rewards lists must hold equal elements in
            // the same order.
            return this.level == cpRewardLevel.level && this.name.equals(cpRewardLevel.name) && this.intimacyThreshold == cpRewardLevel.intimacyThreshold && this.rewards.equals(cpRewardLevel.rewards);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the level times 31, then folds in the name and the threshold
        // through helpers with multiplier 31. The rewards hash is added last with no further
        // multiply.
        int c = StringBuilders.addLongHash(HashUtils.addStringHash(Integer.hashCode(this.level) * 31, 31, this.name), 31, this.intimacyThreshold);
        return this.rewards.hashCode() + c;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CpRewardLevel(level=").append(this.level).append(", name=").append(this.name).append(", intimacyThreshold=").append(this.intimacyThreshold).append(", rewards=").append(this.rewards).append(")").toString();
    }
}
