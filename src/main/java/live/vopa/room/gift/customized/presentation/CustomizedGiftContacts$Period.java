package live.vopa.room.gift.customized.presentation;

/**
 * The customized-gift ranking's periods, in tab order: this week's ranking (with the countdown to
 * its settlement) and last week's. The Java callers name it by its binary name.
 */
public enum CustomizedGiftContacts$Period {
    THIS_WEEK,
    LAST_WEEK
}
