package retrofit2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ArrayIterators;
import unnamed.AsyncCall;
import unnamed.BodyCallback;
import unnamed.CallConverter;
import unnamed.CallSource;
import unnamed.CancellableContinuation;
import kotlin.coroutines.Continuation;
import unnamed.Converter;
import unnamed.RequestTemplate;
import unnamed.ResponseCallback;
import unnamed.ServiceCall;
import unnamed.ServiceCallMethod;

/**
 * Suspending service call. It adapts the call, enqueues it and suspends the caller's continuation
 * until the callback resumes it.
 */
public final class a extends ServiceCallMethod {
    // 0 awaits the body, any other value awaits the full response.
    public final int d;
    public final CallConverter e;

    public a(RequestTemplate requestTemplate, CallSource callSource, Converter converter, CallConverter callConverter, int i) {
        super(requestTemplate, callSource, converter);
        this.d = i;
        this.e = callConverter;
    }

    @Override
    public final Object a(ServiceCall call, Object[] args) {
        int i = this.d;
        CallConverter callConverter = this.e;
        switch (i) {
            case 0: {
                AsyncCall asyncCall = (AsyncCall) callConverter.adapt(call);
                // A suspend function's Continuation is always its last argument. An empty args
                // array would throw here, outside the try.
                Continuation continuation = (Continuation) args[args.length - 1];
                Object obj;
                try {
                    CancellableContinuation cancellable = new CancellableContinuation(1, ArrayIterators.intercepted(continuation));
                    // Cancelling the coroutine triggers this handler with the same asyncCall,
                    // tying the HTTP call's lifetime to the coroutine.
                    cancellable.invokeOnCancellation(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1(asyncCall));
                    asyncCall.enqueue(new BodyCallback(cancellable));
                    // Yields COROUTINE_SUSPENDED unless the callback has already resumed. The
                    // caller's state machine then waits for the resume.
                    obj = cancellable.getResult();
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                } catch (Exception e) {
                    // Exceptions thrown while enqueueing go to b.a together with the same
                    // continuation, instead of propagating directly.
                    obj = b.a(e, continuation);
                }
                return obj;
            }
            default: {
                // Same flow as case 0, with a different callback and cancellation handler.
                AsyncCall asyncCall = (AsyncCall) callConverter.adapt(call);
                Continuation continuation = (Continuation) args[args.length - 1];
                Object obj;
                try {
                    CancellableContinuation cancellable = new CancellableContinuation(1, ArrayIterators.intercepted(continuation));
                    cancellable.invokeOnCancellation(new KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1(asyncCall));
                    asyncCall.enqueue(new ResponseCallback(cancellable));
                    obj = cancellable.getResult();
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                } catch (Exception e) {
                    obj = b.a(e, continuation);
                }
                return obj;
            }
        }
    }
}
