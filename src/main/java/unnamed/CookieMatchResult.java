/*
 * Compares a draft form against existing gift info and records which parts changed. path holds the
 * trimmed draft name, and maxAgeSeconds holds the draft price text parsed as a long, or null. The
 * four booleans flag differences in name, price, cover and animation respectively.
 */
package unnamed;

public final class CookieMatchResult {

    public final String path;
    public final Long maxAgeSeconds;
    public final boolean hostOnly;
    public final boolean domainMismatch;
    public final boolean secureMismatch;
    public final boolean pathMismatch;

    public CookieMatchResult(GiftCoverInfo info, DraftForm draftForm) {
        Long parsedPrice;
        // getClass() makes a null info or draftForm fail here with NullPointerException.
        info.getClass();
        String animationUrl = info.animationUrl;
        String coverUrl = info.coverUrl;
        draftForm.getClass();
        String rawName = draftForm.name;
        this.path = StringUtils.trim(rawName).toString();
        String rawPrice = draftForm.priceText;
        String string = StringUtils.trim(rawPrice).toString();
        if (string.length() == 0) {
            parsedPrice = null;
        } else {
            // Parses a non-negative decimal; null on a non-digit or on overflow.
            long value = 0;
            int i = 0;
            while (true) {
                if (i >= string.length()) {
                    parsedPrice = Long.valueOf(value);
                    break;
                }
                int digit = Character.digit(string.charAt(i), 10);
                // The test value <= (Long.MAX_VALUE - digit) / 10 is the rearranged form of
                // value*10 + digit <= Long.MAX_VALUE, so the check runs before the multiplication
                // can overflow. For example, "12a" stops at 'a' and yields null.
                if (digit < 0 || (Long.MAX_VALUE - ((long) digit)) / 10 < value) {
                    parsedPrice = null;
                    break;
                }
                value = digit + (value * 10);
                i++;
            }
        }
        this.maxAgeSeconds = parsedPrice;
        String currentName = info.name;
        if (currentName == null) {
            // A missing stored name counts as empty, so an empty trimmed draft name is not flagged
            // as changed.
            currentName = "";
        }
        this.hostOnly = !currentName.equals(this.path);
        Integer num = info.price;
        // When the price text is non-blank but unparsable, the result is true outright. Otherwise
        // the stored Integer is widened to Long and compared with the parsed value. For example,
        // blank text against a null stored price gives isEqual(null, null), so no mismatch.
        this.domainMismatch = (StringUtils.isBlankString(rawPrice) || parsedPrice != null) ? !Equality.isEqual(num != null ? Long.valueOf((num).intValue()) : null, parsedPrice) : true;
        CoverMediaState coverMediaState = draftForm.cover;
        // With no draft cover, a mismatch exists only if the info already had a cover URL. A draft
        // cover marked modified always counts as changed.
        this.secureMismatch = coverMediaState != null ? coverMediaState.modified || !Equality.isEqual(coverMediaState.url, coverUrl) : coverUrl != null;
        CoverMediaState coverMediaState2 = draftForm.animation;
        this.pathMismatch = coverMediaState2 != null ? coverMediaState2.modified || !Equality.isEqual(coverMediaState2.url, animationUrl) : animationUrl != null;
    }
}
