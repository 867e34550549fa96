package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import live.vopa.base.bean.GlobalFloatScreenUser;
import live.vopa.room.music.local.LocalMusicPickerAdapter;

/**
 * One-argument callback shared by several screens; {@link #kind} selects the role and
 * {@link #target} is what that role works on. Only the kinds of built callers are here:
 * 7, the CP page's candidate list's invite button (see CpCallback 7);
 * 23, the global gift banner's recipient name (target is the Context for the fallback text);
 * 28, the local music picker's selection count changed (target is the LocalMusicPickerDialogFragment):
 * the done button shows the count and select-all is checked when every song not yet added is selected.
 */
public final class ActionDispatcher3 implements Function1<Object, CharSequence> {
    public final Object target;
    public final int kind;

    public ActionDispatcher3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object arg) {
        switch (kind) {
            case 23: {
                // A recipient without a usable nickname is shown as the generic user string.
                GlobalFloatScreenUser user = (GlobalFloatScreenUser) arg;
                return GlobalFloatScreenManager.getStringOrDefault(live.vopa.base.R$string.user,
                        user.getNickname(), (Context) target);
            }
            case 28: {
                LocalMusicPickerDialogFragment picker = (LocalMusicPickerDialogFragment) target;
                int count = (Integer) arg;
                RoomDialogLocalMusicPickerBinding binding = (RoomDialogLocalMusicPickerBinding) (Object) picker.getBinding();
                String add = picker.getString(live.vopa.base.R$string.add);
                binding.done.setText(count == 0 ? add : add + "(" + count + ")");
                LocalMusicPickerAdapter adapter = picker.getAdapter();
                int selectable = 0;
                for (Object music : adapter.getData()) {
                    if (!adapter.addedIds.contains(((LocalMusic) music).id)) {
                        selectable++;
                    }
                }
                binding.all.setChecked(selectable > 0 && adapter.selectedIds.size() == selectable);
                return null;
            }
            case 7:
                // The CP page's candidate picked by user id (target: the content's controller, weakly held).
                new CpCallback(target, 7).invoke(arg);
                return null;
            default:
                throw new IllegalStateException("ActionDispatcher3 kind " + kind);
        }
    }
}
