package live.vopa.room.home.effect;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Passes the stored gift id to the callback on click. If the id is null, the click does nothing.
 */
public final class EffectGiftClickListener implements View.OnClickListener {
    public final Long id;
    public final Function1 onCpGiftClick;

    public EffectGiftClickListener(Long id, Function1 onCpGiftClick) {
        this.id = id;
        this.onCpGiftClick = onCpGiftClick;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // triggers RoomCpGiftEffectView class initialization
        int i = RoomCpGiftEffectView.initToken;
        Long l = this.id;
        if (l != null) {
            this.onCpGiftClick.invoke(l);
        }
    }
}
