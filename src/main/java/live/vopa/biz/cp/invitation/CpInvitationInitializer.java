/*
 * Starts a background load in a lifecycle coroutine scope once for each signed-in user id and
 * token pair. initialize compares the live identity with the last one it launched for: a
 * signed-out session cancels the job and forgets the identity, an unchanged identity does nothing,
 * and a new identity cancels the old job before launching a new one.
 */
package live.vopa.biz.cp.invitation;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Pair;

import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import unnamed.Equality;
import kotlin.jvm.functions.Function1;
import unnamed.NumberParser;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import unnamed.AuthSession;
import unnamed.StringUtils;

public final class CpInvitationInitializer {
    public final CoroutineScope scope;
    public final Function0 identityProvider;
    public final Function1 initializer;
    public Job job;
    public Pair lastIdentity;

    /** App's session end reads and clears the remembered identity under this name. */
    public Pair getListener() {
        return lastIdentity;
    }

    public void setListener(Pair identity) {
        lastIdentity = identity;
    }

    public CpInvitationInitializer(LifecycleCoroutineScope coroutineScope) {
        coroutineScope.getClass();
        // Read again on every initialize call, so changes in AuthSession show up without
        // rebuilding this object.
        Function0 identityProvider = () -> new Pair(AuthSession.getUserIdString(), AuthSession.getToken());
        Function1 initializer = c -> InitializerLoadKt.initializerLoad((Continuation) c);
        this.scope = coroutineScope;
        this.identityProvider = identityProvider;
        this.initializer = initializer;
    }

    public final void initialize() {
        Pair currentIdentity = (Pair) this.identityProvider.invoke();
        Number localUserId = NumberParser.parseLongOrNull((String) currentIdentity.getFirst());
        // Counts as signed out when the user id does not parse to a positive long or the token is
        // null or blank.
        boolean isUnauthenticated = localUserId == null || localUserId.longValue() <= 0L
                || ((CharSequence) currentIdentity.getSecond()) == null
                || StringUtils.isBlank((CharSequence) currentIdentity.getSecond());

        if (isUnauthenticated) {
            if (this.job != null) {
                this.job.cancel((java.util.concurrent.CancellationException) null);
            }
            this.job = null;
            this.lastIdentity = null;
            return;
        }
        // Repeated calls for the same identity keep the running job rather than restarting it.
        if (Equality.areEqual(this.lastIdentity, currentIdentity)) {
            return;
        }
        if (this.job != null) {
            this.job.cancel((java.util.concurrent.CancellationException) null);
        }
        // Stored before launching, so a second call during the load sees the identity as handled.
        this.lastIdentity = currentIdentity;

        this.job = CoroutineLauncher.launch(this.scope, null, null, (scope, c) -> InitializeBlockKt.initializeBlock(this, currentIdentity, c), 3);
    }
}
