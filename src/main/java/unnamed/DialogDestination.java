/*
 * A navigation destination that, besides what NavDestinationBase inflates, takes a name from the
 * name attribute of its XML declaration. Equality and hashing combine the base class's result with
 * that name.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.fragment.R;

public final class DialogDestination extends NavDestinationBase {
    public String name;

    public DialogDestination(DestinationNavigator navigator) {
        super(navigator);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both super.equals and the name must match; the names are compared through areEqual,
        // which is used even when a name is null.
        if (obj == null || !(obj instanceof DialogDestination) || !super.equals(obj) || !EqualityUtils.areEqual(this.name, ((DialogDestination) obj).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = super.hashCode() * 31;
        String str = this.name;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override // unnamed.NavDestinationBase
    public final void onInflate(Context context, AttributeSet attributeSet) {
        super.onInflate(context, attributeSet);
        // Reads attributes through the DialogFragmentNavigator styleable; a missing attribute
        // leaves any name already set untouched, and the TypedArray is recycled in both cases.
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, R.styleable.DialogFragmentNavigator);
        String string = obtainAttributes.getString(R.styleable.DialogFragmentNavigator_android_name);
        if (string != null) {
            this.name = string;
        }
        obtainAttributes.recycle();
    }
}
