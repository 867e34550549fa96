package unnamed;

import com.blankj.utilcode.util.ClipboardUtils;

/**
 * Copies a text (a user's display code, the customer-service id) to the clipboard, through
 * AndroidUtilCode's ClipboardUtils. log and track are the same call under the names other callers
 * give it.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void copyToClipboard(String text) {
        ClipboardUtils.copyText(text);
    }

    public static void log(String text) {
        copyToClipboard(text);
    }

    public static void track(String text) {
        copyToClipboard(text);
    }
}
