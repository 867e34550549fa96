/*
 * Holds two animation resource IDs in static ints that the static block assigns once, at class
 * initialization.
 */
package live.vopa.room;

public final class R$anim {
    public static int room_customized_page_enter;
    public static int room_customized_page_exit;

    private R$anim() {
    }

    static {
        R$anim.room_customized_page_enter = 0x7F010060;
        R$anim.room_customized_page_exit = 0x7F010061;
    }
}
