/*
 * Deferred supplier of a MessageSettingActivity's default ViewModel factory; the factory is
 * fetched each time invoke runs, not when this object is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import live.vopa.me.activity.MessageSettingActivity;

public final class DefaultViewModelFactoryProvider implements Function0 {
    public final MessageSettingActivity activity;

    public DefaultViewModelFactoryProvider(MessageSettingActivity messageSettingActivity) {
        this.activity = messageSettingActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
