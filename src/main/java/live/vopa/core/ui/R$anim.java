/*
 * Holds integer IDs for the three page animation resources named below.
 */
package live.vopa.core.ui;

public final class R$anim {
    public static int core_ui_page_enter = 2130771997;
    public static int core_ui_page_exit = 2130771998;
    public static int core_ui_page_hold = 2130771999;

    private R$anim() {
    }
}
