package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

import live.vopa.base.bean.Dynamic;
import live.vopa.base.bean.DynamicListResp;
import live.vopa.base.net.State;
import live.vopa.dynamic.fragment.DynamicListFragment;

/**
 * The moments list's page results: page 1 replaces the rows, later pages are appended; the
 * refresh layout's refresh or load-more animation ends either way, and load-more is turned off
 * once a page comes back empty.
 */
public final class LikeCollector implements ValueEmitter {
    public final DynamicListFragment fragment;

    public LikeCollector(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FragmentDynamicListBinding binding = (FragmentDynamicListBinding) fragment.getBinding();
        if (obj instanceof State.Success && ((State.Success) obj).getData() instanceof DynamicListResp) {
            List<Dynamic> list = ((DynamicListResp) ((State.Success) obj).getData()).getList();
            if (fragment.getPage() == 1) fragment.getAdapter().setList(list);
            else fragment.getAdapter().addData(list);
            binding.refreshLayout.setEnableLoadMore(!list.isEmpty());
        }
        if (obj instanceof State.Success || obj instanceof State.Error) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
        return kj6.a;
    }
}
