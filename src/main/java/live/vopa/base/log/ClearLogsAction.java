/*
 * Deletes each log file that CrashLogManager lists, then reloads the list in the owning
 * LogListActivity so the screen reflects the deletions.
 */
package live.vopa.base.log;

import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import live.vopa.base.bean.LogFileItem;

import unnamed.Action2;
import unnamed.CoroutineLauncher;
import unnamed.CrashLogManager;
import unnamed.Unit;

public final class ClearLogsAction implements Action2 {
    public final LogListActivity activity;

    public ClearLogsAction(LogListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = LogListActivity.defaultPosition;
        // Deletion runs on the calling thread, one file at a time, and the reload starts only
        // after every delete call has returned.
        Iterator it = ((List) CrashLogManager.listLogFiles()).iterator();
        while (it.hasNext()) {
            File file = ((LogFileItem) it.next()).getFile();
            CrashLogManager.deleteFile(file);
        }
        LogListActivity logListActivity = this.activity;
        // The reload coroutine belongs to the activity's lifecycle scope and is cancelled with it.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(logListActivity), null, null, new LogListActivity$loadData$1(logListActivity, null), 3);
        return Unit.INSTANCE;
    }
}
