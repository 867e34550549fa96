/*
 * Callback that returns a yes-or-no answer for five integer arguments.
 */
package unnamed;

public interface ValueCheckListener {
    boolean check(int i, int i2, int i3, int i4, int i5);
}
