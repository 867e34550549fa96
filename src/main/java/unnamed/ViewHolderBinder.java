/*
 * Contract pairing a layout resource ID with the code that binds data into a view inflated from
 * that layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewHolderBinder {

    public int getLayoutId();

    public void bindView(@NonNull View view);
}
