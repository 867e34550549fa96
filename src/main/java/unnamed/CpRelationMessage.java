/*
 * Immutable record of a relation between two users: relation id, both user ids and nicknames, an
 * actor id and a time. Equality, hashing and the text form all use the same seven fields in
 * declaration order, so equal messages hash alike.
 */
package unnamed;

public final class CpRelationMessage {

    public final long relationId;

    public final long firstUserId;

    public final long secondUserId;

    public final String firstNickname;

    public final String secondNickname;

    public final long actorId;

    public final long occurredAt;

    /**
     * The parameter order differs from the field order: both nicknames come first, then the five
     * long values.
     */
    public CpRelationMessage(String firstNickname, String secondNickname, long relationId, long firstUserId, long secondUserId, long actorId, long occurredAt) {
        this.relationId = relationId;
        this.firstUserId = firstUserId;
        this.secondUserId = secondUserId;
        this.firstNickname = firstNickname;
        this.secondNickname = secondNickname;
        this.actorId = actorId;
        this.occurredAt = occurredAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CpRelationMessage) {
                CpRelationMessage message = (CpRelationMessage) other;
                // Ids and the time are compared by value and nicknames by content; every field
                // must match.
                if (this.relationId == message.relationId && this.firstUserId == message.firstUserId && this.secondUserId == message.secondUserId
                        && this.firstNickname.equals(message.firstNickname) && this.secondNickname.equals(message.secondNickname)
                        && this.actorId == message.actorId && this.occurredAt == message.occurredAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the mixing helpers over the fields in declaration order with 31 as factor,
        // starting from relationId's hash times 31; occurredAt's hash is added last.
        int hash = StringBuilders.mixHash(Texts.mixHash(Texts.mixHash(StringBuilders.mixHash(StringBuilders.mixHash(Long.hashCode(this.relationId) * 31, 31, this.firstUserId), 31, this.secondUserId), 31, this.firstNickname), 31, this.secondNickname), 31, this.actorId);
        return Long.hashCode(this.occurredAt) + hash;
    }

    @Override
    public final String toString() {
        // Produces text such as CpRelationMessage(relationId=1, firstUserId=2, ..., occurredAt=9),
        // with fields in declaration order.
        StringBuilder builder = StringBuilders.builderOf("CpRelationMessage(relationId=", this.relationId, ", firstUserId=");
        builder.append(this.firstUserId);
        Texts.appendLongField(builder, ", secondUserId=", this.secondUserId, ", firstNickname=");
        StringBuilders.appendPair(builder, this.firstNickname, ", secondNickname=", this.secondNickname, ", actorId=");
        return builder.append(this.actorId).append(", occurredAt=").append(this.occurredAt).append(")").toString();
    }
}
