/*
 * Holds twelve dimension resource IDs in public static ints, set by the static block at class
 * initialization; the private constructor allows no instances.
 */
package live.vopa.room;

public final class R$dimen {
    /**
     * Fields are not final, so any code may overwrite them, and none is a compile-time constant
     * usable as an annotation value or a switch case label.
     */
    public static int room_diamond_counter_panel_height;
    public static int room_gift_panel_max_height;
    public static int room_gift_panel_min_height;
    public static int room_visual_level_entry_placeholder;
    public static int room_visual_level_fullscreen_border;
    public static int room_visual_level_fullscreen_gift;
    public static int room_visual_level_gift_combo;
    public static int room_visual_level_gift_launch;
    public static int room_visual_level_lucky_card;
    public static int room_visual_level_lucky_feedback;
    public static int room_visual_level_lucky_high_multiplier;
    public static int room_visual_level_ride;

    private R$dimen() {
    }

    static {
        // The twelve IDs are consecutive, from 0x7F07069A for room_diamond_counter_panel_height
        // through 0x7F0706A5 for room_visual_level_ride, in declaration order; since each value is
        // a literal, adding or moving a field does not renumber the rest.
        R$dimen.room_diamond_counter_panel_height = 0x7F07069A;
        R$dimen.room_gift_panel_max_height = 0x7F07069B;
        R$dimen.room_gift_panel_min_height = 0x7F07069C;
        R$dimen.room_visual_level_entry_placeholder = 0x7F07069D;
        R$dimen.room_visual_level_fullscreen_border = 0x7F07069E;
        R$dimen.room_visual_level_fullscreen_gift = 0x7F07069F;
        R$dimen.room_visual_level_gift_combo = 0x7F0706A0;
        R$dimen.room_visual_level_gift_launch = 0x7F0706A1;
        R$dimen.room_visual_level_lucky_card = 0x7F0706A2;
        R$dimen.room_visual_level_lucky_feedback = 0x7F0706A3;
        R$dimen.room_visual_level_lucky_high_multiplier = 0x7F0706A4;
        R$dimen.room_visual_level_ride = 0x7F0706A5;
    }
}
