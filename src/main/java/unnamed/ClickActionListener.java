/*
 * A click listener that runs its stored action on every click.
 */
package unnamed;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Action2 action;

    public ClickActionListener(int kind, Action2 action2) {
        this.kind = kind;
        this.action = action2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches invoke the same action, so kind is stored but does not change what a click
        // does.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
