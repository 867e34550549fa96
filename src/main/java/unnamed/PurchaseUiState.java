/*
 * Immutable snapshot of a VIP purchase screen: its stage, chosen level, recipient, and whether a
 * submit is in progress. The mask constructor and the static copy use a default-argument scheme,
 * where each set bit in mask picks a default or the old value instead of the argument. equals,
 * hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.Objects;

import live.vopa.me.vip.contract.VipLevelDetailContract.PurchaseStage;
import live.vopa.base.bean.UserHomeResp;

public final class PurchaseUiState {
    public final PurchaseStage stage;
    public final VipLevelUiModel level;
    public final UserHomeResp recipient;
    public final boolean isSubmitting;

    /**
     * Bit 1 forces stage to IDLE, bit 2 clears level, and bit 4 clears recipient. isSubmitting is
     * always false. For example, mask 6 keeps the given stage but sets level and recipient to
     * null.
     */
    public PurchaseUiState(PurchaseStage stage, VipLevelUiModel level, UserHomeResp recipient, int mask) {
        this(
            ((mask & 1) != 0) ? PurchaseStage.IDLE : stage,
            ((mask & 2) != 0) ? null : level,
            ((mask & 4) != 0) ? null : recipient,
            false
        );
    }

    public PurchaseUiState(PurchaseStage stage, VipLevelUiModel level, UserHomeResp recipient, boolean isSubmitting) {
        // stage must not be null; level and recipient may be.
        Objects.requireNonNull(stage);
        this.stage = stage;
        this.level = level;
        this.recipient = recipient;
        this.isSubmitting = isSubmitting;
    }

    /**
     * Bit 1 keeps the old stage and bit 2 keeps the old level. recipient always comes from state,
     * and isSubmitting always comes from the argument. For example, mask 1 with a new level
     * replaces only level and isSubmitting.
     */
    public static PurchaseUiState copy(PurchaseUiState state, PurchaseStage stage, VipLevelUiModel level, boolean isSubmitting, int mask) {
        if ((mask & 1) != 0) {
            stage = state.stage;
        }
        if ((mask & 2) != 0) {
            level = state.level;
        }
        PurchaseStage resolvedStage = stage;
        Objects.requireNonNull(state);
        Objects.requireNonNull(resolvedStage);
        return new PurchaseUiState(resolvedStage, level, state.recipient, isSubmitting);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurchaseUiState)) return false;
        PurchaseUiState other = (PurchaseUiState) obj;
        boolean areEqual = this.stage == other.stage;
        boolean result = false;
        if (areEqual && EqualityUtils.areEqual(this.level, other.level)) {
            if (EqualityUtils.areEqual(this.recipient, other.recipient) && this.isSubmitting == other.isSubmitting) {
                result = true;
            }
            return result;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Standard multiply-by-31 hash over the same fields that equals compares. A null level or
        // recipient contributes 0.
        int result = this.stage.hashCode();
        int result2 = result * 31;
        int result3 = result2 + (this.level == null ? 0 : this.level.hashCode());
        int i = result3 * 31;
        int result4 = i + (this.recipient != null ? this.recipient.hashCode() : 0);
        int i2 = (result4 * 31) + Boolean.hashCode(this.isSubmitting);
        return i2;
    }

    @Override // java.lang.Object
    public String toString() {
        return "PurchaseUiState(stage=" + this.stage + ", level=" + this.level + ", recipient=" + this.recipient + ", isSubmitting=" + this.isSubmitting + ")";
    }
}
