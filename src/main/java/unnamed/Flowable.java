/*
 * Base for a reactive source: subclasses supply subscribeActual, and subscribe wraps it so that
 * failures leave only as NullPointerException.
 */
package unnamed;

public abstract class Flowable {
    /**
     * Read from the rx3.buffer-size system property with a default of 128, and raised to at least
     * 1.
     */
    public static final int bufferSize = Math.max(1, Integer.getInteger("rx3.buffer-size", 128).intValue());

    public abstract void subscribeActual(FlowSubscriber subscriber);

    public final void subscribe(FlowSubscriber subscriber) {
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            // Fatal errors are rethrown before reporting. Others are reported and then wrapped as
            // the cause of a NullPointerException, since Reactive Streams allows only that
            // exception from subscribe.
            FatalErrors.throwIfFatal(th);
            CommonUtils2.reportUncaught(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
