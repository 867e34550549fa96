package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The click and long-click handlers that BaseRecyclerViewAdapterHelper installs on item views,
 * which the decompiled listeners call under their R8 names (BaseQuickAdapter.c/d,
 * BaseBinderAdapter.g/h/j, BaseProviderMultiAdapter.g/h/i, BaseLoadMoreModule.d). The library keeps
 * them private, so they are redone here with its public API: the holder's position, less the
 * header rows, goes to the adapter's listener, or for binder and provider adapters to the item's
 * binder or provider.
 */
public final class AdapterClicks {
    private AdapterClicks() {
    }

    /** The data position of the holder's item, or -1 when the holder is not bound. */
    private static int position(BaseViewHolder holder, BaseQuickAdapter<?, ?> adapter) {
        int position = holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? -1 : position - adapter.getHeaderLayoutCount();
    }

    /** BaseQuickAdapter.c: a long click on the item view. */
    public static boolean itemLongClick(BaseViewHolder holder, BaseQuickAdapter adapter, View view) {
        int position = position(holder, adapter);
        OnItemLongClickListener listener = adapter.getOnItemLongClickListener();
        return position >= 0 && listener != null && listener.onItemLongClick(adapter, view, position);
    }

    /** BaseQuickAdapter.d: a long click on one of the child views. */
    public static boolean childLongClick(BaseViewHolder holder, BaseQuickAdapter adapter, View view) {
        int position = position(holder, adapter);
        OnItemChildLongClickListener listener = adapter.getOnItemChildLongClickListener();
        return position >= 0 && listener != null && listener.onItemChildLongClick(adapter, view, position);
    }

    /** BaseBinderAdapter.h: the adapter's item listener when set, else the item's binder. */
    public static void binderClick(BaseViewHolder holder, BaseBinderAdapter adapter, View view) {
        int position = position(holder, adapter);
        if (position < 0) {
            return;
        }
        OnItemClickListener listener = adapter.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(adapter, view, position);
        } else {
            adapter.getItemBinder(holder.getItemViewType()).onClick(holder, view, adapter.getData().get(position), position);
        }
    }

    /** BaseBinderAdapter.g: long-click counterpart of {@link #binderClick}. */
    public static boolean binderLongClick(BaseViewHolder holder, BaseBinderAdapter adapter, View view) {
        int position = position(holder, adapter);
        if (position < 0) {
            return false;
        }
        OnItemLongClickListener listener = adapter.getOnItemLongClickListener();
        if (listener != null) {
            return listener.onItemLongClick(adapter, view, position);
        }
        return adapter.getItemBinder(holder.getItemViewType()).onLongClick(holder, view, adapter.getData().get(position), position);
    }

    /** BaseBinderAdapter.j: a child view click, handled by the item's binder. */
    public static void binderChildClick(BaseViewHolder holder, BaseBinderAdapter adapter, BaseItemBinder binder, View view) {
        int position = position(holder, adapter);
        if (position >= 0) {
            binder.onChildClick(holder, view, adapter.getData().get(position), position);
        }
    }

    /** BaseProviderMultiAdapter.g: an item click, for the adapter's item listener. */
    public static void providerClick(BaseViewHolder holder, BaseProviderMultiAdapter<?> adapter, View view) {
        int position = position(holder, adapter);
        OnItemClickListener listener = adapter.getOnItemClickListener();
        if (position >= 0 && listener != null) {
            listener.onItemClick(adapter, view, position);
        }
    }

    /** BaseProviderMultiAdapter.h: an item long click, for the adapter's item listener. */
    public static boolean providerLongClick(BaseViewHolder holder, BaseProviderMultiAdapter<?> adapter, View view) {
        int position = position(holder, adapter);
        OnItemLongClickListener listener = adapter.getOnItemLongClickListener();
        return position >= 0 && listener != null && listener.onItemLongClick(adapter, view, position);
    }

    /** BaseProviderMultiAdapter.i: a child view click, handled by the item's provider. */
    public static void providerChildClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, BaseItemProvider provider, View view) {
        int position = position(holder, adapter);
        if (position >= 0) {
            provider.onChildClick(holder, view, adapter.getData().get(position), position);
        }
    }

    /** BaseLoadMoreModule.d: a tap on the load-more row retries after a failure or a finished page. */
    public static void loadMoreClick(BaseLoadMoreModule module, View view) {
        LoadMoreStatus status = module.getLoadMoreStatus();
        if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete
                || (status == LoadMoreStatus.End && module.getEnableLoadMoreEndClick())) {
            module.loadMoreToLoading();
        }
    }
}
