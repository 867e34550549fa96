/*
 * Abstract stream handler whose default dispatch only null-checks its context.
 */
package unnamed;

public abstract class RouteHandler {
    public static final NoRouteHandler defaultHandler = new NoRouteHandler();

    public abstract void process(Stream stream);

    public void dispatch(Connection connection, RouteContext context) {
        context.getClass();
    }
}
