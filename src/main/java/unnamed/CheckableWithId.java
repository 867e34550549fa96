/*
 * Extends Checkable with a view id and a setter for an internal listener that is told of
 * checked-state changes.
 */
package unnamed;

import com.google.android.material.internal.MaterialCheckable;

import android.widget.Checkable;

public interface CheckableWithId extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(MaterialCheckable.OnCheckedChangeListener listener);
}
