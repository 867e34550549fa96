/*
 * Bundles several no-argument callbacks bound to one ComponentActivity into a single Action2, and
 * the int given at construction picks which one invoke runs. Depending on that selector, invoke
 * reports the activity as fully drawn, returns its FullyDrawnReporter, returns null, builds a
 * SavedStateViewModelFactory, or returns the OnBackPressedDispatcher.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;

public final class ActivityCallbacks implements Action2 {
    public final int type;
    public final ComponentActivity activity;

    public ActivityCallbacks(ComponentActivity componentActivity, int i) {
        this.type = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                componentActivity.reportFullyDrawn();
                return kj6.a;
            case 1:
                return componentActivity.getFullyDrawnReporter();
            case 2:
                // ComponentActivity's navigationEventDispatcher initializer (androidx.activity 1.12 internals, merged in by R8; the served 1.10.1 has none)
                return null;
            case 3:
                // Passes the launching intent's extras as the factory's default arguments, or null
                // when the activity has no intent, so getExtras is never called on a null intent.
                return new SavedStateViewModelFactory(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            // Any selector other than 0 to 3, including a negative one, falls through to the
            // back-pressed dispatcher.
            default:
                // ComponentActivity's onBackPressedDispatcher initializer (androidx.activity internals, merged in by R8): the served library's own
                return componentActivity.getOnBackPressedDispatcher();
        }
    }
}
