package live.vopa.room.gift.customized.presentation;

/**
 * Why a customized-gift form cannot be submitted, in the order the checks run: no valid
 * entitlement (expired, or the gift is neither active nor taken down), a missing name, cover or
 * animation, a name over 30 characters, a price that is not a positive whole number, a price
 * under the minimum, or a price change while the price is locked.
 */
public enum CustomizedGiftSubmissionPolicy$InvalidReason {
    ENTITLEMENT_EXPIRED,
    REQUIRED_FIELDS,
    NAME_TOO_LONG,
    INVALID_PRICE,
    PRICE_TOO_LOW,
    PRICE_LOCKED
}
