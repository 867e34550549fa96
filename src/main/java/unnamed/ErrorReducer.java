/*
 * Reduces a ChatState and an Exception into a ChatState that records a failed load, but only when
 * the state's current relationship id matches the stored relationId. Otherwise the state comes
 * back unchanged. The constructor argument order sets kind. (Long, boolean) gives kind 0, which
 * marks ERROR inside rankState. (boolean, Long) gives kind 1, which marks the chat's own load
 * status as ERROR.
 */
package unnamed;

import live.vopa.core.ui.state.LoadStatus;

public final class ErrorReducer implements BinaryFunction {
    public final int kind;
    public final Long relationId;
    public final boolean isBlock;

    public ErrorReducer(Long relationId, boolean isBlock) {
        this.kind = 0;
        this.relationId = relationId;
        this.isBlock = isBlock;
    }

    public ErrorReducer(boolean isBlock, Long relationId) {
        this.kind = 1;
        this.isBlock = isBlock;
        this.relationId = relationId;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The getClass calls in both branches act as null checks, so a null state or exception
        // throws NullPointerException.
        if (this.kind != 0) {
            ChatState state = (ChatState) object;
            Exception exception = (Exception) object2;
            state.getClass();
            exception.getClass();
            // For kind 1, isBlock true skips the update and returns the state as it is.
            if (!this.isBlock) {
                Relationship rel = state.session.relationship;
                // A state with no relationship compares a null id against relationId.
                Long targetId = rel != null ? rel.relationId : null;
                Long ourId = this.relationId;
                if (EqualityUtils.areEqual(targetId, ourId)) {
                    return ChatState.copy(state, null, LoadStatus.ERROR, null, null, null, null, null, null, null, null, null, null, null, null, 32765);
                }
            }
            return state;
        }
        ChatState state2 = (ChatState) object;
        Exception ex = (Exception) object2;
        state2.getClass();
        ex.getClass();
        Relationship rel2 = state2.session.relationship;
        Long localId = rel2 != null ? rel2.relationId : null;
        Long targetId2 = this.relationId;
        if (!EqualityUtils.areEqual(localId, targetId2)) {
            return state2;
        }
        return ChatState.copy(
                state2,
                null, null, null, null, null, null, null, null, null,
                this.isBlock ? RankState.copy(state2.rankState, null, null, null, LoadStatus.ERROR, 7) : RankState.copy(state2.rankState, LoadStatus.ERROR, null, null, null, 14),
                null, null, null, null, 32255);
    }
}
