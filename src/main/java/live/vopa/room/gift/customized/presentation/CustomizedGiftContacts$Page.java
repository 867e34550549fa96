package live.vopa.room.gift.customized.presentation;

import java.util.List;

/**
 * The pages of the customized-gift screen, in pager order: the ranking (ordinal 0) and the upload
 * form (ordinal 1). The Java callers name it by its binary name.
 */
public enum CustomizedGiftContacts$Page {
    RANK,
    UPLOAD;

    /** The pages in pager order. */
    public static final List<CustomizedGiftContacts$Page> entries = List.of(values());
}
