/*
 * Lets a one-argument Kotlin callback forward each keyword to searchFirstPage on the receiver it
 * was built with; the receiver and argument are cast, so a non-String keyword throws
 * ClassCastException.
 */
package live.vopa.index.rank.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The reference to RankingFriendDialogController.searchFirstPage the friend search dialog calls on a search. */
public final class RankingDisplayFriendDialogController$bindSearchDialog$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments pass to FunctionReferenceImpl, which keeps them for equality and toString.
     */
    public RankingDisplayFriendDialogController$bindSearchDialog$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object keyword) {
        ((RankingFriendDialogController) this.receiver).searchFirstPage((String) keyword);
        return Unit.INSTANCE;
    }
}
