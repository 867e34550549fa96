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
        // type picks which activity action runs.
        switch (i) {
            case 0:
                int i2 = ComponentActivity.a_3;
                componentActivity.reportFullyDrawn();
                return kj6.a;
            case 1:
                return ComponentActivity.c(componentActivity);
            case 2:
                int i3 = ComponentActivity.a_3;
                // The input is handed to the navigation event dispatcher first and then returned
                // to the caller.
                BackEventInput input = new BackEventInput();
                componentActivity.getNavigationEventDispatcher().a(input);
                return input;
            case 3:
                int i4 = ComponentActivity.a_3;
                // Extras are null when the activity has no intent.
                return new SavedStateViewModelFactory(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            default:
                int i5 = ComponentActivity.a_3;
                // On API 33 and up the lifecycle observer must be added on the main thread. From
                // another thread the registration is posted, so the dispatcher is returned before
                // it is registered. Below API 33 nothing is registered.
                BackPressDispatcher dispatcher = new BackPressDispatcher(new ActivityTasks(componentActivity, 0));
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(20, componentActivity, dispatcher));
                    } else {
                        componentActivity.getLifecycle().addObserver(new BackDispatcherObserver(0, dispatcher, componentActivity));
                    }
                }
                return dispatcher;
        }
    }
}
