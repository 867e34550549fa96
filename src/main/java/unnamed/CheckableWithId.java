package unnamed;

import android.widget.Checkable;

/**
 * A Checkable that also exposes its id and takes an internal check-change listener.
 */
public interface CheckableWithId extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(pi3 listener);
}
