/*
 * Binds an empty-state item whose inflated root is itself a TextView, so rootView and messageView
 * refer to the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import live.vopa.cp.R$layout;

public final class EmptyItemBinding implements RootViewHolder {
    public final TextView rootView;
    public final TextView messageView;

    public EmptyItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.messageView = textView2;
    }

    public static EmptyItemBinding inflate(LayoutInflater inflater, ViewGroup group) {
        View inflate = inflater.inflate(R$layout.cp_item_empty, group, false);
        // The cast throws ClassCastException if the layout root is not a TextView. A null
        // inflation result is reported as "rootView" and makes the method return null.
        if (inflate != null) {
            TextView textView = (TextView) inflate;
            return new EmptyItemBinding(textView, textView);
        }
        ErrorLogger.report("rootView");
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
