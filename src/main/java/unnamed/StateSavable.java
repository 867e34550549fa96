/*
 * Contract for objects that can write their state into a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateSavable {
    Bundle saveState();
}
