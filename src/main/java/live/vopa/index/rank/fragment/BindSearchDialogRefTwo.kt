/*
 * Adapts a one-argument function reference so that invoking it with a string calls searchFirstPage
 * on the receiver, cast to RankingFriendDialogController.
 */
package live.vopa.index.rank.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindSearchDialogRefTwo(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Any?> {
    override fun invoke(p1: String) {
        (receiver as RankingFriendDialogController).searchFirstPage(p1)
    }
}
