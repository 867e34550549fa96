package live.vopa.biz.cp.intimacy;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.CpApi;
import unnamed.DispatcherHolder;
import unnamed.IoDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

public final class CpIntimacyRepositoryImpl {

    public final Lazy<CpApi> service;

    public CpIntimacyRepositoryImpl() {
        this.service = LazyKt.lazy(CpApi.Companion::create);
    }

    /** The CP API, created on first use. */
    public final CpApi getApi() {
        return this.service.getValue();
    }

    public final Object loadRecords(long id, Continuation continuation, String cursor) {
        // Reads the dispatcher holder before switching context; the value itself is not used.
        CoroutineDispatcher dispatcher = DispatcherHolder.dispatcher;
        // Loading runs on the IO dispatcher. The id and cursor are captured by the block, and the
        // result comes back through the continuation.
        return CpIntimacyRepositoryImplLoadRecordsKt.loadRecords(this, id, cursor, continuation);
    }
}
