/*
 * Holds the resource id of the SettingTitle attribute, which R$styleable references.
 */
package live.vopa;

public final class R$attr {
    private R$attr() {
    }

    public static int SettingTitle = 0x7f040007;
}
