package unnamed;

import android.os.Looper;

/**
 * The startup step App.onSessionReady posts on the main looper 1200 ms after the session is ready
 * (R8 had merged it into SdkInitTask as kind 5): StartupIdleHandler runs once that looper's queue
 * goes idle. Looper.myQueue needs a looper on the calling thread, so it must run on one.
 */
public final class StartupIdleTask implements Runnable {
    @Override
    public void run() {
        Looper.myQueue().addIdleHandler(new StartupIdleHandler());
    }
}
