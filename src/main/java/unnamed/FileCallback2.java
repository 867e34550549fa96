/*
 * Forwards compression results to the callback, which it casts to Clock. Success delivers the
 * string and the file's absolute path; an error delivers the original path with null. With a null
 * callback, nothing is delivered.
 */
package unnamed;

import java.io.File;

public final class FileCallback2 implements CompressListener {
    public final ResultCallback callback;

    public FileCallback2(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(File file, String str) {
        // Both arguments must be non-null; getClass throws NullPointerException otherwise.
        str.getClass();
        file.getClass();
        ResultCallback target = this.callback;
        if (target != null) {
            String path = file.getAbsolutePath();
            ((Clock) target).deliver(str, path);
        }
    }

    @Override
    public final void onError(String origPath, Throwable th) {
        origPath.getClass();
        th.getClass();
        ResultCallback target = this.callback;
        if (target != null) {
            Clock clock = (Clock) target;
            clock.deliver(origPath, null);
        }
    }
}
