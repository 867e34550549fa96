/*
 * Stateful element test that works in one of two modes, set by the constructor. Mode 0 shares a
 * one-slot BooleanArray that flags whether any element has matched. Mode 1 shares an ObjectRef
 * that keeps the first MemberDescriptor the predicate accepts, and get returns that outcome.
 */
package unnamed

import kotlin.jvm.internal.Ref

private class FilterItem : BundleReader {
    /**
     * Mode 0 sets the flag before answering, so test is true until the first match and false from
     * that element on; mode 1 stays true while nothing has been kept.
     */
    override fun test(element: Any?): Boolean {
        when (mode) {
            0 -> {
                val state = state as BooleanArray
                if (predicate(element) as Boolean) {
                    state[0] = true
                }
                return !state[0]
            }

            else -> {
                element as MemberDescriptor
                return (state as Ref.ObjectRef<*>).element == null
            }
        }
    }

    /**
     * Only mode 1 records anything, and only the first accepted item; later matches leave the ref
     * untouched.
     */
    override fun set(element: Any?) {
        when (mode) {
            1 -> {
                val item = element as MemberDescriptor
                @Suppress("UNCHECKED_CAST")
                val state = state as Ref.ObjectRef<MemberDescriptor?>
                if (state.element == null && predicate(item) as Boolean) {
                    state.element = item
                }
            }

            else -> Unit
        }
    }

    override fun get(): Any? {
        when (mode) {
            0 -> {
                val state = state as BooleanArray
                return state[0]
            }
        }
        return (state as Ref.ObjectRef<*>).element as MemberDescriptor?
    }

    constructor(predicate: ResultCallback, state: BooleanArray) {
        this.mode = 0
        this.state = state
        this.predicate = predicate
    }

    constructor(state: Ref.ObjectRef<*>, predicate: ResultCallback) {
        this.mode = 1
        this.state = state
        this.predicate = predicate
    }

    private val mode: Int
    private val state: Any
    private val predicate: ResultCallback
}
