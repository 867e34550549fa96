// Stand-in for the RongCloud IM SDK (not served by any registry): a list of options; the listener hears which
// was picked.
package io.rong.imkit.widget.dialog;

public class OptionsPopupDialog {
    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }
}
