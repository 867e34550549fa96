/*
 * Routes clicks to one of HeadComponent's static handlers, passing the component and the clicked
 * view: action 0 calls b, 1 calls a, any other value calls c.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.usermanage.component.HeadComponent;

public final class HeadClickListener implements View.OnClickListener {
    public final int action;
    public final HeadComponent component;

    public HeadClickListener(HeadComponent component, int action) {
        this.action = action;
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                HeadComponent.b(this.component, view);
            }
            case 1 -> {
                HeadComponent.a(this.component, view);
            }
            default -> {
                HeadComponent.c(this.component, view);
            }
        }
    }
}
