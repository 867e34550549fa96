/*
 * Removes the map entry keyed by this lifecycle when the lifecycle is destroyed. Start and stop do
 * nothing, so the entry stays until destroy.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

public final class LifecycleRemover implements LifecycleListener {
  public final EventMessageEncoder requestManagers;
  public final Lifecycle lifecycle;

  public LifecycleRemover(EventMessageEncoder requestManagers, Lifecycle lifecycle) {
    this.requestManagers = requestManagers;
    this.lifecycle = lifecycle;
  }

  @Override
  public final void onDestroy() {
    ((HashMap) this.requestManagers.map).remove(this.lifecycle);
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onStop() {
  }
}
