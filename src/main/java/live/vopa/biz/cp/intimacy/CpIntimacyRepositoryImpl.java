package live.vopa.biz.cp.intimacy;

import unnamed.CoroutineLauncher;
import unnamed.DispatcherHolder;
import unnamed.IoDispatcher;
import unnamed.ServiceFactory;
import unnamed.k53;
import unnamed.t81;
import kotlin.coroutines.Continuation;

public final class CpIntimacyRepositoryImpl {

    public final k53 service;

    public CpIntimacyRepositoryImpl() {
        this.service = kotlin.a.a(new ServiceFactory(25));
    }

    public final Object loadRecords(long id, Continuation continuation, String cursor) {
        // Reads the dispatcher holder before switching context; the value itself is not used.
        t81 dispatcher = DispatcherHolder.dispatcher;
        // Loading runs on the IO dispatcher. The id and cursor are captured by the block, and the
        // result comes back through the continuation.
        return CoroutineLauncher.runWithContext(IoDispatcher.INSTANCE, new CpIntimacyRepositoryImpl$loadRecords$2(id, null, cursor, this), continuation);
    }
}
