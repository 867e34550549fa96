/*
 * Extends ViewBinding and redeclares getRoot, the binding's root View.
 */
package unnamed;

import android.view.View;

public interface RootViewHolder extends androidx.viewbinding.ViewBinding {

    public abstract View getRoot();
}
