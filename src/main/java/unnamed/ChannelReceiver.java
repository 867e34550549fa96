/*
 * Declares a receiving end that can be cancelled with a cause, iterated, awaited through a
 * suspending receive, or polled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface ChannelReceiver extends dr5 {

    b70 Companion = b70.a;

    void cancelChannel(CancellationException cancellationException);

    iw iterator();

    Object receiveSuspend(Continuation $completion);

    Object tryPoll();

}
