/*
 * Applies one method parameter to a request being built: kind chooses between copying a Headers
 * value into the item holder's header builder and setting its relative URL. A null value fails
 * with an error naming the method and parameter index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class RequestPartHandler extends RequestParameterHandler {
    public final int kind;
    public final Method method;
    public final int parameterIndex;

    /**
     * Arguments are method, parameter index, then kind, unlike the field order.
     */
    public RequestPartHandler(Method method, int i, int i2) {
        this.kind = i2;
        this.method = method;
        this.parameterIndex = i;
    }

    @Override // unnamed.RequestParameterHandler
    public final void apply(ItemHolder itemHolder, Object obj) {
        // kind 0 handles a Headers parameter, any other kind the @Url parameter
        switch (this.kind) {
            case 0:
                Headers headers = (Headers) obj;
                if (headers == null) {
                    throw ParameterErrors.parameterError(this.method, this.parameterIndex, "Headers parameter must not be null.");
                }
                Analytics analytics = itemHolder.headersBuilder;
                analytics.getClass();
                int size = headers.size();
                // Passes each name and value to addHeaderLine in index order, so repeated header
                // names are each passed.
                for (int i = 0; i < size; i++) {
                    HeaderUtils.addHeaderLine(analytics, headers.name(i), headers.value(i));
                }
                return;
            default:
                if (obj == null) {
                    throw ParameterErrors.parameterError(this.method, this.parameterIndex, "@Url parameter is null.");
                }
                // Any non-null object becomes its toString text, replacing an earlier relativeUrl.
                itemHolder.relativeUrl = obj.toString();
                return;
        }
    }
}
