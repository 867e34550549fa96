/*
 * Holds a view, a map of named values recorded for it and a list of target views. Equality and
 * hash code depend only on the view, compared by reference, and on the values map; targetViews
 * plays no part in either. toString prints the hash in hexadecimal, the view and each key with its
 * value.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ViewTransitionValues {
    public final ArrayList targetViews = new ArrayList<>();
    public final HashMap values = new HashMap<>();
    public final View view;

    public ViewTransitionValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof ViewTransitionValues)) {
            return false;
        }
        ViewTransitionValues otherValues = (ViewTransitionValues) other;
        // View identity is required, so two distinct views with equal value maps are not equal.
        if (this.view == otherValues.view && this.values.equals(otherValues.values)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For a view hash v and map hash h the result is 31*v + h; a null view throws
        // NullPointerException.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        String str = ((("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n") + "    view = " + this.view + "\n") + "    values:");
        HashMap hashMap = this.values;
        Iterator it = hashMap.keySet().iterator();
        while (it.hasNext()) {
            // Keys are cast to String, so a key of any other type throws ClassCastException while
            // printing.
            String key = (String) it.next();
            str = str + "    " + key + ": " + hashMap.get(key) + "\n";
        }
        return str;
    }
}
