/*
 * Holds the integer IDs of two mipmap resources, ic_launcher and ic_launcher_round.
 */
package live.vopa.core.ui;

public final class R$mipmap {

    public static int ic_launcher = 2131755124;

    public static int ic_launcher_round = 2131755125;

    private R$mipmap() {
        // Prevent instantiation
        // 防止外部实例化此类
    }
}
