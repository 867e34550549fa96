/*
 * Builds the gift-animation controller for a room effect screen. Given a lifecycle owner, it pairs
 * the fragment's current view binding with that owner and with a callback that routes same-gift
 * requests back to the fragment's openSameCpGift.
 */
package live.vopa.room.home.effect;

import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;
import unnamed.DelegatedProperty;
import unnamed.EffectBinding;
import kotlin.jvm.functions.Function1;
import unnamed.GiftAnimController;

public final class EffectRendererFactory implements Function1 {
    public final RoomEffectFragment fragment;

    public EffectRendererFactory(RoomEffectFragment roomEffectFragment) {
        this.fragment = roomEffectFragment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        LifecycleOwner renderer = (LifecycleOwner) obj;
        // triggers RoomEffectFragment class initialization
        DelegatedProperty[] properties = RoomEffectFragment.delegatedProperties;
        RoomEffectFragment roomEffectFragment = this.fragment;
        ViewBinding binding = roomEffectFragment.binding;
        // the view binding must be attached here
        binding.getClass();
        return new GiftAnimController((EffectBinding) binding, renderer, new RoomEffectFragment$renderer$2$1(1, roomEffectFragment, RoomEffectFragment.class, "openSameCpGift", "openSameCpGift(J)V", 0));
    }
}
