/*
 * View ID constants for the splash, advert and dialog widgets in this module's layouts, stored as
 * static ints.
 */
package live.vopa.login;

public final class R$id {

    public static int group_adv = 2131362947;
    public static int iv_adv = 2131363187;
    public static int iv_logo = 2131363351;
    public static int iv_splash = 2131363482;
    public static int ll_detail = 2131363649;
    public static int tv_adv = 2131365178;
    public static int tv_cancel = 2131365212;
    public static int tv_confirm = 2131365236;
    public static int tv_message = 2131365416;
    public static int tv_skip = 2131365574;
    public static int tv_title = 2131365614;
    public static int view_dialog = 2131365723;

    /**
     * The private constructor prevents instances; the class has only static fields.
     */
    private R$id() {
    }
}
