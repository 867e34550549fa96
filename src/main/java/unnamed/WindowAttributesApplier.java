/*
 * Applies short-edge display cutout mode to the window's layout attributes after a null check.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesApplier extends LegacyEdgeToEdge {
    @Override
    public void apply(Window window) {
        window.getClass();
        CutoutCompat.setCutoutShortEdges(window.getAttributes());
    }
}
