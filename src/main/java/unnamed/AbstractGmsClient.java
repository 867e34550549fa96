/*
 * Abstract subclass whose only constructor passes null and zero arguments to its superclass.
 */
package unnamed;

public abstract class AbstractGmsClient extends com.google.android.gms.common.internal.a {

    protected AbstractGmsClient() {
        super(null, null, 0, null, null, null, 0);
    }
}
