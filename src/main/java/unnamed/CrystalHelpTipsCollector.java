/*
 * Takes each State it receives and, only for a Success, writes the tips text, parsed as HTML, into
 * the help fragment's tipsView; any other state is ignored, and every call returns Unit.
 */
package unnamed;

import android.widget.TextView;

import live.vopa.base.net.State;
import live.vopa.game.crystal.bean.CrystalHelpTips;
import live.vopa.game.crystal.fragment.CrystalHelpFragment;

public final class CrystalHelpTipsCollector implements ValueEmitter {
    public final CrystalHelpFragment fragment;

    public CrystalHelpTipsCollector(CrystalHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            TextView textView = ((CrystalHelpFragmentViewBinding) this.fragment.getBinding()).tipsView;
            CrystalHelpTips crystalHelpTips = (CrystalHelpTips) ((State.Success) state).getData();
            String string;
            // A null payload or a null tips string becomes empty, which clears the view.
            if (crystalHelpTips == null || (string = crystalHelpTips.getTips()) == null) {
                string = "";
            }
            textView.setText(CommonUtils2.fromHtml(string));
        }
        return UnitValue.INSTANCE;
    }
}
