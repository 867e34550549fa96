package unnamed;

import android.view.View;

import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * kind picks the role: 2 is a task listener, and 0 gives the string form "target, source".
 */
public final class CallbackAdapter implements WindowInsetsListener, TaskCompleteListener {
  public final int kind;
  public Object target;
  public Object source;

  public CallbackAdapter(EventLogger statusInterceptor, ApiCallback statusCallback) {
    // source holds the logger with the pending map; target holds the callback to remove from it.
    this.kind = 2;
    this.source = statusInterceptor;
    this.target = statusCallback;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
    final OnApplyWindowInsetsListener listener = (OnApplyWindowInsetsListener) this.target;
    var initialPadding = (Padding) this.source;
    // The listener gets a fresh copy, so its changes never alter the stored starting padding.
    var viewPaddingState = new Padding();
    viewPaddingState.left = initialPadding.left;
    viewPaddingState.top = initialPadding.top;
    viewPaddingState.right = initialPadding.right;
    viewPaddingState.bottom = initialPadding.bottom;
    return listener.applyInsets(v, windowInsetsCompat, viewPaddingState);
  }

  @Override
  public final void onComplete(Task task) {
    var statusInterceptor = (EventLogger) this.source;
    var statusCallback = (ApiCallback) this.target;
    var pendingStatusses = (Map) statusInterceptor.logger;
    // The task is done, so this callback no longer needs to stay in the pending map.
    pendingStatusses.remove(statusCallback);
  }

  @Override
  public final String toString() {
    String result;
    switch (this.kind) {
      case 0:
        result = (String) this.target + ", " + (String) this.source;
        break;
      default:
        result = super.toString();
    }

    return result;
  }

  public CallbackAdapter(int kind, Object target, Object source) {
    this.kind = kind;
    this.target = target;
    this.source = source;
  }

  public CallbackAdapter() {
    // target and source stay null.
    this.kind = 3;
  }
}
