/*
 * Builds the presenter for the invitation dialog's content from five inputs: the fragment's view
 * binding, its invitation view, both avatar lists, and a gift callback built on the view model
 * with the selectGift(I)V signature.
 */
package live.vopa.cp.dialog.invitation;

import java.util.List;
import java.util.Objects;

import unnamed.CpInvitationBinding;
import unnamed.CpInvitationPresenter;
import unnamed.RootViewHolder;
import unnamed.UnaryFunction;

public final class CpInvitationContentFactory implements UnaryFunction {
    public final CpInvitationDialogFragment fragment;

    public CpInvitationContentFactory(CpInvitationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object owner) {
        RootViewHolder rootBinding = fragment.binding;
        Objects.requireNonNull(rootBinding);
        return new CpInvitationPresenter(
            (CpInvitationBinding) rootBinding,
            fragment.getInvitationView(),
            (List) fragment.selfAvatarLazy.getValue(),
            (List) fragment.targetAvatarLazy.getValue(),
            new CpInvitationDialogFragment$giftRenderer$2$1(1, fragment.getViewModel(), CpInvitationViewModel.class, "selectGift", "selectGift(I)V", 0)
        );
    }
}
