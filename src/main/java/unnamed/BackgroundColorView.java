/*
 * Copies the parent ViewGroup's background color into the shared ViewHolderItem whenever the
 * configuration changes, and notifies the item's listeners only when the color really changed. A
 * background that is missing or is not a ColorDrawable counts as color 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {

    public final ViewHolderItem owner;
    public final ViewGroup parent;

    public BackgroundColorView(ViewHolderItem owner, Context context, ViewGroup viewGroup) {
        super(context);
        this.owner = owner;
        this.parent = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        ViewHolderItem owner = this.owner;
        ArrayList children = owner.listeners;
        Drawable background = parent.getBackground();
        int color;
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        }
        else {
            color = 0;
        }
        // Comparing first means repeated configuration changes with an unchanged background notify
        // no one. Listeners are walked from last to first, and each gets the new color through
        // propagateDepth.
        if (owner.backgroundColor != color) {
            owner.backgroundColor = color;
            for (int i = children.size() - 1; i >= 0; i--) {
                ((ChildGroupController) children.get(i)).propagateDepth(color);
            }
        }
    }
}
