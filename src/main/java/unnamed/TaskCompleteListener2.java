/*
 * Single-method callback that is handed a Task from the tasks library when it completes.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener2 {
    void onComplete(Task task);
}
