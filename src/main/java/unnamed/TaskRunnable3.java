/*
 * A Runnable whose constructor picks one of three jobs by setting type and stores up to four
 * objects and an int in generic fields. Type 0 holds list-differ arguments and does nothing in
 * run. Type 1 renames shared-element transitions across four parallel lists. Type 2 starts an
 * activity from a routing Postcard and then notifies the navigation callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunnable3 implements Runnable {
    public final int type;
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunnable3(Object navigator, int i, Context context, Intent intent, Postcard postcard, NavigationCallback navigationCallback) {
        this.type = 2;
        this.number = i;
        this.first = context;
        this.second = intent;
        this.third = postcard;
        this.fourth = navigationCallback;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        int i2 = this.number;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                // androidx.recyclerview.widget.AsyncListDiffer's background diff (library internals, merged in by R8)
                break;
            case 1:
                // Each list must hold at least number entries, or get throws
                // IndexOutOfBoundsException. Entry i of the first list takes name i of the second,
                // and entry i of the third takes name i of the fourth.
                for (int i3 = 0; i3 < i2; i3++) {
                    View view = (View) ((ArrayList) obj4).get(i3);
                    String str = (String) ((ArrayList) obj3).get(i3);
                    view.setTransitionName(str);
                    ((View) ((ArrayList) obj2).get(i3)).setTransitionName((String) ((ArrayList) obj).get(i3));
                }
                break;
            default:
                Context context = (Context) obj4;
                int i4 = this.number;
                // A non-negative number is a request code and needs an Activity context to start
                // for a result; with any other context only a warning is logged and nothing
                // starts. A negative number starts the activity normally.
                if (i4 >= 0) {
                    if (context instanceof Activity) {
                        ((Activity) context).startActivityForResult((Intent) obj3, i4, ((Postcard) obj2).getOptionsBundle());
                    } else {
                        com.alibaba.android.arouter.launcher.ARouter.logger.warning("ARouter::", "Must use [navigation(activity, ...)] to support [startActivityForResult]");
                    }
                } else {
                    context.startActivity((Intent) obj3, ((Postcard) obj2).getOptionsBundle());
                }
                // The custom transition applies only when both the enter and exit animations are
                // set (not -1) and the context is an Activity.
                if (-1 != ((Postcard) obj2).getEnterAnim() && -1 != ((Postcard) obj2).getExitAnim() && (context instanceof Activity)) {
                    Postcard postcard = (Postcard) obj2;
                    ((Activity) context).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
                }
                NavigationCallback navigationCallback = (NavigationCallback) obj;
                // onArrival is still called when the for-result start was skipped with only a
                // warning.
                if (navigationCallback != null) {
                    navigationCallback.onArrival((Postcard) obj2);
                }
                break;
        }
    }

    public TaskRunnable3(androidx.recyclerview.widget.AsyncListDiffer differ, List list, List list2, int i, Runnable runnable) {
        this.type = 0;
        this.fourth = differ;
        this.first = list;
        this.second = list2;
        this.number = i;
        this.third = runnable;
    }

    public TaskRunnable3(int i, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.type = 1;
        this.number = i;
        this.first = arrayList;
        this.second = arrayList2;
        this.third = arrayList3;
        this.fourth = arrayList4;
    }
}
