/*
 * Single-method contract that turns a string into a DatabaseSession.
 */
package unnamed;

public interface ChannelResolver {
    DatabaseSession resolve(String str);
}
