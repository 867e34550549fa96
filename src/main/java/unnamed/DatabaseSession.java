/*
 * A closeable session that opens a QueryCursor for a query string.
 */
package unnamed;

public interface DatabaseSession extends AutoCloseable {
  QueryCursor openStatement(String query);
}
