package unnamed;

/**
 * Joins SmartRefreshLayout's refresh and load-more listeners (OnRefreshLoadMoreListener) and adds no members.
 */
public interface CompositeSource extends com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {}
