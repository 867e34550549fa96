/*
 * Forwards lifecycle events from an owner to the one held view, casting it by kind inside
 * onStateChanged. The observer must be added to the owner's lifecycle to receive anything, and
 * events other than resume, pause and destroy are ignored.
 */
package unnamed;

import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import live.vopa.base.widget.MarqueeAnimTextView;

/**
 * Ties a view to a lifecycle; kind picks the view type: 1 a game WebView (paused, resumed and
 * destroyed with the owner), 2 a MarqueeAnimTextView (its marquee runs only while RESUMED).
 */
public final class ViewLifecycleObserver implements LifecycleEventObserver {
    /**
     * Any kind other than 1 or 2 makes every event a no-op. The view must match its kind's type,
     * or the cast in onStateChanged throws ClassCastException.
     */
    public final int kind;
    public final Object view;

    public ViewLifecycleObserver(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 1) {
            WebView webView = (WebView) view;
            if (event == Lifecycle.Event.ON_RESUME) {
                webView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                webView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // The observer unregisters itself first, so the owner's lifecycle stops holding a
                // reference to it and through it to the WebView.
                source.getLifecycle().removeObserver(this);
                webView.destroy();
            }
        } else if (kind == 2) {
            MarqueeAnimTextView textView = (MarqueeAnimTextView) view;
            if (event == Lifecycle.Event.ON_RESUME) {
                textView.refreshWindowFocus();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                MarqueeAnimTextView.clearWindowFocusOf(textView);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                MarqueeAnimTextView.clearWindowFocusFor(textView);
            }
        }
    }
}
