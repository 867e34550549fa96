/*
 * Walks a view tree to find a view for an unhandled key, considering only views registered in
 * listenerMap.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.R$id;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList sharedList = new ArrayList();
    public WeakHashMap listenerMap;
    public SparseArray tagArray;
    public WeakReference focusedViewRef;

    public final View dispatchUnhandledKey(View view) {
        WeakHashMap weakHashMap = this.listenerMap;
        // A missing map or an unregistered view ends the search with null, which also skips every
        // subtree under an unregistered parent.
        if (weakHashMap == null || !weakHashMap.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are tried from the last index down, so later children, which draw on top,
            // are searched first; the first non-null result wins.
            for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                View dispatchUnhandledKey = dispatchUnhandledKey(viewGroup.getChildAt(childCount));
                if (dispatchUnhandledKey != null) {
                    return dispatchUnhandledKey;
                }
            }
        }
        ArrayList arrayList = (ArrayList) view.getTag(R$id.tag_unhandled_key_listeners);
        if (arrayList != null) {
            int size = arrayList.size() - 1;
            if (size >= 0) {
                throw ListHashUtils.createIndexException(size, arrayList);
            }
        }
        return null;
    }
}
