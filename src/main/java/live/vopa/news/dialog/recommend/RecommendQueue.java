package live.vopa.news.dialog.recommend;

import java.util.concurrent.LinkedBlockingDeque;

import unnamed.CoroutineLauncher;
import unnamed.EmptyCoroutineScope;
import unnamed.IoDispatcher;
import unnamed.RecommendSource;

public final class RecommendQueue {
    public final RecommendSource source;
    public final LinkedBlockingDeque queue;
    public boolean running;

    /**
     * Construction immediately launches the wait loop (waitForRecommendations) on the IO
     * dispatcher. No handle to that job is kept.
     */
    public RecommendQueue(final RecommendSource recommendSource) {
        this.source = recommendSource;
        this.queue = new LinkedBlockingDeque();
        CoroutineLauncher.launch(EmptyCoroutineScope.instance, IoDispatcher.INSTANCE, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> WaitRecommendLoopKt.waitForRecommendations(this, (kotlin.coroutines.Continuation) continuation), 2);
    }
}
