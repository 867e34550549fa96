/*
 * Declares transform, which takes a Continuation and a value, and restore.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Transformer {
    Object transform(Continuation continuation, Object obj);

    Object restore(Object obj);
}
