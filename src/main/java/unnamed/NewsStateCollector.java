/*
 * Collects State values for the news fragment. Each Loading state's show flag drives the
 * fragment's loading indicator, and every other state is ignored.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.news.fragment.message.NewsFragment;
import kotlin.coroutines.Continuation;

public final class NewsStateCollector implements ValueEmitter {
  public final NewsFragment fragment;
  
  public NewsStateCollector(NewsFragment paramNewsFragment) {
    this.fragment = paramNewsFragment;
  }
  
  @Override
  public final Object emit(Object paramObject, Continuation paramContinuation) {
    // Every emitted value is cast to State, so any other type fails here with a
    // ClassCastException.
    State state = (State) paramObject;
    if (state instanceof State.Loading) {
      this.fragment.setLoading(((State.Loading) state).getShow());
    }
    return Unit.INSTANCE;
  }
}
