package live.vopa.room.gift.customized.presentation;

/**
 * Load state of a customized-gift page. The rank list's state views rely on this order: with no
 * items, LOADING shows the loading view, SUCCESS the empty view and ERROR the failed view.
 */
public enum CustomizedGiftContacts$LoadState {
    LOADING,
    SUCCESS,
    ERROR
}
