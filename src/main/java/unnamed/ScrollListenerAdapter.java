/*
 * Lets several screens share one RecyclerView.OnScrollListener. Each instance holds a target and a
 * mode, and both callbacks switch on the mode and cast the target to the type that mode expects.
 * Mode 0 drives a carousel. Mode 2 tracks whether a conversation list sits at its end and clears
 * its unread count there. Modes 3 and 4 request another page when a downward scroll nears the end
 * of a linear list. Any mode outside 0 to 5 reapplies a room-list carousel transform.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.vopa.core.ui.state.LoadStatus;
import live.vopa.cp.dialog.CpIntimacyDialogFragment;
import live.vopa.cp.dialog.invitations.CpReceivedInvitationsFragment;
import live.vopa.cp.dialog.invitations.CpReceivedInvitationsViewModel;
import live.vopa.cp.presentation.CpViewModel;
import live.vopa.index.fragment.RecommendRoomFragment;
import live.vopa.room.home.conversation.ConversationPageFragment;

/** Scroll listener whose behaviour is selected by {@code mode}. */
public final class ScrollListenerAdapter extends RecyclerView.OnScrollListener {
    /**
     * Only mode 0 has its own state-change handling. In onScrolled, modes 0 to 5 each have a case,
     * and every other value takes the RecommendRoomFragment default.
     */
    public final int mode;
    public final Object target;

    public ScrollListenerAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int m = this.mode;
        Object editDayDialogFragment = this.target;
        switch (m) {
            case 0: {
                final CarouselScaleController carouselScaleController = (CarouselScaleController) editDayDialogFragment;
                RecyclerView.LayoutManager layoutManager = carouselScaleController.layoutManager;
                // getClass() forces a NullPointerException on a null recyclerView; the same call
                // opens every onScrolled branch except modes 1 and 5.
                recyclerView.getClass();
                // newState 0 is SCROLL_STATE_IDLE, so the selection changes only after scrolling
                // stops and while isEdgeActive is set. If findSnapView returns null, the selection
                // is left as it was.
                if (newState == 0 && carouselScaleController.isEdgeActive) {
                    View view = carouselScaleController.snapHelper.findSnapView(layoutManager);
                    if (view != null) {
                        carouselScaleController.setSelectedPosition(layoutManager.getPosition(view));
                    }
                }
                return;
            }
            // 1: RongCloud IMKit MessageListFragment's own refresh once scrolling stops; the kit runs its copy.
            default:
                super.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int height) {
        int m = this.mode;
        Object editDayDialogFragment = this.target;
        switch (m) {
            case 0:
                // Runs on every scroll step in either direction, including the zero-delta call
                // RecyclerView makes after a layout.
                recyclerView.getClass();
                ((CarouselScaleController) editDayDialogFragment).updateItemTransforms();
                return;
            // 1: RongCloud IMKit MessageListFragment's own scroll tracking; the kit runs its copy.
            case 1:
                super.onScrolled(recyclerView, dx, height);
                return;
            case 2: {
                final ConversationPageFragment conversationPageFragment = (ConversationPageFragment) editDayDialogFragment;
                recyclerView.getClass();
                // The last parameter is the vertical delta. A zero delta, as from a
                // horizontal-only scroll or a layout pass, leaves atBottom unchanged.
                if (height != 0) {
                    // canScrollVertically(1) is false once no more content lies below, so reaching
                    // the end sets unreadCount to 0 and refreshes the badge. Scrolling away only
                    // sets atBottom to false and leaves the count alone.
                    boolean isAtBottom = !recyclerView.canScrollVertically(1);
                    conversationPageFragment.atBottom = isAtBottom;
                    if (isAtBottom) {
                        conversationPageFragment.unreadCount = 0;
                        conversationPageFragment.updateUnreadBadge();
                    }
                }
                return;
            }
            case 3: {
                final CpIntimacyDialogFragment dialogFragment = (CpIntimacyDialogFragment) editDayDialogFragment;
                recyclerView.getClass();
                // Only downward movement (positive dy) can request a page; scrolling up never
                // does.
                if (height > 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    LinearLayoutManager linearManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearManager != null) {
                        int lastVisible = linearManager.findLastVisibleItemPosition();
                        // Triggers within the last three positions: with 20 items, lastVisible 17
                        // to 19 calls loadMore and 16 does not. Every further downward step inside
                        // that range calls it again.
                        if (lastVisible >= linearManager.getItemCount() - 3) {
                            ((CpViewModel) dialogFragment.viewModelLazy.getValue()).loadMore();
                        }
                    }
                }
                return;
            }
            case 4: {
                final CpReceivedInvitationsFragment dialogFragment = (CpReceivedInvitationsFragment) editDayDialogFragment;
                recyclerView.getClass();
                if (height > 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    LinearLayoutManager linearManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearManager != null) {
                        int lastVisible = linearManager.findLastVisibleItemPosition();
                        if (lastVisible >= linearManager.getItemCount() - 3) {
                            CpReceivedInvitationsViewModel viewModel = dialogFragment.getViewModel();
                            kotlinx.coroutines.flow.StateFlow stateFlow = viewModel.uiState;
                            // Requests the next page only when the current state is SUCCESS and
                            // carries a non-null nextCursor; any other status, or a null cursor,
                            // sends no request.
                            if (((UiState9) stateFlow.getValue()).status == LoadStatus.SUCCESS) {
                                String nextCursorValue = ((UiState9) stateFlow.getValue()).nextCursor;
                                if (nextCursorValue != null) {
                                    viewModel.loadMore(nextCursorValue);
                                }
                            }
                        }
                    }
                }
                return;
            }
            // 5: androidx RecyclerView FastScroller's own scroll listener (bar sizes and visibility);
            // the served library runs its copy.
            case 5:
                return;
            default:
                // Any mode outside 0 to 5 lands here and reapplies the carousel transform to the
                // binding's roomList on every scroll step. getClass() on the binding throws if
                // getBinding() returned null.
                recyclerView.getClass();
                final RecommendRoomFragment recommendRoomFragment = (RecommendRoomFragment) editDayDialogFragment;
                List list = RecommendRoomFragment.TAB_ORDER;
                Object binding = recommendRoomFragment.getBinding();
                binding.getClass();
                recommendRoomFragment.applyCarouselTransform(((RecommendRoomBinding) binding).roomList);
        }
    }
}
