package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Job;
import live.vopa.R;

/** Binding for prefetch.xml, as the build generates it. */
public final class PrefetchBinding implements ViewBinding {
  private final View rootView;
  public final View disposable;
  public final RecyclerView recyclerView;
  public final View dataCallback;
  public final View attachCallback;
  public final CheckBox checkQueued;
  public final View adapter;
  public final View lifecycleCallback;
  public final Job prefetchJob;
  public final View scheduleCheck;
  public final View dataObserver;

  public PrefetchBinding(View rootView, View disposable, RecyclerView recyclerView, View dataCallback, View attachCallback, CheckBox checkQueued, View adapter, View lifecycleCallback, Job prefetchJob, View scheduleCheck, View dataObserver) {
    this.rootView = rootView;
    this.disposable = disposable;
    this.recyclerView = recyclerView;
    this.dataCallback = dataCallback;
    this.attachCallback = attachCallback;
    this.checkQueued = checkQueued;
    this.adapter = adapter;
    this.lifecycleCallback = lifecycleCallback;
    this.prefetchJob = prefetchJob;
    this.scheduleCheck = scheduleCheck;
    this.dataObserver = dataObserver;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
