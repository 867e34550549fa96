package live.vopa.index.rank.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindSearchDialogRefOne(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Any?> {
    /**
     * Throws ClassCastException unless receiver is a RankingFriendDialogController. The text goes
     * to searchFirstPage unchanged.
     */
    override fun invoke(p1: String) {
        (receiver as RankingFriendDialogController).searchFirstPage(p1)
    }
}
