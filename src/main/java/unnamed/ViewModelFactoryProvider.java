/*
 * Supplies the activity's default view-model factory each time it is invoked. The factory is read
 * at call time, not at construction.
 */
package unnamed;

import live.vopa.me.activity.SettingSecondLevelPasswordActivity;

public final class ViewModelFactoryProvider implements NoArgFunction {
    public final SettingSecondLevelPasswordActivity activity;

    public ViewModelFactoryProvider(SettingSecondLevelPasswordActivity settingSecondLevelPasswordActivity) {
        this.activity = settingSecondLevelPasswordActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
