/*
 * An immutable value holding two counters and a saving flag, with value equality and
 * copy-with-mask updates.
 */
package unnamed;

public final class MicSeatUiModel {
    public final boolean isSaving;
    public final int savedCount;
    public final int selectedCount;

    /**
     * The no-arg form starts both counts at 10 with isSaving false.
     */
    public MicSeatUiModel() {
        this(10, 10, false);
    }

    // Bits of mask mark which values are taken from the given model instead of the arguments.
    public static MicSeatUiModel copy(MicSeatUiModel micSeatUiModel, int savedCount, int selectedCount, boolean saving, int mask) {
        // Example: copy(m, 0, 0, true, 3) keeps m's savedCount and selectedCount because bits 1
        // and 2 are set. It takes isSaving true from the argument, since bit 4 is clear.
        if ((mask & 1) != 0) {
            savedCount = micSeatUiModel.savedCount;
        }
        if ((mask & 2) != 0) {
            selectedCount = micSeatUiModel.selectedCount;
        }
        if ((mask & 4) != 0) {
            saving = micSeatUiModel.isSaving;
        }
        return new MicSeatUiModel(savedCount, selectedCount, saving);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MicSeatUiModel)) {
                return false;
            }
            MicSeatUiModel micSeatUiModel = (MicSeatUiModel) obj;
            if (this.savedCount != micSeatUiModel.savedCount || this.selectedCount != micSeatUiModel.selectedCount || this.isSaving != micSeatUiModel.isSaving) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // savedCount is hashed first and multiplied by 31, selectedCount is folded in next, and
        // isSaving's hash is added last. These are exactly the three fields equals compares.
        return Boolean.hashCode(this.isSaving) + HashSupport.combineInt(this.selectedCount, Integer.hashCode(this.savedCount) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MicSeatUiModel(savedCount=" + this.savedCount + ", selectedCount=" + this.selectedCount + ", isSaving=" + this.isSaving + ")";
    }

    /**
     * Arguments map one-to-one onto the fields in the order savedCount, selectedCount, isSaving,
     * which copy relies on when it builds the result.
     */
    public MicSeatUiModel(int savedCount, int selectedCount, boolean isSaving) {
        this.savedCount = savedCount;
        this.selectedCount = selectedCount;
        this.isSaving = isSaving;
    }
}
