/*
 * Declares a marker interface that extends IInterface and adds no methods.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceBinderInterface extends IInterface {
}
