/*
 * Supplies the activity's default ViewModel provider factory on demand, reading it from the stored
 * activity each time invoke runs.
 */
package unnamed;

import live.vopa.me.edit.EditInfoNewActivity;

public final class ActivityViewModelFactoryProvider implements Action2 {
    public final EditInfoNewActivity activity;

    public ActivityViewModelFactoryProvider(EditInfoNewActivity editInfoNewActivity) {
        this.activity = editInfoNewActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
