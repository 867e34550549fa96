/*
 * Declares one callback that receives the target view, the dragged view and x and y coordinates.
 */
package unnamed;

import android.view.View;

public interface DropTargetListener {
   void prepareForDrop(View view, View dragView, int x, int y);
}
