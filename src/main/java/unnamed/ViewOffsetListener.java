/*
 * Callback that receives a view and its vertical offset as a float.
 */
package unnamed;

import android.view.View;

public interface ViewOffsetListener {

    /**
     * 滑动监听
     */
    void onOffsetChanged(View appBarLayout, float verticalOffset);
}
