/*
 * Dispatches a collected value to one of seven fixed reactions chosen by the instance's ordinal.
 * Ordinals 0, 3, 4 and 5 only cast the value to State. Ordinals 1 and 2 cast it and call
 * GlobalCpInvitationHost.showPending. Any other ordinal shows the value as a toast. Every branch
 * returns kj6.a.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.widget.GlobalCpInvitationHost;
import kotlin.coroutines.Continuation;

public final class ActionEmitter implements ValueEmitter {

    /**
     * These seven shared instances differ only in ordinal, so the constant a caller picks decides
     * which branch of emit runs for every value it receives.
     */
    public static final ActionEmitter FIRST = new ActionEmitter(0);
    public static final ActionEmitter SECOND = new ActionEmitter(1);
    public static final ActionEmitter THIRD = new ActionEmitter(2);
    public static final ActionEmitter FOURTH = new ActionEmitter(3);
    public static final ActionEmitter FIFTH = new ActionEmitter(4);
    public static final ActionEmitter SIXTH = new ActionEmitter(5);
    public static final ActionEmitter SEVENTH = new ActionEmitter(6);

    public final int ordinal;

    public ActionEmitter(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each branch casts obj to its expected type first, so a value of the wrong type throws
        // ClassCastException even in branches that otherwise ignore it.
        switch (this.ordinal) {
            case 0:
                State it = (State) obj;
                return kj6.a;
            case 1:
                CpInvitationsData it2 = (CpInvitationsData) obj;
                GlobalCpInvitationHost h1 = GlobalCpInvitationHost.INSTANCE;
                GlobalCpInvitationHost.showPending();
                return kj6.a;
            case 2:
                NoticeSnapshot it3 = (NoticeSnapshot) obj;
                GlobalCpInvitationHost h2 = GlobalCpInvitationHost.INSTANCE;
                GlobalCpInvitationHost.showPending();
                return kj6.a;
            case 3:
                State state = (State) obj;
                return kj6.a;
            case 4:
                State it5 = (State) obj;
                return kj6.a;
            case 5:
                State last = (State) obj;
                return kj6.a;
            // Reached by ordinal 6 and by any ordinal outside 0 to 5 passed to the public
            // constructor; the value must then be a String.
            default:
                String it6 = (String) obj;
                ToastUtils2.show(it6);
                return kj6.a;
        }
    }
}
