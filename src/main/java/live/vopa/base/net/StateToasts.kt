@file:JvmName("StateKt")

package live.vopa.base.net

import unnamed.ToastUtils2

/** A failed request's message as a toast (nothing for other states or a failure without a message). */
fun State<*>.showErrorToast() {
    val message = (this as? State.Error)?.e?.message
    if (!message.isNullOrBlank()) {
        ToastUtils2.show(message)
    }
}
