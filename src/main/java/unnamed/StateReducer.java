/*
 * Maps a current UI state to a new one, with the mode fixed at construction picking the reducer.
 * Mode 0 updates a chat state's rank loading status only when the header relationship's id equals
 * the Long argument. Every other mode rebuilds gift state from the GiftModel argument.
 */
package unnamed;

import live.vopa.base.bean.GiftModel;
import live.vopa.base.bean.gift.UpgradeGiftListResp;
import live.vopa.core.ui.state.LoadStatus;

public final class StateReducer implements UnaryFunction {
    public final int mode;
    public final Object argument;
    public final boolean loading;

    public StateReducer(final Object o, final boolean b, final int mode) {
        this.mode = mode;
        this.argument = o;
        this.loading =b;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final Object argument = this.argument;
        switch (mode) {
            default: {
                final GiftModel giftModel = (GiftModel)argument;
                final UiState3 uiState3 = (UiState3)o;
                // The flag is true only for a non-null gift whose op type is 12, and the copy
                // stores its negation.
                final boolean b = giftModel != null && giftModel.getOp_type() == 12;
                final boolean b2 = this.loading;
                // When loading is false the upgrade list and both upgrade gift ids are reset to
                // null; when true the current ones are kept.
                final UpgradeGiftListResp upgradeList = b2 ? uiState3.upgradeList : null;
                final String topUpgradeGiftId = b2 ? uiState3.topUpgradeGiftId : null;
                final String selectedUpgradeGiftId = b2 ? uiState3.selectedUpgradeGiftId : null;
                String desc = null;
                if (giftModel != null) {
                    desc = giftModel.getDesc();
                }
                return UiState3.copyWithChanges(uiState3, false, null, null, null, null, 0, 0, giftModel, !b, false, b2, upgradeList, topUpgradeGiftId, selectedUpgradeGiftId, null, 0, false, desc, null, null, null, false, 8094975);
            }
            case 0: {
                final Long n = (Long)argument;
                ChatState chatState = (ChatState)o;
                final Relationship b3 = chatState.header.relationship;
                // A chat with no relationship compares null with the argument; on a mismatch the
                // state is returned unchanged.
                if (Equality.areEqual((b3 != null) ? b3.relationId : null, n)) {
                    final RankState rankState = chatState.rankState;
                    // Loading sets only the fourth status to LOADING; otherwise the first becomes
                    // LOADING and the fourth INITIAL.
                    final RankState rankState5 = this.loading
                            ? RankState.copy(rankState, null, null, null, LoadStatus.LOADING, 7)
                            : RankState.copy(rankState, LoadStatus.LOADING, null, null, LoadStatus.INITIAL, 6);
                    chatState = ChatState.copy(chatState, null, null, null, null, null, null, null, null, null, rankState5, null, null, null, null, 32255);
                }
                return chatState;
            }
        }
    }
}
