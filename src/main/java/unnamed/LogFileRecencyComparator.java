package unnamed;

import java.util.Comparator;

import live.vopa.base.bean.LogFileItem;

/**
 * Orders the log files CrashLogManager.listLogFiles returns: the most recently modified first
 * (kind 4 of the merged SortComparator2).
 */
public final class LogFileRecencyComparator implements Comparator<LogFileItem> {
    @Override
    public int compare(LogFileItem first, LogFileItem second) {
        return Long.compare(second.getFile().lastModified(), first.getFile().lastModified());
    }
}
