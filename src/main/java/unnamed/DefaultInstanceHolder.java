/*
 * Gives every implementer one shared EmptyDefaultInstance, made once when the interface is
 * initialized.
 */
package unnamed;

public interface DefaultInstanceHolder {
    EmptyDefaultInstance EMPTY_INSTANCE = new EmptyDefaultInstance();
}
