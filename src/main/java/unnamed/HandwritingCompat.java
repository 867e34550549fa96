/*
 * Thin static wrappers over the platform's handwriting calls for an EditText and a SearchBar.
 */
package unnamed;

import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class HandwritingCompat {
    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    /**
     * Only the left and right bounds are widened; the top and bottom offsets stay 0.
     */
    public static void setHandwritingOffsets(SearchBar searchBar, float f, float f2) {
        searchBar.setHandwritingBoundsOffsets(f, 0.0F, f2, 0.0F);
    }
}
