/*
 * Holds a view weakly together with a tag, so holding it does not keep the view alive. getView
 * returns null once the view has been collected. A null view is rejected at construction, because
 * getClass on it throws NullPointerException.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewReference {
   public final WeakReference viewRef;
   public final String tag;

   public ViewReference(View view, String tag) {
      view.getClass();
      this.viewRef = new WeakReference<>(view);
      this.tag = tag;
   }

   public final View getView() {
      WeakReference ref = this.viewRef;
      return ref != null ? (View) ref.get() : null;
   }
}
