/*
 * Holds nine int constants and nothing else. Each is a static final literal, so compilers inline
 * it at every use, and a changed value only takes effect once those users are recompiled.
 */
package kotlin.text.WqZn.hkncckoihhgehckxthdtfet;

public final class rpyrvbrqjjmlyssvslmmlssuqwrjm {

    public static final int BXSXKMJAVO = -1579583711;
    public static final int CEWBNYXUZT = 1714888744;
    public static final int GUPEDEFTPI = -1093332999;
    public static final int GXNGVAQSZH = 684227218;
    public static final int LXMGHEDTCW = -408744589;
    public static final int PNWGUKQLXI = -496311361;
    public static final int RGVKVQOABN = -1897566499;
    public static final int WNPTZDARBM = 1058626139;
    public static final int ZDICKEDHGK = 427953221;

}
