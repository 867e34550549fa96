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
        // The view's no-value marker, read as the compiled listener did; the click uses only the id.
        int i = RoomCpGiftEffectView.NO_VALUE;
        Long l = this.id;
        if (l != null) {
            this.onCpGiftClick.invoke(l);
        }
    }
}
