package unnamed;

import android.view.View;
import android.widget.TextView;

import live.vopa.me.activity.AuthenticationActivity;

/**
 * An option of the real-name auth type popup (ActionInvoker kind 2): the tapped option is marked
 * selected and the other one unselected. index is the option's place in the popup (0 people, 1
 * Alipay).
 */
public final class AuthOptionClickListener implements View.OnClickListener {
    public final AuthenticationActivity activity;
    public final TextView chosen;
    public final TextView other;
    public final int index;

    public AuthOptionClickListener(AuthenticationActivity activity, TextView chosen, TextView other, int index) {
        this.activity = activity;
        this.chosen = chosen;
        this.other = other;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        chosen.setSelected(true);
        other.setSelected(false);
    }
}
