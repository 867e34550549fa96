/*
 * Adapts a Retrofit call for a Kotlin suspend method. The call goes through the call adapter and
 * is then awaited on the continuation passed as the method's last argument. The mode in d decides
 * whether the caller gets the converted body or the whole Response.
 */
package retrofit2;

import kotlin.coroutines.Continuation;

public final class a extends HttpServiceMethod {
    // 0 awaits the body, any other value awaits the full response.
    public final int d;
    public final CallAdapter e;

    public a(RequestFactory requestTemplate, okhttp3.Call.Factory callSource, Converter converter, CallAdapter callConverter, int i) {
        super(requestTemplate, callSource, converter);
        this.d = i;
        this.e = callConverter;
    }

    @Override
    protected final Object adapt(Call call, Object[] args) {
        int i = this.d;
        CallAdapter callConverter = this.e;
        switch (i) {
            case 0: {
                Call asyncCall = (Call) callConverter.adapt(call);
                // A suspend method receives its Continuation as the final parameter, so args must
                // be non-empty and end with one.
                Continuation continuation = (Continuation) args[args.length - 1];
                Object obj;
                try {
                    // Retrofit's await: cancelling the coroutine cancels the HTTP call; yields
                    // COROUTINE_SUSPENDED unless the callback has already resumed.
                    obj = KotlinExtensions.await(asyncCall, continuation);
                } catch (Exception e) {
                    // An exception thrown before suspension is rethrown only after the coroutine
                    // suspends, so it reaches the caller through the continuation rather than
                    // escaping the proxy call directly.
                    obj = KotlinExtensions.suspendAndThrow(e, continuation);
                }
                return obj;
            }
            // Any non-zero d awaits the full Response, which is returned for error status codes
            // too instead of throwing.
            default: {
                Call asyncCall = (Call) callConverter.adapt(call);
                Continuation continuation = (Continuation) args[args.length - 1];
                Object obj;
                try {
                    obj = KotlinExtensions.awaitResponse(asyncCall, continuation);
                } catch (Exception e) {
                    obj = KotlinExtensions.suspendAndThrow(e, continuation);
                }
                return obj;
            }
        }
    }
}
