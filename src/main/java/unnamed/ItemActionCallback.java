/*
 * Callback receiving the view, position and data of an item action.
 */
package unnamed;

import android.view.View;

public interface ItemActionCallback {
    void onItemAction(View view, int position, Object data);
}
