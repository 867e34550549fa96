/*
 * Holds two color resource ids as non-final public static ints, read at run time.
 */
package live.vopa.news;

public final class R$color {

    public static int chat_page_bg = 2131099726;
    public static int news_cp_compact_highlight = 2131100807;

    private R$color() {
    }
}
