/*
 * Collects intents into a back stack and starts them together as one task. addParentStacks walks
 * the parent-activity metadata up from a component and inserts each ancestor, while
 * startActivities launches the whole list with flags added to the first intent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.NavUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {
    public final ArrayList intents;

    public final Context context;

    public TaskStackBuilder(Context context) {
        this.intents = new ArrayList<>();
        this.context = context;
    }
    public final void startActivities() {
        ArrayList ints;
        if (!(ints = this.intents).isEmpty()) {
            Object array;
            Intent[] intentArray = (Intent[])(array = ints.toArray(new Intent[0]));
            // The first intent is copied before flags are added, so the intent stored in the list
            // is not changed.
            intentArray[0] = new Intent(intentArray[0]);
            intentArray[0].addFlags(268484608);
            this.context.startActivities((Intent[])array, null);
        } else {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
    }
    public final void addParentStacks(ComponentName sourceActivityName) {
        Context ctx = this.context;
        ArrayList list = this.intents;
        // Every parent goes in at the same index, so farther ancestors come first: starting from
        // [X], parent B then grandparent C give [X, C, B].
        int insertAt = list.size();

        try {
            for(Intent parent = NavUtils.getParentActivityIntent(ctx, sourceActivityName); parent != null; parent = NavUtils.getParentActivityIntent(ctx, parent.getComponent()))
                list.add(insertAt, parent);

        } catch (PackageManager.NameNotFoundException e) {
            String message = "Bad ComponentName while traversing activity parent metadata";
            Log.e("TaskStackBuilder", message);
            // A component missing from the package manager is logged and rethrown as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
    @Override
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
