package live.vopa.news.fragment.message;

import android.view.View;

import unnamed.Action2;

/**
 * kind names the header action: 0 the first, 1 the second, any other value the third; each runs
 * its action the same way.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final int kind;
    public final Action2 action;

    public HeaderClickListener(int i, Action2 action2) {
        this.kind = i;
        this.action = action2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
