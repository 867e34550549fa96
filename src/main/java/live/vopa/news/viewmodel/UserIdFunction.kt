/*
 * Exposes AuthSession's user id string as a zero-argument function reference; each invoke calls it
 * again, and the result may be null.
 */
package live.vopa.news.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AuthSession

private class UserIdFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): String? = AuthSession.getUserIdString()
}
