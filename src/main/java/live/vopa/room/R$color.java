/*
 * Holds color resource IDs in public static int fields that the static block assigns when the
 * class is first initialized. The fields are not final, so they are not compile-time constants:
 * other classes read them at run time, and they cannot serve as switch case labels.
 */
package live.vopa.room;

public final class R$color {
    /**
     * Names such as _1ac4955c and _302f38 are plain identifiers; the int each one holds comes only
     * from its literal in the static block, never from the name.
     */
    public static int _1ac4955c;
    public static int _302f38;
    public static int black_overlay;
    public static int color_8BBDFA;
    public static int color_99D3E8FF;
    public static int color_D075FF;
    public static int color_FFC8F8;
    public static int color_FFD3E8FF;
    public static int ff453155;
    public static int ffdba6;
    public static int light_blue_600;
    public static int light_blue_900;
    public static int light_blue_A200;
    public static int light_blue_A400;
    public static int room_customized_accent;
    public static int room_customized_avatar_stroke;
    public static int room_customized_dialog_gold;
    public static int room_customized_gold;
    public static int room_customized_gold_muted;
    public static int room_customized_surface;
    public static int room_customized_surface_overlay;
    public static int room_customized_text_primary;
    public static int room_customized_text_secondary;
    public static int room_customized_upload_field_text;
    public static int room_diamond_counter_option_text;
    public static int selector_room_type_chip_text_colors;
    public static int selector_text_pk_duration;

    private R$color() {
    }

    static {
        // Values ascend with declaration order but leave gaps: _1ac4955c is 0x7F060003 and _302f38
        // is 0x7F060007, so no ID can be derived by adding to a neighbor.
        R$color._1ac4955c = 0x7F060003;
        R$color._302f38 = 0x7F060007;
        R$color.black_overlay = 0x7F06003D;
        R$color.color_8BBDFA = 0x7F060078;
        R$color.color_99D3E8FF = 0x7F06007C;
        R$color.color_D075FF = 0x7F06008B;
        R$color.color_FFC8F8 = 0x7F0600A4;
        R$color.color_FFD3E8FF = 0x7F0600A9;
        R$color.ff453155 = 0x7F06012D;
        R$color.ffdba6 = 0x7F060132;
        R$color.light_blue_600 = 0x7F06013A;
        R$color.light_blue_900 = 0x7F06013B;
        R$color.light_blue_A200 = 0x7F06013C;
        R$color.light_blue_A400 = 0x7F06013D;
        // The ten room_customized_* IDs run without a gap from 0x7F060553 to 0x7F06055C, and
        // room_diamond_counter_option_text follows at 0x7F06055D, while the two selector IDs jump
        // to 0x7F060562 and 0x7F060563.
        R$color.room_customized_accent = 0x7F060553;
        R$color.room_customized_avatar_stroke = 0x7F060554;
        R$color.room_customized_dialog_gold = 0x7F060555;
        R$color.room_customized_gold = 0x7F060556;
        R$color.room_customized_gold_muted = 0x7F060557;
        R$color.room_customized_surface = 0x7F060558;
        R$color.room_customized_surface_overlay = 0x7F060559;
        R$color.room_customized_text_primary = 0x7F06055A;
        R$color.room_customized_text_secondary = 0x7F06055B;
        R$color.room_customized_upload_field_text = 0x7F06055C;
        R$color.room_diamond_counter_option_text = 0x7F06055D;
        R$color.selector_room_type_chip_text_colors = 0x7F060562;
        R$color.selector_text_pk_duration = 0x7F060563;
    }
}
