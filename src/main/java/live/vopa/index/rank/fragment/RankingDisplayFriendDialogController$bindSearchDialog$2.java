/*
 * Forwards each keyword to loadMoreSearch on the bound receiver as a Kotlin Function1; the
 * receiver and keyword are cast before the call.
 */
package live.vopa.index.rank.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The reference to RankingFriendDialogController.loadMoreSearch the friend search dialog calls for its next page. */
public final class RankingDisplayFriendDialogController$bindSearchDialog$2 extends FunctionReferenceImpl implements Function1 {
    public RankingDisplayFriendDialogController$bindSearchDialog$2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object keyword) {
        ((RankingFriendDialogController) this.receiver).loadMoreSearch((String) keyword);
        // Unit.INSTANCE fills Function1's return value for a method that returns nothing.
        return Unit.INSTANCE;
    }
}
