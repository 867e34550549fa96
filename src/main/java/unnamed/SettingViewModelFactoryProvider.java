/*
 * Returns the SettingActivity's default ViewModel provider factory on each call, wrapped as a
 * no-argument function.
 */
package unnamed;

import live.vopa.me.setting.SettingActivity;

public final class SettingViewModelFactoryProvider implements NoArgFunction {

    public final SettingActivity activity;

    public SettingViewModelFactoryProvider(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
