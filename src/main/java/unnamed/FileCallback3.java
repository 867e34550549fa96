/*
 * Adapts file-compression callbacks to Clock.deliver. On success it passes the key and the saved
 * file's absolute path, and on failure it passes the key and null. Mode 0 and every other mode
 * currently behave the same.
 */
package unnamed;

import java.io.File;

public final class FileCallback3 implements CompressListener {
    public final int mode;
    public final Clock target;
    
    public FileCallback3(Clock clock, int callerInfo) {
        mode = callerInfo;
        target = clock;
    }
    
    @Override
    public final void onFileSaved(File value, String any) {
        int mode = this.mode;
        Clock clock = target;
        switch (mode) {
            case 0:
                clock.deliver(any, value.getAbsolutePath());
                return;
            default:
                clock.deliver(any, value.getAbsolutePath());
        }
    }
    
    @Override
    public final void onError(String any, Throwable e) {
        int mode = this.mode;
        Clock clock = target;
        switch (mode) {
            
            case 0:
                clock.deliver(any, null);
                return;
            default:
                clock.deliver(any, null);
        }
    }
}
