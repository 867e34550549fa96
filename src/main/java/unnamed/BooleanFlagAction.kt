/*
 * Sets the shared flag, then passes the stored state, arguments, the given factory and an empty
 * list to the helper's dispatch.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref

class BooleanFlagAction(
    val flag: Ref.BooleanRef,
    val helper: FlagHelper,
    val state: FlagState,
    val args: Bundle
) : (ObserverFactory) -> Unit {

    override fun invoke(factory: ObserverFactory) {
        flag.element = true
        helper.dispatch(state, args, factory, emptyList<String>())
    }
}
