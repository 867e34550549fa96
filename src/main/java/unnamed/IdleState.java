/*
 * Singleton load state for idle, printed as Idle() by toString.
 */
package unnamed;

public final class IdleState extends AppUtils implements LoadState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
