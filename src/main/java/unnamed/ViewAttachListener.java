/*
 * A base ViewListener whose onViewEvent does nothing, giving subclasses a no-op default.
 */
package unnamed;

import android.view.View;

public abstract class ViewAttachListener implements ViewListener {
    @Override // unnamed.ViewListener
    public void onViewEvent(View view) {
    }
}
