/*
 * Holds one style id, NewsUnreadBadgeText, as a non-final static int.
 */
package live.vopa.news;

public final class R$style {

    public static int NewsUnreadBadgeText = 2132083122;

    private R$style() {
    }
}
