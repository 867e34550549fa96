/*
 * Hooks the activity's context-available callback to prepare its AppCompat delegate: the view
 * factory is installed first, the saved-state registry is then given the "androidx:appcompat" key,
 * and only after that is the delegate's onCreate run.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class AppCompatStateRestorer implements ContextAvailableListener {
    public final AppCompatActivity activity;

    public AppCompatStateRestorer(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(ComponentActivity componentActivity) {
        AppCompatActivity appCompatActivity = this.activity;
        ActivityDelegate delegate = appCompatActivity.getDelegate();
        delegate.installViewFactory();
        appCompatActivity.getSavedStateRegistry().a("androidx:appcompat");
        delegate.onCreate();
    }
}
