/*
 * Holds integer ids for navigation actions, fragment destinations, graphs, navigation hosts and
 * the main home content view. The action ids name routes from one destination to another. The
 * graph ids here are separate values from the R$navigation resources that share their names.
 */
package live.vopa;

public final class R$id {
    private R$id() {
    }

    public static int actionLoginToEmail = 0x7f0a005b;
    public static int actionLoginToPhone = 0x7f0a005c;
    public static int actionPhoneLoginToProfile = 0x7f0a005d;
    public static int actionPhoneToEmail = 0x7f0a005e;
    public static int action_profileFragment_to_giftFragment = 0x7f0a0070;
    public static int action_roomHomeFragment_to_quitRoomModeFragment = 0x7f0a0071;
    public static int action_roomManagementFragment_to_roomBlacklistFragment = 0x7f0a0072;
    public static int chatFragment = 0x7f0a0131;
    /**
     * For example, chat_graph here is 0x7f0a0134, while R$navigation.chat_graph is 0x7f110000, so
     * one cannot stand in for the other.
     */
    public static int chat_graph = 0x7f0a0134;
    public static int cpHomeFragment = 0x7f0a0229;
    public static int cp_graph = 0x7f0a02ee;
    public static int customizedContentFragment = 0x7f0a0302;
    public static int dynamicFragment = 0x7f0a0376;
    public static int dynamic_graph = 0x7f0a0377;
    public static int emailLoginFragment = 0x7f0a0387;
    public static int giftFragment = 0x7f0a0451;
    public static int homeFragment = 0x7f0a04a9;
    public static int home_graph = 0x7f0a04b2;
    public static int loginFragment = 0x7f0a0799;
    public static int loginProfileFragment = 0x7f0a079a;
    public static int login_graph = 0x7f0a079b;
    public static int main_home_content = 0x7f0a07a9;
    public static int main_nav_graph = 0x7f0a07aa;
    /**
     * Together with profile_overlay_nav_host, this is one of two host containers named here.
     */
    public static int main_nav_host = 0x7f0a07ab;
    public static int phoneLoginFragment = 0x7f0a08a6;
    public static int profileFragment = 0x7f0a08f1;
    public static int profile_graph = 0x7f0a090b;
    public static int profile_overlay_nav_host = 0x7f0a0914;
    public static int quitRoomModeFragment = 0x7f0a0933;
    public static int roomBlacklistFragment = 0x7f0a0abe;
    public static int roomGiveGiftDialogFragment = 0x7f0a0acd;
    public static int roomHomeFragment = 0x7f0a0ace;
    public static int roomManagementFragment = 0x7f0a0acf;
    public static int room_graph = 0x7f0a0ae3;
}
