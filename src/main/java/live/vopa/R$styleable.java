/*
 * SettingsItem lists R$attr.SettingTitle (2130968583 equals 0x7f040007), and
 * SettingsItem_SettingTitle is its index, 0.
 */
package live.vopa;

public final class R$styleable {
    private R$styleable() {
    }

    public static int[] SettingsItem = { 2130968583 };
    public static int SettingsItem_SettingTitle = 0;
}
