package unnamed;

import java.util.List;

/**
 * A CP relation upgrade notice for one user: the relation, the level it rose from and to, and the
 * rewards (CpUpgradeGrant) granted with it.
 */
public final class UpgradeInfo {
    public final long relationId;
    public final long userId;
    public final int oldLevel;
    public final int level;
    public final List rewards;

    public UpgradeInfo(long relationId, long userId, int oldLevel, int level, List rewards) {
        this.relationId = relationId;
        this.userId = userId;
        this.oldLevel = oldLevel;
        this.level = level;
        this.rewards = rewards;
    }

    /** One notice per user, relation and reached level, e.g. "7:42:3". */
    public final String key() {
        return userId + ":" + relationId + ":" + level;
    }
}
