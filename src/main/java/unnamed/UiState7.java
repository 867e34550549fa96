/*
 * Immutable UI state holding a manage flag, a SessionInfo, a preset hour value, a custom minute
 * value and a submitting flag. copy builds a new state in which each bit set in mask takes that
 * field from source instead of from the argument. Equality, hashing and the text form cover all
 * five fields.
 */
package unnamed;

public final class UiState7 {
    public final boolean canManage;
    public final SessionInfo runningTask;
    public final Integer selectedPresetHours;
    public final Integer customMinutes;
    public final boolean isSubmitting;

    public UiState7(boolean canManage, SessionInfo runningTask, Integer selectedPresetHours, Integer customMinutes, boolean isSubmitting) {
        this.canManage = canManage;
        this.runningTask = runningTask;
        this.selectedPresetHours = selectedPresetHours;
        this.customMinutes = customMinutes;
        this.isSubmitting = isSubmitting;
    }

    /**
     * Bits follow field order: 1 canManage, 2 runningTask, 4 selectedPresetHours, 8 customMinutes,
     * 16 isSubmitting. A set bit keeps the source value and ignores the argument. For example,
     * mask 29 (1+4+8+16) keeps every field except runningTask, which is taken from the argument,
     * while mask 0 uses every argument.
     */
    public static UiState7 copy(UiState7 source, boolean canManage, SessionInfo runningTask, Integer selectedPresetHours, Integer customMinutes, boolean isSubmitting, int mask) {
        if ((mask & 1) != 0) {
            canManage = source.canManage;
        }
        if ((mask & 2) != 0) {
            runningTask = source.runningTask;
        }
        if ((mask & 4) != 0) {
            selectedPresetHours = source.selectedPresetHours;
        }
        if ((mask & 8) != 0) {
            customMinutes = source.customMinutes;
        }
        if ((mask & 16) != 0) {
            isSubmitting = source.isSubmitting;
        }
        return new UiState7(canManage, runningTask, selectedPresetHours, customMinutes, isSubmitting);
    }

    /**
     * A state has a running task exactly when runningTask is non-null.
     */
    public final boolean hasRunningTask() {
        return this.runningTask != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState7)) {
            return false;
        }
        UiState7 uiState = (UiState7) obj;
        if (canManage != uiState.canManage) {
            return false;
        }
        if (!kx2.f(this.runningTask, uiState.runningTask)) {
            return false;
        }
        if (!kx2.f(selectedPresetHours, uiState.selectedPresetHours)) {
            return false;
        }
        if (!kx2.f(customMinutes, uiState.customMinutes)) {
            return false;
        }
        if (this.isSubmitting != uiState.isSubmitting) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields with multiplier 31 and counts nulls as 0. With every flag
        // false and every reference null it gives ((((1237*31)*31)*31)*31)+1237 = 1142396714.
        int hashCode = Boolean.hashCode(this.canManage) * 31;
        SessionInfo sessionInfo = this.runningTask;
        int hashCode2 = (hashCode + (sessionInfo == null ? 0 : sessionInfo.hashCode())) * 31;
        Integer num = this.selectedPresetHours;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.customMinutes;
        int hashCode4 = (hashCode3 + (num2 != null ? num2.hashCode() : 0)) * 31;
        return hashCode4 + Boolean.hashCode(isSubmitting);
    }

    @Override
    public final java.lang.String toString() {
        // The text form is labelled UiState, not UiState7.
        StringBuilder sb = new StringBuilder("UiState(canManage=");
        sb.append(this.canManage);
        sb.append(", runningTask=");
        sb.append(this.runningTask);
        sb.append(", selectedPresetHours=");
        sb.append(this.selectedPresetHours);
        sb.append(", customMinutes=");
        sb.append(this.customMinutes);
        sb.append(", isSubmitting=");
        sb.append(isSubmitting);
        sb.append(")");
        return sb.toString();
    }
}
