/*
 * Obtains the WebView glue's compat converter once, when the class is initialized, and shares it.
 */
package unnamed;

public abstract class WebkitCompatConverters {
    public static final androidx.webkit.internal.WebkitToCompatConverter converter =
            androidx.webkit.internal.WebViewGlueCommunicator.getCompatConverter();
}
