/*
 * Transition callbacks with two modes, chosen by the constructor. Kind 0 shows a toolbar on start
 * and, unless cancelled, sets its visibility to the stored value on end. Kind 1 tracks a
 * transition set: the first start notifies the set's listener once. Each end is counted, and when
 * the count reaches the number of children the listener gets end, and the counter, the ended flag
 * and the set's started flag are reset.
 */
package unnamed;

import java.util.ArrayList;

public final class VisibilityListener extends EmptyCallbacks {
    public final int kind;
    public final Object target;
    /**
     * Kind 0 keeps the visibility to apply at end here; kind 1 keeps the number of children that
     * have ended.
     */
    public int index;
    /**
     * Kind 0 sets this to true once cancelled. Kind 1 sets it to true after start has notified the
     * listener and clears it when all children have ended.
     */
    public boolean ended;

    public VisibilityListener(vf1 target) {
        this.kind = 1;
        this.target = target;
        this.ended = false;
        this.index = 0;
    }

    public VisibilityListener(ToolbarDecor target, int index) {
        this.kind = 0;
        this.target = target;
        this.index = index;
        this.ended = false;
    }

    @Override
    public void cancel() {
        switch (this.kind) {
            case 0:
                this.ended = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void start() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ToolbarDecor toolbarDecor = (ToolbarDecor) obj;
                // 0 is View.VISIBLE.
                toolbarDecor.toolbar.setVisibility(0);
                return;
            default:
                if (!this.ended) {
                    this.ended = true;
                    vf1 transitionSet = (vf1) obj;
                    fr6 transitionListener = (fr6) transitionSet.listener;
                    if (transitionListener != null) {
                        transitionListener.start();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void end() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (!this.ended) {
                    ToolbarDecor toolbarDecor = (ToolbarDecor) obj;
                    toolbarDecor.toolbar.setVisibility(this.index);
                    return;
                }
                return;
            default:
                this.index++;
                vf1 transitionSet = (vf1) obj;
                // For example, with three children the third end call notifies the listener, while
                // the earlier calls only count.
                if (this.index == ((ArrayList) transitionSet.children).size()) {
                    fr6 transitionListener = (fr6) transitionSet.listener;
                    if (transitionListener != null) {
                        transitionListener.end();
                    }
                    // The reset lets the same set start and end again.
                    this.index = 0;
                    this.ended = false;
                    transitionSet.started = false;
                    return;
                }
                return;
        }
    }
}
