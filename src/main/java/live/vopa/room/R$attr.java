/*
 * Holds four attribute resource IDs in public static ints. The static block assigns them at class
 * initialization, and the private constructor blocks instances.
 */
package live.vopa.room;

public final class R$attr {
    public static int fullscreenBackgroundColor;
    public static int fullscreenTextColor;
    public static int review_name;
    public static int room_manager_cover;

    private R$attr() {
    }

    static {
        R$attr.fullscreenBackgroundColor = 0x7F040315;
        R$attr.fullscreenTextColor = 0x7F040316;
        R$attr.review_name = 0x7F040693;
        R$attr.room_manager_cover = 0x7F040699;
    }
}
