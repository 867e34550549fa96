/*
 * Walks every descendant of a root view and calls onRelease on each pooling container listener
 * stored on it. A view without a listener holder gets an empty one set under its tag, so after a
 * call every visited view has a holder.
 */
package unnamed;

import android.view.View;

import androidx.customview.poolingcontainer.R$id;

import java.util.ArrayList;

public abstract class qi4 {
    /**
     * Tag key under which a view keeps its listener holder.
     */
    public static final int listenerHolderTag = R$id.pooling_container_listener_holder_tag;
    public static final int isPoolingContainerTag = R$id.is_pooling_container_tag;

    public static final void dispose(View rootView) {
        rootView.getClass();
        x82 descendants = (x82) androidx.core.view.a.a(rootView).b;
        YieldingIterator iterator = new YieldingIterator();
        // The descendant sequence is iterated step by step; each next() gives one View.
        iterator.nextStep = ArrayIterators.createContinuation(iterator, iterator, descendants);
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            int listenerHolderTag = qi4.listenerHolderTag;
            ReleaseListenerHolder holder = (ReleaseListenerHolder) child.getTag(listenerHolderTag);
            // A missing holder is created and attached instead of skipped, though a new holder has
            // no listeners to call.
            if (holder == null) {
                holder = new ReleaseListenerHolder();
                child.setTag(listenerHolderTag, holder);
            }
            ArrayList listeners = holder.listeners;
            // lastIndex is size - 1, so an empty list gives -1 and the loop is skipped; with 3
            // listeners it calls indices 2, 1, 0.
            int index = ArrayHelper.lastIndex(listeners);
            if (-1 < index) {
                // Each listener is told, the last added first.
                do {
                    ((androidx.customview.poolingcontainer.PoolingContainerListener) listeners.get(index)).onRelease();
                } while (-1 < --index);
            }
        }
    }
}
