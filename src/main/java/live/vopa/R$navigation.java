/*
 * Holds the resource ids of the eight navigation graphs. They run consecutively from 0x7f110000 in
 * name order, and their names match graph ids in R$id, although the values differ.
 */
package live.vopa;

public final class R$navigation {
    private R$navigation() {
    }

    public static int chat_graph = 0x7f110000;
    public static int cp_graph = 0x7f110001;
    public static int dynamic_graph = 0x7f110002;
    public static int home_graph = 0x7f110003;
    public static int login_graph = 0x7f110004;
    public static int main_nav_graph = 0x7f110005;
    public static int profile_graph = 0x7f110006;
    public static int room_graph = 0x7f110007;
}
