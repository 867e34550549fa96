package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import com.blankj.utilcode.util.ThreadUtils;

public final class ModeExecutor implements Executor {
    public static volatile ModeExecutor sharedInstance;
    public final int mode;

    public ModeExecutor(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 1 starts a new thread per command, 2 posts to the main handler and 4 goes through
     * ThreadUtils.runOnUiThread. Any other mode runs the command inline on the caller's thread.
     */
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        int i = this.mode;
        if (i == 1) {
            new Thread(command).start();
            return;
        }
        if (i != 2) {
            if (i == 4) {
                ThreadUtils.runOnUiThread(command);
                return;
            } else {
                command.run();
                return;
            }
        }
        Handler handler = CommonUtils.getMainHandler();
        handler.post(command);
    }
}
