/*
 * Holds drawable resource ids for the bottom navigation tabs in selected and unselected forms,
 * plus the home background and the launcher icon.
 */
package live.vopa;

public final class R$drawable {
    private R$drawable() {
    }

    /**
     * Rank has only this one entry, while the other tabs come in select and unselect pairs.
     */
    public static int home_bottom_nav_tab_rank = 0x7f0803c2;
    public static int home_bottom_nav_tab_select = 0x7f0803c3;
    public static int home_bottom_nav_tab_select_dynamic = 0x7f0803c4;
    public static int home_bottom_nav_tab_select_message = 0x7f0803c5;
    public static int home_bottom_nav_tab_select_mine = 0x7f0803c6;
    public static int home_bottom_nav_tab_unselect = 0x7f0803c7;
    public static int home_bottom_nav_tab_unselect_dynamic = 0x7f0803c8;
    public static int home_bottom_nav_tab_unselect_message = 0x7f0803c9;
    public static int home_bottom_nav_tab_unselect_mine = 0x7f0803ca;
    public static int home_index_bg = 0x7f0803cf;
    public static int ic_launcher = 0x7f080415;
}
