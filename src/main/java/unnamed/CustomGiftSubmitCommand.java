/*
 * A value object carrying the fields of a custom gift submission. equals, hashCode and toString
 * each cover all seven fields. The constructor's parameter order (feeConfirmed, version, price,
 * recordId, …) differs from the field order, so callers must match it positionally.
 */
package unnamed;

public final class CustomGiftSubmitCommand {
    public final boolean feeConfirmed;
    public final String recordId;
    public final int version;
    public final String name;
    public final int price;
    public final String coverUrl;
    public final String animationUrl;

    public CustomGiftSubmitCommand(boolean feeConfirmed, int version, int price, String recordId, String name, String coverUrl, String animationUrl) {
        this.feeConfirmed = feeConfirmed;
        this.recordId = recordId;
        this.version = version;
        this.name = name;
        this.price = price;
        this.coverUrl = coverUrl;
        this.animationUrl = animationUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomGiftSubmitCommand)) {
            return false;
        }
        CustomGiftSubmitCommand customGiftSubmitCommand = (CustomGiftSubmitCommand) obj;
        // Strings are compared through Equality.isEqual; the int and boolean fields are compared
        // with ==.
        return Equality.isEqual(this.recordId, customGiftSubmitCommand.recordId) && this.version == customGiftSubmitCommand.version && Equality.isEqual(this.name, customGiftSubmitCommand.name) && this.price == customGiftSubmitCommand.price && Equality.isEqual(this.coverUrl, customGiftSubmitCommand.coverUrl) && Equality.isEqual(this.animationUrl, customGiftSubmitCommand.animationUrl) && this.feeConfirmed == customGiftSubmitCommand.feeConfirmed;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from recordId.hashCode() * 31, so a null recordId throws here even though
        // equals accepts it. The remaining fields are folded in through HashUtils with multiplier
        // 31, and the feeConfirmed hash is added last.
        return (int) Boolean.hashCode(this.feeConfirmed) + HashUtils.mixString(HashUtils.mixString(HashUtils.mixInt(this.price, HashUtils.mixString(HashUtils.mixInt(this.version, this.recordId.hashCode() * 31, 31), 31, this.name), 31), 31, this.coverUrl), 31, this.animationUrl);
    }

    @Override
    public final String toString() {
        // The label fragments are passed to the helpers in the order they should be appended. The
        // output starts with "CustomGiftSubmitCommand(recordId=" and is closed with ")".
        StringBuilder newBuilder = HashUtils.newBuilder(this.version, "CustomGiftSubmitCommand(recordId=", this.recordId, ", version=", ", name=");
        FragmentTransactions.appendFields(this.price, this.name, ", price=", ", coverUrl=", newBuilder);
        FragmentTransactions.appendTail(newBuilder, this.coverUrl, ", animationUrl=", this.animationUrl, ", feeConfirmed=");
        return StringBuilders.appendBooleanAndClose(newBuilder, this.feeConfirmed, ")");
    }
}
