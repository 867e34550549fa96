/*
 * Refresh and load-more callbacks for the background list's pull layout. Both launch the same list
 * request through the view model's launchLatestRequest, which cancels any request still running.
 * Refresh also sets the fragment's page counter back to 1 first.
 */
package live.vopa.room.settings.background;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CompositeSource;

public final class RoomBackgroundRefreshListener implements CompositeSource {
    public final /* synthetic */ RoomBackgroundNewDialogFragment fragment;

    public RoomBackgroundRefreshListener(RoomBackgroundNewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.CompositeSource
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        RoomBackgroundNewDialogFragment dialogFragment = this.fragment;
        // Load-more leaves page as it is; only a refresh puts it back to 1.
        dialogFragment.page = 1;
        RoomBackgroundViewModel viewModel = dialogFragment.getViewModel();
        viewModel.getClass();
        viewModel.launchLatestRequest(new RoomBgViewModel$getRoomBackgroundListNew$1(viewModel, null));
    }

    @Override // unnamed.CompositeSource
    public final void onLoadMore(SmartRefreshLayout smartRefreshLayout) {
        RoomBackgroundViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        viewModel.launchLatestRequest(new RoomBgViewModel$getRoomBackgroundListNew$1(viewModel, null));
    }
}
