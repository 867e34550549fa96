package unnamed;

/** A CP relation's level update from a 7323 command: relation id, new level and intimacy. */
public final class Selection2 {
    public final long relationId;
    public final long level;
    public final long intimacy;

    public Selection2(long relationId, long level, long intimacy) {
        this.relationId = relationId;
        this.level = level;
        this.intimacy = intimacy;
    }
}
